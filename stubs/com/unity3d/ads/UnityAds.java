// Stand-in for the Unity Ads SDK: reaches no network; a placement is ready only where a test sets
// readyPlacement. It keeps the listener the app registers, so that a test can play the network's
// part.
package com.unity3d.ads;

import android.app.Activity;

public class UnityAds {

	public enum FinishState { COMPLETED, SKIPPED }

	public enum UnityAdsError {}

	public static IUnityAdsListener listener;
	public static String readyPlacement;

	public static void initialize(Activity activity, String gameId, IUnityAdsListener unityAdsListener) {
		listener = unityAdsListener;
	}

	public static boolean isReady(String placementId) {
		return placementId != null && placementId.equals(readyPlacement);
	}

	public static void show(Activity activity, String placementId) {
		readyPlacement = null;
	}
}
