package com.selrirex.waterfallnew;

import com.selrirex.waterfallnew.gallery.PreAdapter;

/**
 * Editor of the premium frames 0-4 (block "D").
 */
public class PreEditorActivity extends EditorActivity {

	@Override
	protected int frame() {
		return new PreAdapter(this).mThumbIds[Utility.int_3d_num];
	}
}
