/*
 * Drives the app under Robolectric from the launcher grid into the bird screen and checks what
 * each action shows, plays and starts. Most tests reach a bird through tapBird, which builds the
 * real launcher and reuses the intent its grid click starts, so the bird screen receives the extra
 * that the grid really sends. Sound checks read the shared static kidsGames.mp through its shadow.
 * playSound first registers a clip for the bird's raw resource, because the shadow player has to
 * know a data source before it will load it. Menus, dialogs, started intents and key events are
 * all checked through shadows.
 */
package com.ixtetra.birdssounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class BirdsSoundsTest {

	/**
	 * Set by tapBird, so read it only after tapBird has run.
	 */
	kidsGames launcher;

	/** Starts the launcher and taps bird {@code position} in its grid; returns the intent it starts. */
	Intent tapBird(int position) {
		// setup() takes the activity through create, start and resume and makes it visible, so the
		// grid has its adapter before the click.
		launcher = Robolectric.buildActivity(kidsGames.class).setup().get();
		((GridView) launcher.findViewById(R.id.gridview)).performItemClick(null, position, position);
		// This takes the intent off the shadow's queue, so a second call would not return it
		// again.
		return shadowOf(launcher).getNextStartedActivity();
	}

	/**
	 * Position reaches the bird screen as the launcher's AnimalSelected extra. The controller is
	 * returned so tests can also drive lifecycle steps such as pause.
	 */
	ActivityController<DetailedView> open(int position) {
		return Robolectric.buildActivity(DetailedView.class, tapBird(position)).setup();
	}

	/**
	 * The picture must be the large one from birds_res_draw, not the grid's small one, and the
	 * caption must be the name at the same index.
	 */
	static void assertShows(DetailedView bird, int index) {
		ImageView image = (ImageView) bird.findViewById(R.id.image);
		assertEquals(Globals.birds_res_draw[index], shadowOf(image.getDrawable()).getCreatedFromResId());
		assertEquals(Globals.birds_names[index], ((TextView) bird.findViewById(R.id.lblImagename)).getText().toString());
	}

	/**
	 * Index 3 gives the package URI ending in birds_res_raw[3]. The same value keys the media info
	 * and is compared with the player's data source, so both must be built alike.
	 */
	static DataSource soundOf(int index) {
		return DataSource.toDataSource("android.resource://com.ixtetra.birdssounds/" + Globals.birds_res_raw[index]);
	}

	/**
	 * MediaInfo(1000, 0) is a 1000 ms clip with no preparation delay. The state is read after the
	 * click, possibly from a new player in kidsGames.mp.
	 */
	static State playSound(DetailedView bird) {
		ShadowMediaPlayer.addMediaInfo(soundOf(bird.index), new MediaInfo(1000, 0));
		bird.findViewById(R.id.playsound).performClick();
		return shadowOf(kidsGames.mp).getState();
	}

	/**
	 * Down, halfway move and up at 0, 50 and 100 ms. For example, (400,300) to (100,300) passes
	 * (250,300), a 300 px leftward swipe with no vertical change.
	 */
	static void fling(View view, float fromX, float fromY, float toX, float toY) {
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, (fromY + toY) / 2, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, toX, toY, 0));
	}

	@Test
	public void launcherShowsSmallPicturesAndOpensTheTappedBird() {
		Intent started = tapBird(7);
		GridView grid = (GridView) launcher.findViewById(R.id.gridview);
		assertEquals(Globals.birds_res_draw_small.length, grid.getCount());
		// Grid items are the resource ids themselves.
		assertEquals(Globals.birds_res_draw_small[7], grid.getItemAtPosition(7));
		assertEquals(DetailedView.class.getName(), started.getComponent().getClassName());
		assertEquals(7, started.getIntExtra("AnimalSelected", -1));
	}

	@Test
	public void birdScreenShowsChosenBirdFullScreenAndBirdOneWithoutExtra() {
		DetailedView bird = open(5).get();
		assertShows(bird, 5);
		assertTrue((bird.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		// Built with no intent, so there is no AnimalSelected extra, and the screen must fall back
		// to index 1, not 0.
		assertShows(Robolectric.buildActivity(DetailedView.class).setup().get(), 1);
	}

	@Test
	public void nextAndPreviousWrapAtBothEndsAndStopTheSound() {
		// Starting at the last index makes next wrap to 0 and previous wrap back to last.
		int last = Globals.birds_res_draw.length - 1;
		DetailedView bird = open(last).get();
		// Playing first means the later STOPPED state shows that the step stopped the sound.
		playSound(bird);
		bird.findViewById(R.id.nextbutton).performClick();
		assertShows(bird, 0);
		assertEquals(State.STOPPED, shadowOf(kidsGames.mp).getState());
		bird.findViewById(R.id.prevbutton).performClick();
		assertShows(bird, last);
	}

	@Test
	public void flingsStepSidewaysIgnoreLongDriftsAndVerticalOnesStopTheSound() {
		DetailedView bird = open(10).get();
		View image = bird.findViewById(R.id.image);
		// A leftward 300 px swipe at constant height steps 10 to 11, and the rightward one steps
		// back to 10.
		fling(image, 400, 300, 100, 300);
		assertShows(bird, 11);
		fling(image, 100, 300, 400, 300);
		assertShows(bird, 10);
		// It is 300 px sideways but also 300 px down, so no step happens.
		fling(image, 400, 0, 100, 300);
		assertShows(bird, 10);
		assertEquals(State.STARTED, playSound(bird));
		// This swipe is 100 px across and 200 px down: no step, but the sound started just before
		// must stop.
		fling(image, 300, 100, 200, 300);
		assertShows(bird, 10);
		assertEquals(State.STOPPED, shadowOf(kidsGames.mp).getState());
	}

	@Test
	public void speakerPlaysTheBirdsSoundInPlaceOfTheOneBefore() {
		DetailedView bird = open(3).get();
		MediaPlayer before = kidsGames.mp;
		assertEquals(State.STARTED, playSound(bird));
		// Playing puts a new player in kidsGames.mp, and the old one must be released (END).
		assertNotSame(before, kidsGames.mp);
		assertEquals(State.END, shadowOf(before).getState());
		assertEquals(soundOf(3), shadowOf(kidsGames.mp).getDataSource());
	}

	@Test
	public void leavingTheBirdScreenStopsTheSound() {
		// The controller is kept so pause() can act out leaving the screen.
		ActivityController<DetailedView> bird = open(3);
		playSound(bird.get());
		bird.pause();
		assertEquals(State.STOPPED, shadowOf(kidsGames.mp).getState());
	}

	@Test
	public void aboutShowsTitleAndHtmlWithOkButton() {
		DetailedView bird = open(0).get();
		shadowOf(bird).clickMenuItem(Globals.MENU_INDEX_ABOUT);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("About " + bird.getString(R.string.app_name), shadowOf(dialog).getTitle().toString());
		WebView web = (WebView) dialog.findViewById(R.id.webviewcustom);
		String html = shadowOf(web).getLastLoadData().data;
		assertTrue(html.startsWith(bird.getString(R.string.app_name) + " is intended for Kids"));
		assertEquals("text/html", shadowOf(web).getLastLoadData().mimeType);
		assertEquals("OK", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The dialog's button click posts its dismissal to the main looper, so the looper is idled
		// before isShowing is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void feedbackOpensAMailToTheAppsAddress() {
		DetailedView bird = open(0).get();
		shadowOf(bird).clickMenuItem(Globals.MENU_INDEX_FEEDBACK);
		Intent started = shadowOf(bird).getNextStartedActivity();
		assertEquals(Feedback.class.getName(), started.getComponent().getClassName());
		// Builds Feedback from the intent the bird screen started, then reads the mail intent it
		// starts in turn.
		Feedback feedback = Robolectric.buildActivity(Feedback.class, started).setup().get();
		Intent mail = shadowOf(feedback).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals("mailto:feedback@apps.example", mail.getDataString());
		assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).contains(feedback.getString(R.string.app_name)));
		assertTrue(feedback.isFinishing());
	}

	@Test
	public void backClosesTheBirdScreenAndCallKeyIsSwallowed() {
		DetailedView bird = open(0).get();
		// True means the call key was consumed.
		assertTrue(bird.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_CALL)));
		assertFalse(bird.isFinishing());
		bird.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(bird.isFinishing());
	}

	@Test
	public void adBannerSitsInTheAdAreaAndIsLoaded() {
		LinearLayout ad = (LinearLayout) open(0).get().findViewById(R.id.ad);
		// AdView sets its text to "Ad" only in loadAd, so the text shows the banner in the ad area
		// was asked to load.
		AdView banner = (AdView) ad.getChildAt(0);
		assertEquals("Ad", banner.getText().toString());
	}
}
