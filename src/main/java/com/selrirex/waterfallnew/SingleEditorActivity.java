/*
 * Shows the single frame at index Utility.int_single_num, taken from a fresh SingleAdapter.
 */
package com.selrirex.waterfallnew;

import com.selrirex.waterfallnew.gallery.SingleAdapter;

/**
 * Single frame editor.
 */
public class SingleEditorActivity extends EditorActivity {

	@Override
	protected int frame() {
		return new SingleAdapter(this).mThumbIds[Utility.int_single_num];
	}
}
