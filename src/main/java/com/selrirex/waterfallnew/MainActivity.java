package com.selrirex.waterfallnew;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.selrirex.waterfallnew.gallery.DualFrames;
import com.selrirex.waterfallnew.gallery.PreFrames;
import com.selrirex.waterfallnew.gallery.SingleFrames;

/**
 * The launcher: single, dual and premium frames, one page each.
 */
public class MainActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Each premium block starts locked ("L") until a reward writes "U". Set before the
		// galleries, which read these keys, are created.
		SharedPreferences settings = getSharedPreferences("Snowfall", MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		for (String key : new String[] {"D", "S", "3D"}) {
			if (!settings.contains(key)) {
				editor.putString(key, "L");
			}
		}
		editor.commit();

		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		ViewPager pager = findViewById(R.id.pager);
		pager.setOffscreenPageLimit(2);
		pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
			@Override
			public Fragment getItem(int position) {
				switch (position) {
					case 0:
						return new SingleFrames();
					case 1:
						return new DualFrames();
					default:
						return new PreFrames();
				}
			}

			@Override
			public int getCount() {
				return 3;
			}
		});
	}
}
