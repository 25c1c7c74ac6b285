// Stand-in for the Google Mobile Ads service, which does not run here: a banner view that never fills.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	AdListener listener;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		// Always fails with no fill; the real AdView fetches a banner.
		AdRequest.answerNoFill(() -> listener);
	}
}
