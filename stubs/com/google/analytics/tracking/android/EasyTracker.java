/*
 * Stand-in for the analytics service's tracker, which is not served: activityStart and
 * activityStop send nothing.
 */
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;

public class EasyTracker {

	public static EasyTracker getInstance(Context context) {
		return new EasyTracker();
	}

	public void activityStart(Activity activity) {
	}

	public void activityStop(Activity activity) {
	}
}
