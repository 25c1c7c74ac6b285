// Stand-in for the Google Mobile Ads service, which does not run here: the callbacks of an ad load.
package com.google.android.gms.ads;

public class AdListener {
	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}

	public void onAdClosed() {
	}
}
