/*
 * Covers premium taps made with a connection: an unlocked block opens its editor, while a locked
 * one needs a rewarded ad from Chartboost, Unity Ads, Heyzap or AdColony. Each reward test makes
 * that SDK's ad ready and taps. It then calls the listener the app registered as if the ad had
 * ended, and checks the saved Snowfall flags, the started editor and the drawn lock.
 */
package com.selrirex.waterfallnew;

import static com.selrirex.waterfallnew.MainActivityTest.grid;
import static com.selrirex.waterfallnew.MainActivityTest.idle;
import static com.selrirex.waterfallnew.MainActivityTest.locked;
import static com.selrirex.waterfallnew.MainActivityTest.start;
import static com.selrirex.waterfallnew.MainActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.app.FragmentActivity;
import android.widget.GridView;
import android.widget.TextView;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyReward;
import com.chartboost.sdk.Chartboost;
import com.heyzap.sdk.ads.IncentivizedAd;
import com.unity3d.ads.UnityAds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Premium taps online and the rewards. Each test plays an ad network's part through the listener
 * that the app registered with its stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PremiumFramesTest {

	private FragmentActivity activity;
	private GridView premium;
	private SharedPreferences settings;

	@Before
	public void startOnThePremiumGallery() throws Exception {
		activity = start();
		premium = grid(activity, 2);
		// Reads the same preferences file that MainActivity seeds, so the checks see the app's own
		// writes.
		settings = activity.getSharedPreferences("Snowfall", Context.MODE_PRIVATE);
	}

	@Test
	public void anUnlockedBlockOpensItsEditorOnTheTappedFrame() {
		// S stays locked; positions 3 and 12 fall in blocks D and 3D, which must open
		// PreEditorActivity and TREDEditorActivity and record their block under Type.
		settings.edit().putString("D", "U").putString("3D", "U").commit();

		assertEquals(R.drawable.m_4, tap(activity, 2, 3, PreEditorActivity.class));
		assertEquals("D", settings.getString("Type", null));
		assertEquals(R.drawable.m_13, tap(activity, 2, 12, TREDEditorActivity.class));
		assertEquals(12, Utility.int_3d_num);
		assertEquals("3D", settings.getString("Type", null));
	}

	@Test
	public void aLockedTapWithNoAdReadyToastsAndStaysLocked() {
		// Position 6 is in block S, left at L by MainActivity, so the tap must neither start an
		// editor nor unlock.
		premium.performItemClick(null, 6, 0);

		assertEquals("Rewarded video is not available yet. Please try again later.", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals("L", settings.getString("S", null));
		assertTrue(locked(premium, 6));
	}

	@Test
	public void aChartboostRewardUnlocksTheTappedBlockForGood() throws Exception {
		// hasRewardedVideo is true only for the location equal to readyLocation, here Main Menu.
		Chartboost.readyLocation = "Main Menu";
		premium.performItemClick(null, 2, 0);
		Chartboost.delegate.didCompleteRewardedVideo("Main Menu", 1);

		assertUnlocked(2, "D", PreEditorActivity.class);
		// A second start reads the saved flags: cell 2 stays unlocked while cell 7, in block S, is
		// still locked, so a reward unlocks only the tapped block.
		GridView restarted = grid(start(), 2);
		assertFalse(locked(restarted, 2));
		assertTrue(locked(restarted, 7));
	}

	@Test
	public void aUnityAdsFinishUnlocksOnlyWhenCompleted() {
		UnityAds.readyPlacement = "rewardedVideo";
		UnityAds.listener.onUnityAdsReady("rewardedVideo");
		// idle() runs work the listener posted to the main looper before the tap checks readiness.
		idle();
		premium.performItemClick(null, 7, 0);

		// A skipped finish must show the incomplete dialog and leave cell 7 locked; only the later
		// COMPLETED call unlocks block S.
		UnityAds.listener.onUnityAdsFinish("rewardedVideo", UnityAds.FinishState.SKIPPED);
		idle();
		assertIncompleteDialogClosesWith(R.id.btn_no_dialog);
		assertTrue(locked(premium, 7));

		UnityAds.listener.onUnityAdsFinish("rewardedVideo", UnityAds.FinishState.COMPLETED);
		idle();
		assertUnlocked(7, "S", TREDEditorActivity.class);
	}

	@Test
	public void aHeyzapResultUnlocksOnlyWhenComplete() {
		IncentivizedAd.available = true;
		premium.performItemClick(null, 12, 0);

		// Closing with yes here and with no in the Unity test shows that either button dismisses
		// the dialog without unlocking.
		IncentivizedAd.resultListener.onIncomplete("");
		assertIncompleteDialogClosesWith(R.id.btn_yes_dialog);
		assertTrue(locked(premium, 12));

		IncentivizedAd.resultListener.onComplete("");
		assertUnlocked(12, "3D", TREDEditorActivity.class);
	}

	@Test
	public void anAdColonyRewardUnlocksTheTappedBlock() {
		// requestInterstitial reports every request as unfilled, so the test hands the app a
		// filled interstitial itself before the tap.
		AdColony.interstitialListener.onRequestFilled(new AdColonyInterstitial());
		premium.performItemClick(null, 0, 0);
		AdColony.rewardListener.onReward(new AdColonyReward());

		assertUnlocked(0, "D", PreEditorActivity.class);
	}

	private void assertUnlocked(int position, String block, Class<?> editor) {
		// The saved flag, the started editor and the redrawn cell must all agree that the block is
		// unlocked.
		assertEquals("U", settings.getString(block, null));
		assertEquals(editor.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertFalse(locked(premium, position));
	}

	private void assertIncompleteDialogClosesWith(int button) {
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("You did not view the complete ad, kindly view the COMPLETE video ad to unlock images",
				((TextView) dialog.findViewById(R.id.text_dialog)).getText().toString());
		dialog.findViewById(button).performClick();
		assertFalse(dialog.isShowing());
	}
}
