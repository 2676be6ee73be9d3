package com.ixtetra.birdssounds;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Hands the user to a mail app with a new feedback message about the app, then closes.
 */
public class Feedback extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:feedback@apps.example"));
		mail.putExtra(Intent.EXTRA_SUBJECT, "Feedback on " + getString(R.string.app_name));
		startActivity(mail);
		finish();
	}
}
