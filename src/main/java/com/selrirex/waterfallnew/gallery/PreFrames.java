/*
 * Shows the premium frame grid and gates each locked group behind a rewarded video from one of
 * four ad networks. A tap records the group in the "Type" preference, then either opens an editor
 * or starts an ad. A completed-ad callback from any network reaches UnlockFrames, which reads
 * "Type" back, marks that group "U", opens the matching editor and refreshes the adapter so its
 * lock overlay disappears. Lock state lives in the "Snowfall" preferences shared with PreAdapter.
 * The ad SDKs are set up in onCreateView before the grid is built.
 */
package com.selrirex.waterfallnew.gallery;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdOptions;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyReward;
import com.adcolony.sdk.AdColonyRewardListener;
import com.adcolony.sdk.AdColonyZone;
import com.selrirex.waterfallnew.PreEditorActivity;
import com.selrirex.waterfallnew.R;
import com.selrirex.waterfallnew.TREDEditorActivity;
import com.selrirex.waterfallnew.Utility;
import com.selrirex.waterfallnew.utility.ConnectionDetector;
import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.heyzap.sdk.ads.HeyzapAds;
import com.heyzap.sdk.ads.IncentivizedAd;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.misc.Utilities;

public class PreFrames extends Fragment{
	
	private String MY_PREFS_NAME = "Snowfall";
	private SharedPreferences settings;
	private SharedPreferences.Editor editor;
	private String str_dual,str_single,str_3d;
	private String str_type;
	
	private GridView gridView;
	private PreAdapter adapter;
	

	private ConnectionDetector cd;
	private Boolean isInternetPresent = false;
	

	/**
	 * Unity placement chosen by onUnityAdsReady; it stays null until one of the recognised zones
	 * reports ready.
	 */
	private String incentivizedPlacementId;

	/**
	 * Set true by the AdColony listener when a request fills and false when it does not;
	 * StartAdVideo only shows ad while this is true.
	 */
	private Boolean isAdColonyReady =false;
	private AdColonyInterstitial ad;
	private AdColonyInterstitialListener listener;
	private AdColonyAdOptions ad_options;

	
	
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	        Bundle savedInstanceState) {
		
		View pre_frames = inflater.inflate(R.layout.pre_grid_view, container,
		        false);

		// Unity Ads
		UnityAdsListener unityAdsListener = new UnityAdsListener();
		UnityAds.initialize(getActivity(), getResources().getString(R.string.ad_unity_id), unityAdsListener);

		// Heyzap
		String publisherId = getResources().getString(R.string.ad_heyzap_id);
		HeyzapAds.start(publisherId ,getActivity(), 1);
		// Prefetches a Heyzap incentivized ad so that IncentivizedAd.isAvailable can already be
		// true by the first locked tap.
		IncentivizedAd.fetch();
		setupCallbacks();

		// Chartboost
		Chartboost.startWithAppId(getActivity(), getResources().getString(R.string.chartboost_appId), getResources().getString(R.string.chartboost_appSignature));
		Chartboost.onCreate(getActivity());
		// The "Main Menu" location must match the one StartAdVideo checks and shows.
		Chartboost.cacheRewardedVideo("Main Menu");
		Chartboost.setDelegate(ChartboostAdsListener);

		// AdColony
		AdColony();
		
		//Shared Preference
		settings = getActivity().getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
		// One editor is kept for the fragment's life, and every write below uses commit, which is
		// synchronous, so the value is stored before the next read.
		editor = settings.edit();
		str_dual = settings.getString("D", null);
		str_single = settings.getString("S", null);
		str_3d = settings.getString("3D", null);
		
		cd = new ConnectionDetector(getActivity());

		//Gridview
		gridView = pre_frames.findViewById(R.id.gridView1);
 		adapter = new PreAdapter(getActivity());
		
		gridView.setAdapter(adapter);
	      
	    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	        public void onItemClick(AdapterView<?> parent, View v,
	                int position, long id) {
	        	// Re-read on each tap because UnlockFrames may have changed a group to "U" since
	        	// onCreateView.
	        	str_dual = settings.getString("D", null);
		    	str_single = settings.getString("S", null);
		    	str_3d = settings.getString("3D", null);
	        	
	        	isInternetPresent = cd.isConnectingToInternet();
	        	
	           if(isInternetPresent){
	        	   // Written for every group before either branch, so the editor launched now or
	        	   // after a reward sees the tapped index.
	        	   Utility.int_3d_num=position;

	        	   if (position >= 0 && position <= 4) {
		        		// The group is saved before any ad starts because the reward callbacks
		        		// carry no position; UnlockFrames relies on this key to know what to
		        		// unlock.
		        		editor.putString("Type","D");
		        		editor.commit();
		        		
	        		// Any value other than "L" counts as unlocked, including the "U" that
	        		// UnlockFrames writes.
	        		if(!str_dual.equalsIgnoreCase("L")){
	        			Intent i = new Intent(getActivity(),PreEditorActivity.class);
			        	getActivity().startActivity(i);
			        }else{
			        	StartAdVideo();
	        		}
	 
		        }else if(position >= 5 && position <= 9) {
		        		editor.putString("Type","S");
		        		editor.commit();
		        		
	        		if(!str_single.equalsIgnoreCase("L")){
	        			// The single group opens the same TREDEditorActivity as the 3D group; only
	        			// the dual group uses PreEditorActivity.
	        			Intent i = new Intent(getActivity(),TREDEditorActivity.class);
	        			getActivity().startActivity(i);
			        	 
	        		}else{
	        			StartAdVideo();
		        	 
	        		}
				 
		        	
		        }else if(position >= 10 && position <= 14){
		        	editor.putString("Type","3D");
		        	editor.commit();
		        		
	        		if(!str_3d.equalsIgnoreCase("L")){
	        			Intent i = new Intent(getActivity(),TREDEditorActivity.class);
			        	getActivity().startActivity(i);
	        		}else{
	        			StartAdVideo();
		        	
	        		}
		        }
	           }else{
	        	   // The connectivity check comes before any group logic, so an offline tap
	        	   // neither updates "Type" nor starts an ad.
	        	   Toast.makeText(getActivity(), "No internet connection. Please connect to Internet and retry.", Toast.LENGTH_LONG).show();
	           }
	            
	        }
	    });
		
		return pre_frames;
	}

	/**
	 * Configures AdColony with a per-user id, builds the ad options and registers the reward and
	 * interstitial listeners. It must run before onResume, which passes listener and ad_options
	 * into the first request.
	 */
	private void AdColony() {
		AdColonyAppOptions app_options = new AdColonyAppOptions()
				.setUserID(Utility.getTrackingDistinctId(getActivity()));
		AdColony.configure(getActivity(), app_options, getResources().getString(R.string.adColony_APP_ID), getResources().getString(R.string.adColony_ZONE_ID));

		ad_options = new AdColonyAdOptions()
				.enableConfirmationDialog(true)
				.enableResultsDialog(true);

			AdColony.setRewardListener(new AdColonyRewardListener() {
    		@Override
    		public void onReward(AdColonyReward reward) {
    			giveAReward();
    		}
    	});

		listener = new AdColonyInterstitialListener() {
			@Override
			public void onRequestFilled(AdColonyInterstitial adz) {
				ad = adz;
				isAdColonyReady = true;
			}

			@Override
			public void onRequestNotFilled(AdColonyZone zone) {
				isAdColonyReady = false;
			}

			@Override
			public void onOpened(AdColonyInterstitial ad) {

			}

			@Override
			public void onExpiring(AdColonyInterstitial ad) {
				// Requests a replacement as soon as the cached ad expires, so that ad can be
				// refilled for StartAdVideo.
				AdColony.requestInterstitial(getResources().getString(R.string.adColony_ZONE_ID), this, ad_options);
			}
		};
	}

	@Override
	public void onStart() {
	    super.onStart();
	    // Chartboost is forwarded each lifecycle event of this fragment, here and in the three
	    // methods below.
	    Chartboost.onStart(getActivity());
	}

	@Override
	public void onPause() {
	    super.onPause();
	    Chartboost.onPause(getActivity());
	}

	@Override
	public void onStop() {
	    super.onStop();
	    Chartboost.onStop(getActivity());
	}

	@Override
	public void onDestroy() {
	    super.onDestroy();
	    Chartboost.onDestroy(getActivity());
	}

	@Override
	public void onResume() {
	    super.onResume();

		// Requests an ad only when none is cached or the cached one has expired, so returning to
		// the screen does not repeat a request for a still-valid ad.
		if (ad == null || ad.isExpired())
			AdColony.requestInterstitial(getResources().getString(R.string.adColony_ZONE_ID), listener, ad_options);
	}

	/**
	 * Shows a non-cancelable, untitled dialog with the given message; both buttons only dismiss
	 * it.
	 */
	public void showDialogEmpty(Activity activity, String msg){
		
		final Dialog dialog = new Dialog(activity);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setCancelable(false);
		dialog.setContentView(R.layout.alert_dialog);
 
		TextView text = dialog.findViewById(R.id.text_dialog);
		text.setText(msg);
 
		Button dialogButton = dialog.findViewById(R.id.btn_yes_dialog);
		dialogButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		
		Button dialogNoButton = dialog.findViewById(R.id.btn_no_dialog);
		dialogNoButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				
			}
		});

		dialog.show();
	}

	private void giveAReward(){
		// Posts UnlockFrames to the UI thread so that the preference write, the activity start and
		// the adapter refresh run there.
		getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				UnlockFrames();
			}
		});
	}

	private void UnlockFrames() {
		// Example: after a tap on position 12, "Type" is "3D", so "3D" is set to "U",
		// TREDEditorActivity opens and the grid redraws without locks on 10–14.
		str_type = settings.getString("Type", null);
		
		if(str_type.equalsIgnoreCase("D")){
			editor.putString("D","U");
			editor.commit();
			
			Intent i = new Intent(getActivity(),PreEditorActivity.class);
        	getActivity().startActivity(i);
        	
		}else if(str_type.equalsIgnoreCase("S")){
			editor.putString("S","U");
			editor.commit();
			
			Intent i = new Intent(getActivity(),TREDEditorActivity.class);
        	getActivity().startActivity(i);
		}else if(str_type.equalsIgnoreCase("3D")){
			editor.putString("3D","U");
			editor.commit();
			
			Intent i = new Intent(getActivity(),TREDEditorActivity.class);
        	getActivity().startActivity(i);
		}
		
		// Makes the grid call getView again, and PreAdapter re-reads the preferences there, so the
		// lock overlay goes away.
		adapter.notifyDataSetChanged();
	}

	private void showIncompleteAdDialog(){
		getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				showDialogEmpty(getActivity(), "You did not view the complete ad, kindly view the COMPLETE video ad to unlock images");
			}
		});
	}

	private ChartboostDelegate ChartboostAdsListener =  new ChartboostDelegate() {
		@Override
		public void didCompleteRewardedVideo(String location, int reward) {
			super.didCompleteRewardedVideo(location, reward);
			giveAReward();
		}
	};

	protected void setupCallbacks() {

		// onComplete unlocks through giveAReward, while onIncomplete tells the user the ad must be
		// watched to the end.
		HeyzapAds.OnIncentiveResultListener incentiveResultListener = new HeyzapAds.OnIncentiveResultListener() {
			// Called after the incentivized ad is dismissed and the user
			// received a reward.
			public void onComplete(String tag) {
				giveAReward();
			}

			public void onIncomplete(String tag) {
				showIncompleteAdDialog();
			}
		};

		IncentivizedAd
				.setOnIncentiveResultListener(incentiveResultListener);

	}

	private class UnityAdsListener implements IUnityAdsListener {

		@Override
		public void onUnityAdsReady(final String zoneId) {
			Utilities.runOnUiThread(new Runnable() {

				@Override
				public void run() {
					// Only these three zone names are accepted as the rewarded placement; any
					// other ready zone is ignored.
					switch (zoneId) {
						case "rewardedVideo":
						case "rewardedVideoZone":
						case "incentivizedZone":
							incentivizedPlacementId = zoneId;
							break;
					}
				}
			});
		}

		@Override
		public void onUnityAdsStart(String zoneId) {
		}

		@Override
		public void onUnityAdsFinish(String zoneId, final UnityAds.FinishState result) {
			Utilities.runOnUiThread(new Runnable() {

				@Override
				public void run() {

					// A completed Unity video unlocks directly, since this block already runs on
					// the UI thread; any other ending shows the incomplete-ad dialog.
					if (result == UnityAds.FinishState.COMPLETED) {
						UnlockFrames();
					} else {
						showDialogEmpty(getActivity(), "You did not view the complete ad, kindly view the COMPLETE video ad to unlock images");
					}
				}
			});
		}

		@Override
		public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {

		}
	}

	/**
	 * Tries the networks in a fixed order (Chartboost, Unity, Heyzap, then AdColony) and shows the
	 * first one that is ready. If none is ready, it refetches the Heyzap and Chartboost ads and
	 * shows a toast asking the user to retry.
	 */
	private void StartAdVideo() {

		if (Chartboost.hasRewardedVideo("Main Menu")) {
			Chartboost.showRewardedVideo("Main Menu");

		} else if (UnityAds.isReady(incentivizedPlacementId)) {
			UnityAds.show(getActivity(), incentivizedPlacementId);
		} else
			if(IncentivizedAd.isAvailable()) {
				IncentivizedAd.display(getActivity());
			}
			else if (isAdColonyReady) {
				ad.show();
			}else {
				IncentivizedAd.fetch();
				Chartboost.cacheRewardedVideo("Main Menu");
				Toast.makeText(getActivity(), "Rewarded video is not available yet. Please try again later.", Toast.LENGTH_LONG).show();
			}
	}
}
