// Stand-in for the AdColony SDK's reward.
package com.adcolony.sdk;

public class AdColonyReward {
}
