// Stand-in for the Google Mobile Ads service, which does not run here: an interstitial that never loads.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	AdListener listener;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		AdRequest.answerNoFill(() -> listener);
	}

	public boolean isLoaded() {
		// Fixed at false; the real one turns true after a load.
		return false;
	}

	public void show() {
	}
}
