package com.selrirex.waterfallnew;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

/**
 * An editor opens on the frame that its gallery stored in Utility.
 */
public abstract class EditorActivity extends Activity {

	/** The drawable of the frame to edit. */
	protected abstract int frame();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.editor);
		((ImageView) findViewById(R.id.frame)).setImageResource(frame());
	}
}
