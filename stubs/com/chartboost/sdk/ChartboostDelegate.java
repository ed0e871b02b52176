// Stand-in for the Chartboost SDK's delegate.
package com.chartboost.sdk;

public abstract class ChartboostDelegate {

	public void didCompleteRewardedVideo(String location, int reward) {
	}
}
