package com.selrirex.waterfallnew;

import com.selrirex.waterfallnew.gallery.PreAdapter;

/**
 * Editor of the premium frames 5-14 (blocks "S" and "3D").
 */
public class TREDEditorActivity extends EditorActivity {

	@Override
	protected int frame() {
		return new PreAdapter(this).mThumbIds[Utility.int_3d_num];
	}
}
