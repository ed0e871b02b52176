/*
 * Drives the launcher under Robolectric and checks the galleries it builds, the editors a tap
 * opens and the offline premium path. The static helpers start the app, find a page's grid, read a
 * cell's lock and tap a cell, and PremiumFramesTest imports them too.
 */
package com.selrirex.waterfallnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import com.selrirex.waterfallnew.gallery.DualAdapter;
import com.selrirex.waterfallnew.gallery.PreAdapter;
import com.selrirex.waterfallnew.gallery.SingleAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The start (also the README's start command), and the single, dual and offline premium taps.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/** Starts the activity that the manifest names as the launcher. */
	static FragmentActivity start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// Resolving the launch intent through the package manager keeps the test on whatever the
		// manifest declares, and asSubclass fails fast if that class is not a FragmentActivity.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends FragmentActivity> launcher =
				Class.forName(launch.getComponent().getClassName()).asSubclass(FragmentActivity.class);
		// setup() takes the activity through create to resume, so its views are in place on
		// return.
		return Robolectric.buildActivity(launcher, launch).setup().get();
	}

	/** The grid of the gallery on the given page: 0 single, 1 dual, 2 premium. */
	static GridView grid(FragmentActivity activity, int page) {
		// FragmentPagerAdapter tags its fragments android:switcher:<pager id>:<position>, and all
		// three can be found because MainActivity keeps two offscreen pages alive.
		return (GridView) activity.getSupportFragmentManager()
				.findFragmentByTag("android:switcher:" + R.id.pager + ":" + page)
				.getView().findViewById(R.id.gridView1);
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Whether the premium grid, as drawn, shows the lock over the thumbnail at that position. */
	static boolean locked(GridView premium, int position) {
		// Runs queued main-looper work first, so the cells reflect any unlock just made.
		idle();
		return ((ViewGroup) premium.getChildAt(position)).getChildCount() == 2;
	}

	/** Taps a thumbnail, checks that the editor started, and returns the frame that it shows. */
	static int tap(FragmentActivity activity, int page, int position, Class<? extends Activity> editor) {
		grid(activity, page).performItemClick(null, position, 0);
		// getNextStartedActivity removes the intent it returns, so consecutive taps each see their
		// own.
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(editor.getName(), started.getComponent().getClassName());
		ImageView frame = Robolectric.buildActivity(editor, started).setup().get().findViewById(R.id.frame);
		// Returns the resource id the editor set, so position 7 on page 0 gives ts_8: positions
		// are zero-based, drawable names one-based.
		return shadowOf(frame.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void startsOnTheThreeGalleriesWithEveryPremiumBlockLocked() throws Exception {
		FragmentActivity activity = start();

		assertEquals(SingleAdapter.class, grid(activity, 0).getAdapter().getClass());
		assertEquals(DualAdapter.class, grid(activity, 1).getAdapter().getClass());
		GridView premium = grid(activity, 2);
		assertEquals(PreAdapter.class, premium.getAdapter().getClass());
		// All fifteen premium cells start locked because MainActivity writes L for blocks D, S and
		// 3D on a fresh install.
		for (int position = 0; position < 15; position++) {
			assertTrue(locked(premium, position));
		}
	}

	@Test
	public void singleAndDualTapsOpenTheirEditorsOnTheTappedFrame() throws Exception {
		FragmentActivity activity = start();

		assertEquals(R.drawable.ts_8, tap(activity, 0, 7, SingleEditorActivity.class));
		assertEquals(R.drawable.ts_30, tap(activity, 0, 29, SingleEditorActivity.class));
		// The stored index is the last tap's, 29 rather than 7.
		assertEquals(29, Utility.int_single_num);
		assertEquals(R.drawable.td_1, tap(activity, 1, 0, DualEditorActivity.class));
		assertEquals(R.drawable.td_12, tap(activity, 1, 11, DualEditorActivity.class));
		assertEquals(11, Utility.int_dual_num);
	}

	@Test
	public void anOfflinePremiumTapOnlyToasts() throws Exception {
		FragmentActivity activity = start();
		// Block D is unlocked so that only the missing network can stop the tap at position 3, and
		// a null active network makes ConnectionDetector report false.
		activity.getSharedPreferences("Snowfall", Context.MODE_PRIVATE).edit().putString("D", "U").commit();
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		// The preset index shows that the tap leaves Utility.int_3d_num untouched.
		Utility.int_3d_num = 9;

		grid(activity, 2).performItemClick(null, 3, 0);

		assertEquals("No internet connection. Please connect to Internet and retry.", ShadowToast.getTextOfLatestToast());
		assertEquals(9, Utility.int_3d_num);
		assertNull(activity.getSharedPreferences("Snowfall", Context.MODE_PRIVATE).getString("Type", null));
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
