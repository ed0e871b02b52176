// Stand-in for the AdColony SDK's app options.
package com.adcolony.sdk;

public class AdColonyAppOptions {

	public AdColonyAppOptions setUserID(String id) {
		return this;
	}
}
