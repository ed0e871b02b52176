package com.selrirex.waterfallnew;

/**
 * Editor of the premium frames 5-14 (blocks "S" and "3D"). It opens on the premium frame that
 * Utility.int_3d_num names, as PreEditorActivity does.
 */
public class TREDEditorActivity extends PreEditorActivity {
}
