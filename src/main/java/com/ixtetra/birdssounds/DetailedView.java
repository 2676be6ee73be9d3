/*
 * Shows one bird at a time, full screen, with its picture, its name and a button that plays its
 * sound. The user steps through the catalogue in Globals with next and previous buttons or with
 * horizontal swipes on the picture. The current position is the field index: each way of moving
 * first changes index, then calls changeData, which wraps it into range and refreshes the picture
 * and caption. Touches on the picture go through a GestureDetector to onFling, and each move also
 * animates the ViewFlipper and stops kidsGames.mp. A banner ad and a two-item options menu (an
 * HTML About dialog and a Feedback screen) complete the activity.
 */
package com.ixtetra.birdssounds;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

/**
 * The activity is its own GestureDetector listener, so the on... callbacks at the end receive the
 * gestures made on the picture.
 */
public class DetailedView extends Activity implements GestureDetector.OnGestureListener {

	ImageView image;
	TextView title;
	ViewFlipper vf;
	/**
	 * Position of the shown bird in the parallel Globals arrays. The sound button reads it at
	 * click time, and changeData pulls it back into 0 to birds_res_draw.length - 1.
	 */
	int index = 0;
	String adPublisherId = "YOUR_AD_PUBLISHER_ID";
	public String appName = "";

	private Context mContext;

	View.OnTouchListener gestureListener;
	GestureDetector gestureScanner;
	/**
	 * Fling limits, in MotionEvent pixel coordinates and, for velocity, pixels per second. A swipe
	 * counts when it travels more than 100 along its axis at a speed above 180. Any fling that
	 * drifts more than 220 vertically is rejected.
	 */
	private static final int SWIPE_MIN_DISTANCE = 100;
	private static final int SWIPE_MAX_OFF_PATH = 220;
	private static final int SWIPE_THRESHOLD_VELOCITY = 180;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
				android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.detailed);
		mContext = this;

		gestureScanner = new GestureDetector(this);
		gestureListener = new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				// onDown always returns true, so ACTION_DOWN is consumed here and the picture
				// keeps receiving the rest of the gesture, which the detector needs before it can
				// report a fling.
				if (gestureScanner.onTouchEvent(event)) {
					log("gesture scanner onTouch");
					return true;
				}
				return false;
			}
		};

		appName = mContext.getString(R.string.app_name);

		// Falls back to 1 when the extra is missing; the value is not range-checked here, since
		// changeData wraps it.
		index = getIntent().getIntExtra("AnimalSelected", 1);
		log("onCreate imageIndex:" + index);

		image = findViewById(R.id.image);
		ImageView playsound = findViewById(R.id.playsound);
		title = findViewById(R.id.lblImagename);

		image.setOnTouchListener(gestureListener);

		// Fills the picture and caption before any listener can move index.
		changeData(index);

		playsound.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				log("Image onClick Listener");
				try {
					// Releases the shared player and replaces it with one for the current bird's
					// sound. Any failure is only logged.
					kidsGames.mp.release();
					// Reads index when clicked, so it plays whichever bird is shown; birds_res_raw
					// must be in the same order as birds_res_draw.
					kidsGames.mp = MediaPlayer.create(kidsGames.mContext, Globals.birds_res_raw[index]);
					kidsGames.mp.start();
				} catch (Exception e) {
					log("exc: is" + e);
				}
			}
		});

		vf = findViewById(R.id.viewflipper);

		AdView adView = new AdView(this, AdSize.BANNER, adPublisherId);
		LinearLayout layout = findViewById(R.id.ad);
		layout.addView(adView);
		adView.loadAd(new AdRequest());

		System.out.println("detailedView onCreate");
		Button nextbutton = findViewById(R.id.nextbutton);
		Button prevbutton = findViewById(R.id.prevbutton);

		nextbutton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				try {
					// The pre-increment moves the field first, because changeData works on the
					// field index and not on its argument.
					changeData(++index);
					System.out.println("Next button create");
					vf.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.slide_left));
					// Both buttons call showNext; the slide animation chosen just before it is the
					// only thing that differs by direction.
					vf.showNext();

					// Stops the sound of the bird just left, so it does not play over the new
					// picture.
					kidsGames.mp.stop();
					System.gc();
					Runtime.getRuntime().gc();
				} catch (Exception e) {

				}
			}
		});

		prevbutton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				try {
					// Going below 0 is caught by changeData, which wraps to the last bird.
					changeData(--index);
					System.out.println("Prevs button create");
					vf.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.slide_right));
					vf.showNext();

					kidsGames.mp.stop();
					System.gc();
					Runtime.getRuntime().gc();
				} catch (Exception e) {

				}

			}
		});

	}

	/**
	 * The call key is consumed by returning true; back finishes the activity and returns false;
	 * any other key returns false without reaching super.onKeyDown.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean status = false;
		log("Key pressed:" + keyCode);

		if (keyCode == KeyEvent.KEYCODE_CALL) {
			log("Key pressed is KEYCODE_CALL");
			status = true;
		}

		else if (keyCode == KeyEvent.KEYCODE_BACK) {
			log("Key pressed is KEYCODE_BACK");
			finish();
		}

		return status;
	}

	/**
	 * Wraps the field index by one step only: negative values go to the last entry, values at or
	 * past the length go to 0. With 68 birds, 68 becomes 0 and -1 becomes 67, and an intent value
	 * such as 70 also becomes 0.
	 */
	public void changeData(int in) {
		try {
			System.gc();

			log("changeData index:" + index);
			int numberOfBirds = Globals.birds_res_draw.length;
			if (index < 0) {
				index = numberOfBirds - 1;
				log("index less than 0:" + index);
			}

			if (index >= numberOfBirds) {
				index = 0;
				log("index greater than numberofquotes:" + index);
			}

			// Picture and caption come from the same index, so the two arrays must stay aligned;
			// any exception here is only printed.
			image.setImageResource(Globals.birds_res_draw[index]);
			title.setText(Globals.birds_names[index]);

		} catch (Exception e) {
			System.out.println(e);
		}

	}

	public void onStart() {
		super.onStart();
	}

	public void onRestart() {
		super.onRestart();
	}

	public void onStop() {
		super.onStop();
	}

	public void onPause() {
		super.onPause();
		// Stops playback when the screen leaves the foreground, so a bird's sound does not keep
		// going behind another activity.
		kidsGames.mp.stop();
	}

	public void onResume() {
		super.onResume();
	}

	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		// The ids given here are the case labels that onOptionsItemSelected switches on.
		menu.add(0, Globals.MENU_INDEX_FEEDBACK, 0, "Feedback").setIcon(R.drawable.ic_menu_preferences);
		menu.add(0, Globals.MENU_INDEX_ABOUT, 1, "About").setIcon(R.drawable.ic_menu_info_details);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		boolean status = true;

		// Returns true for the two known ids and false for anything else, so other items are left
		// to the framework.
		switch (item.getItemId()) {

		case Globals.MENU_INDEX_ABOUT: // About
			// The body is HTML, rendered by the WebView inside customdialog; appName comes from
			// the string resource read in onCreate.
			customdialog(
					"About " + appName,
					appName
							+ " is intended for Kids between 2-10 years of age. "
							+ " To teach them about birds and their sounds.<br><P ALIGN=CENTER><b>Developers</b><br>Ravi Kumar <br>"
							+ "Anita Rao" + "</p>"
							+ "<P ALIGN=CENTER><b>Reviewers</b><br>Suresh Menon "
							+ "<P ALIGN=CENTER>"
							+ "<br> Copyright &copy; Sample Apps private limited <br> <a style=\"color:grey\" href=\"http://apps.example\">http://apps.example/</a>");
			break;

		case Globals.MENU_INDEX_FEEDBACK: // Feedback
			startActivity(new Intent(this, Feedback.class));
			break;

		default:
			status = false;
			break;
		}

		return status;
	}

	/**
	 * Inflates custom_dialog, loads dialogHtml into its WebView as UTF-8 text/html, and shows it
	 * in an AlertDialog with the given title, the app icon and an OK button.
	 */
	private void customdialog(String dialogTitle, String dialogHtml) {

		LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = layoutInflater.inflate(R.layout.custom_dialog, findViewById(R.id.layout_root));

		WebView webviewcustom = view.findViewById(R.id.webviewcustom);

		webviewcustom.loadData(dialogHtml, "text/html", "utf-8");

		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setView(view);
		AlertDialog alertDialog = builder.create();
		alertDialog.setTitle(dialogTitle);
		alertDialog.setIcon(R.drawable.icon);
		// The empty listener is enough, because an AlertDialog button dismisses the dialog after
		// its click.
		alertDialog.setButton("OK", new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int which) {

			}

		});

		alertDialog.show();

	}

	public static void log(String msg) {
		System.out.println(msg);
	}

	public static void log(int msg) {
		System.out.println(msg + "");
	}

	public boolean onDown(MotionEvent e) {
		System.out.println("onDown");
		return true;
	}

	/**
	 * Example: a touch down at x=400 and up at x=250, with 50 px of vertical drift and velocityX
	 * -500, passes the right-to-left test (150 > 100, 500 > 180) and moves to the next bird. It
	 * always returns false, even after handling a swipe.
	 */
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		System.out.println("onfling");

		try {
			// This runs before every branch, so the two vertical branches below fire only for
			// vertical travel between 101 and 220.
			if (Math.abs(e1.getY() - e2.getY()) > SWIPE_MAX_OFF_PATH) {
				// swipe on up/down is not accepted
				return false;
			}

			// right to left swipe
			if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {

				try {
					changeData(++index);
					vf.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.slide_left));
					vf.showNext();
					kidsGames.mp.stop();
				} catch (Exception e) {

				}
			}
			// left to right swipe
			else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {

				try {
					changeData(--index);
					vf.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.slide_right));
					vf.showNext();
					kidsGames.mp.stop();
				} catch (Exception e) {

				}
			}

			// down to up swipe
			else if (e1.getY() - e2.getY() > SWIPE_MIN_DISTANCE && Math.abs(velocityY) > SWIPE_THRESHOLD_VELOCITY) {
				vf.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.slide_top_to_bottom));
				vf.showNext();
				kidsGames.mp.stop();
			}

			// up to down swipe
			else if (e2.getY() - e1.getY() > SWIPE_MIN_DISTANCE && Math.abs(velocityY) > SWIPE_THRESHOLD_VELOCITY) {
				vf.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.slide_top_to_bottom));
				vf.showNext();
				kidsGames.mp.stop();
			}
		} catch (Exception e) {
		}
		return false;
	}

	public void onLongPress(MotionEvent e) {
		System.out.println("onLongPress");

	}

	/**
	 * Scrolls and single taps are not consumed, so they produce no action beyond the log line.
	 */
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		System.out.println("onScroll");
		return false;
	}

	public void onShowPress(MotionEvent e) {
		log("onShowPress");
	}

	public boolean onSingleTapUp(MotionEvent e) {
		System.out.println("onSingleTapup");
		return false;
	}

}
