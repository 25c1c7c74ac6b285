/*
 * Wraps ad loading for one Activity: the constructor starts the Presage SDK, loadBanner fills an
 * AdView in the activity's layout, and loadInterstitial requests a full-screen AdMob ad that shows
 * itself as soon as it loads. loadOguryAd asks Presage for an interstitial first and falls back to
 * loadInterstitial when none is found. adsFlag records that an interstitial attempt has ended by
 * showing or failing, and isLoadAds reports it. setInterstitialHidden must be called before an
 * interstitial loads, because interstitialHidden starts null and is unboxed in the load callback.
 */
package com.zenredor.gujratirecipes.utils;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.zenredor.gujratirecipes.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import io.presage.Presage;
import io.presage.utils.IADHandler;

public class AdMobUtils {
	private InterstitialAd mInterstitial;
	private AdView adview;
	boolean adsFlag = false;
	Boolean interstitialHidden;

	private Activity mActivity;

	public AdMobUtils(Activity activity) {
		this.mActivity = activity;
		Presage.getInstance().setContext(mActivity.getBaseContext());
		Presage.getInstance().start();
		Presage.getInstance().launchWithEula();
	}

	public void loadBanner(int adViewId) {

		// If the id is not in the current layout, no banner request is made.
		adview = (AdView) mActivity.findViewById(adViewId);

		if (null != adview) {
			AdRequest adRequest = new AdRequest.Builder().build();
			adview.setAdListener(new AdListener() {

				@Override
				public void onAdLoaded() {
					adview.setVisibility(View.VISIBLE);

				}

				@Override
				public void onAdFailedToLoad(int errorCode) {

					adview.setVisibility(View.GONE);

				}
			});
			adview.loadAd(adRequest);
		}

	}

	public void loadInterstitial() {
		// Each call builds a new ad object that replaces any earlier one, and it resets adsFlag to
		// false until this ad shows or fails.
		mInterstitial = new InterstitialAd(mActivity);
		mInterstitial.setAdUnitId(mActivity.getResources().getString(
				R.string.full_id));

		AdRequest adRequest = new AdRequest.Builder().build();
		mInterstitial.loadAd(adRequest);

		adsFlag = false;
		mInterstitial.setAdListener(new AdListener() {

			/**
			 * Called when an ad is loaded.
			 */
			@Override
			public void onAdLoaded() {
				Log.d("loaded", "onAdLoaded");
				if (mInterstitial.isLoaded()) {
					// A true value from setInterstitialHidden stops the ad from showing the
					// moment it loads.
					if (!interstitialHidden) {
						adsFlag = true;
						mInterstitial.show();
					}

				} else {
					Log.d("Not show",
							"Interstitial ad was not ready to be shown.");
				}

			}

			/**
			 * Called when an ad fails to load.
			 */
			@Override
			public void onAdFailedToLoad(int errorCode) {
				String message = String.format("onAdFailedToLoad (%s)",
						getErrorReason(errorCode));
				adsFlag = true;
				Log.d("Loaded", message);
			}

			@Override
			public void onAdClosed() {
				super.onAdClosed();

			}

		});

	}

	private String getErrorReason(int errorCode) {
		// Codes outside the four handled cases give an empty reason.
		String errorReason = "";
		switch (errorCode) {
		case AdRequest.ERROR_CODE_INTERNAL_ERROR:
			errorReason = "Internal error";
			break;
		case AdRequest.ERROR_CODE_INVALID_REQUEST:
			errorReason = "Invalid request";
			break;
		case AdRequest.ERROR_CODE_NETWORK_ERROR:
			errorReason = "Network Error";
			break;
		case AdRequest.ERROR_CODE_NO_FILL:
			errorReason = "No fill";
			break;
		}
		return errorReason;
	}

	public void setInterstitialHidden(boolean hidden) {
		interstitialHidden = hidden;
	}

	public boolean isLoadAds() {
		// The flag is also raised on demand, so a loaded but hidden ad counts as ready.
		if (mInterstitial != null && mInterstitial.isLoaded()) {
			adsFlag = true;
		}
		return adsFlag;
	}
	
	public void loadOguryAd() {
		
		Presage.getInstance().adToServe("interstitial", new IADHandler() {
			@Override
			public void onAdNotFound() {
				Log.i("PRESAGE", "ad not found");
				loadInterstitial();
			}
			@Override
			public void onAdFound() {
				Log.i("PRESAGE", "ad found");
			}
			@Override
			public void onAdClosed() {
				Log.i("PRESAGE", "ad closed");
			}
		});
	}

}
