/*
 * Resolves the package's launcher activity as a MAIN/LAUNCHER intent would, builds it with that
 * intent, and prints its class, the app name and each grid entry's resource name. Nothing is
 * asserted.
 */
package com.ixtetra.birdssounds;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android's launcher does and prints what its first screen shows. Left out of
 * the default test run: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		// get(0) takes the first match and throws if no launcher activity is declared.
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0).get(0);
		// asSubclass fails at once if the resolved class is not an Activity.
		Class<? extends Activity> launcher = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
		// Gives the intent the resolved component, as the launcher's own intent would have.
		Activity activity = Robolectric.buildActivity(launcher, launch.setClassName(info.activityInfo.packageName, info.activityInfo.name))
				.setup().get();
		System.out.println("Started " + activity.getClass().getSimpleName() + ": " + activity.getString(R.string.app_name));
		GridView grid = (GridView) activity.findViewById(R.id.gridview);
		for (int i = 0; i < grid.getCount(); i++) {
			// Grid items are Integer drawable ids, which getResourceEntryName maps to names.
			int picture = (Integer) grid.getItemAtPosition(i);
			System.out.println(i + ": picture " + activity.getResources().getResourceEntryName(picture));
		}
	}
}
