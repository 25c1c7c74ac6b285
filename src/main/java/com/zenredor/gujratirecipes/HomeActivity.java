/*
 * Acts as the start menu: it shows ads and sends taps to the recipe categories, the favourites
 * list or a share chooser. Each handler takes a View, the signature layout onClick handlers use,
 * and starts one Intent.
 */
package com.zenredor.gujratirecipes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.zenredor.gujratirecipes.utils.AdMobUtils;
import com.zenredor.gujratirecipes.utils.MobyiUtils;

public class HomeActivity extends Activity {
	AdMobUtils ad;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.home);
		ad = new AdMobUtils(this);
		ad.loadBanner(R.id.adView);
		ad.setInterstitialHidden(false);
		ad.loadOguryAd();

	}

	public void showItem(View view) {
		Intent intent = new Intent(HomeActivity.this, ItemActivity.class);
		startActivity(intent);
	}

	// favriteItem
	public void favriteItem(View view) {
		Intent intent = new Intent(HomeActivity.this, FavriteActivity.class);
		startActivity(intent);
	}

	public void share(View view) {
		// Sends APP_URL as plain text with a subject line. createChooser makes the system offer
		// every app that can receive it, instead of a remembered default.
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		shareIntent.putExtra(Intent.EXTRA_TEXT, MobyiUtils.APP_URL);
		shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Check It this App..! ");
		startActivity(Intent.createChooser(shareIntent, "Share with.."));
	}

	@Override
	protected void onStop() {
		super.onStop();
		// setInterstitialHidden is turned back to true whenever this screen stops, undoing the
		// false set in onCreate.
		ad.setInterstitialHidden(true);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ad.setInterstitialHidden(true);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

}
