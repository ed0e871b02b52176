// Stand-in for the AdColony SDK: reaches no network and fills no request. It keeps the listeners
// the app registers, so that a test can play the network's part.
package com.adcolony.sdk;

import android.app.Activity;

public class AdColony {

	public static AdColonyRewardListener rewardListener;
	public static AdColonyInterstitialListener interstitialListener;

	public static void configure(Activity activity, AdColonyAppOptions options, String appId, String zoneId) {
	}

	public static void setRewardListener(AdColonyRewardListener listener) {
		rewardListener = listener;
	}

	public static void requestInterstitial(String zoneId, AdColonyInterstitialListener listener, AdColonyAdOptions options) {
		interstitialListener = listener;
		listener.onRequestNotFilled(new AdColonyZone());
	}
}
