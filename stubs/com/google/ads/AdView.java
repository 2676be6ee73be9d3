// Stand-in for the AdMob ad service's AdView, which is not rebuilt here: a banner-sized view that
// shows the word "Ad" once it is asked to load, and makes no network call.
package com.google.ads;

import android.app.Activity;
import android.widget.TextView;

public class AdView extends TextView {

	public AdView(Activity activity, AdSize size, String adUnitId) {
		super(activity);
		float density = activity.getResources().getDisplayMetrics().density;
		setWidth(Math.round(size.width * density));
		setHeight(Math.round(size.height * density));
	}

	public void loadAd(AdRequest request) {
		setText("Ad");
	}
}
