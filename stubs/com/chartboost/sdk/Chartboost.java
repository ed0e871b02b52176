// Stand-in for the Chartboost SDK: reaches no network and caches no video; a rewarded video is
// ready only where a test sets readyLocation. It keeps the delegate the app registers, so that a
// test can play the network's part.
package com.chartboost.sdk;

import android.app.Activity;

public class Chartboost {

	public static ChartboostDelegate delegate;
	public static String readyLocation;

	public static void startWithAppId(Activity activity, String appId, String appSignature) {
	}

	public static void onCreate(Activity activity) {
	}

	public static void onStart(Activity activity) {
	}

	public static void onPause(Activity activity) {
	}

	public static void onStop(Activity activity) {
	}

	public static void onDestroy(Activity activity) {
	}

	public static void cacheRewardedVideo(String location) {
	}

	public static void setDelegate(ChartboostDelegate chartboostDelegate) {
		delegate = chartboostDelegate;
	}

	public static boolean hasRewardedVideo(String location) {
		return location.equals(readyLocation);
	}

	public static void showRewardedVideo(String location) {
		readyLocation = null;
	}
}
