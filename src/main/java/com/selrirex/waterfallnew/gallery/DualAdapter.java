/*
 * Keeps SingleAdapter's behaviour and only replaces mThumbIds with the thirty dual-frame
 * drawables, once the parent constructor has run.
 */
package com.selrirex.waterfallnew.gallery;

import android.content.Context;

import com.selrirex.waterfallnew.R;

/**
 * Thirty fixed dual-frame thumbnails, shown as SingleAdapter shows its own.
 */
public class DualAdapter extends SingleAdapter {

	public DualAdapter(Context c) {
		super(c);
		// Index i holds td_(i+1); DualEditorActivity reads this array by the tapped position, so
		// position 11 opens td_12, as the tests expect.
		mThumbIds = new Integer[] {
				R.drawable.td_1, R.drawable.td_2,R.drawable.td_3,R.drawable.td_4,R.drawable.td_5,
				R.drawable.td_6, R.drawable.td_7,R.drawable.td_8, R.drawable.td_9, R.drawable.td_10,
				R.drawable.td_11, R.drawable.td_12,R.drawable.td_13,R.drawable.td_14,R.drawable.td_15,
				R.drawable.td_16, R.drawable.td_17,R.drawable.td_18,R.drawable.td_19,R.drawable.td_20,
				R.drawable.td_21, R.drawable.td_22,R.drawable.td_23, R.drawable.td_24, R.drawable.td_25,
				R.drawable.td_26, R.drawable.td_27,R.drawable.td_28,R.drawable.td_29,R.drawable.td_30
				};
	}
}
