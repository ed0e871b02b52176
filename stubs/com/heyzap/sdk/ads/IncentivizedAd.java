// Stand-in for Heyzap's incentivized ad: fetches nothing, so it is available only where a test
// sets available. It keeps the result listener the app registers, so that a test can play the
// network's part.
package com.heyzap.sdk.ads;

import android.app.Activity;

public class IncentivizedAd {

	public static boolean available;
	public static HeyzapAds.OnIncentiveResultListener resultListener;

	public static void fetch() {
	}

	public static void setOnIncentiveResultListener(HeyzapAds.OnIncentiveResultListener listener) {
		resultListener = listener;
	}

	public static boolean isAvailable() {
		return available;
	}

	public static void display(Activity activity) {
		available = false;
	}
}
