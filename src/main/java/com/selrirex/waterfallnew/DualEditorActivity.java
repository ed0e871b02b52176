/*
 * Shows the dual frame at index Utility.int_dual_num, taken from a fresh DualAdapter.
 */
package com.selrirex.waterfallnew;

import com.selrirex.waterfallnew.gallery.DualAdapter;

/**
 * Dual frame editor.
 */
public class DualEditorActivity extends EditorActivity {

	@Override
	protected int frame() {
		return new DualAdapter(this).mThumbIds[Utility.int_dual_num];
	}
}
