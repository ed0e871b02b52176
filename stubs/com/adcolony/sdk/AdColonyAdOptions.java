// Stand-in for the AdColony SDK's ad options: the stand-in shows no dialogs.
package com.adcolony.sdk;

public class AdColonyAdOptions {

	public AdColonyAdOptions enableConfirmationDialog(boolean enable) {
		return this;
	}

	public AdColonyAdOptions enableResultsDialog(boolean enable) {
		return this;
	}
}
