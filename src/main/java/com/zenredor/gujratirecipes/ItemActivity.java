/*
 * Builds the first browsing screen: the ads through AdMobUtils, a heading in the SHRUTI.TTF font,
 * and a list of categories read from the database. The DataBaseHelper lives as long as the
 * activity and is closed in onDestroy. The interstitial is marked hidden again once the activity
 * stops or is destroyed.
 */
package com.zenredor.gujratirecipes;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import com.zenredor.database.DataBaseHelper;
import com.zenredor.gujratirecipes.adapter.ItemListAdapter;
import com.zenredor.gujratirecipes.utils.AdMobUtils;

import java.io.IOException;

/**
 * Lists the recipe categories; ItemListAdapter opens SubItemActivity for the tapped one.
 */
public class ItemActivity extends Activity {

	ListView listView;
	ItemListAdapter adapter;
	DataBaseHelper dbHelper;
	AdMobUtils ad;
	TextView catname;
	Typeface typeface;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.item);
		ad = new AdMobUtils(this);
		ad.loadBanner(R.id.adView);
		// Cleared here while the screen is in front, and set back to hidden in onStop and
		// onDestroy.
		ad.setInterstitialHidden(false);
		ad.loadOguryAd();
		catname = (TextView) findViewById(R.id.textView1);
		typeface = Typeface.createFromAsset(getAssets(), "SHRUTI.TTF");
		catname.setTypeface(typeface);
		listView = (ListView) findViewById(R.id.listView1);
		dbHelper = new DataBaseHelper(this);
		// The file must exist before GetCategory opens it, so createDatabase runs first.
		try {
			dbHelper.createDatabase();
		} catch (IOException e) {
			// A failed create is only printed, and the screen goes on to query the database
			// anyway.
			e.printStackTrace();
		}
		catname.setText("વાનગીના પ્રકાર");
		adapter = new ItemListAdapter(this, dbHelper.GetCategory());
		listView.setAdapter(adapter);
	}

	@Override
	protected void onStop() {
		super.onStop();
		ad.setInterstitialHidden(true);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ad.setInterstitialHidden(true);
		// The helper opened in onCreate is closed once, when the activity is destroyed.
		dbHelper.closeDataBase();
	}
}
