package com.selrirex.waterfallnew;

import android.content.Context;
import android.provider.Settings;

/**
 * State shared between the galleries and the editors. The galleries store the tapped position here
 * before starting an editor, which opens on that frame.
 */
public class Utility {

	public static int int_single_num;
	public static int int_dual_num;
	public static int int_3d_num;

	/**
	 * The device's own id, handed to AdColony as the user id.
	 */
	public static String getTrackingDistinctId(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}
}
