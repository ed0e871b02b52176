// Stand-in for an AdColony interstitial: showing it plays nothing, and a shown ad is spent.
package com.adcolony.sdk;

public class AdColonyInterstitial {

	private boolean shown;

	public boolean isExpired() {
		return shown;
	}

	public void show() {
		shown = true;
	}
}
