/*
 * Shows the recipes whose favourite flag is set, in a list under a heading drawn in a font loaded
 * from assets, with ads. onCreate makes sure the database file exists, fills the shared
 * constant.list and binds SubItemListAdapter to it. onResume runs the query again, so flags
 * changed on another screen appear when the user returns. onDestroy closes the database handle
 * that every DataBaseHelper shares.
 */
package com.zenredor.gujratirecipes;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import com.zenredor.database.DataBaseHelper;
import com.zenredor.gujratirecipes.adapter.SubItemListAdapter;
import com.zenredor.gujratirecipes.utils.AdMobUtils;
import com.zenredor.gujratirecipes.utils.constant;

import java.io.IOException;

public class FavriteActivity extends Activity {

	ListView listView;
	SubItemListAdapter adapter;
	DataBaseHelper dbHelper;
	AdMobUtils ad;
	SharedPreferences preferences;
	TextView catname;
	Typeface typeface;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.favriteitem);
		ad = new AdMobUtils(this);
		ad.loadBanner(R.id.adView);
		ad.setInterstitialHidden(false);
		ad.loadOguryAd();
		catname = (TextView) findViewById(R.id.textView1);
		typeface = Typeface.createFromAsset(getAssets(), "SHRUTI.TTF");
		catname.setTypeface(typeface);
		listView = (ListView) findViewById(R.id.listView1);
		dbHelper = new DataBaseHelper(this);
		preferences = PreferenceManager
				.getDefaultSharedPreferences(FavriteActivity.this);
		try {
			// An IOException here is only printed, and the screen goes on to open the database
			// anyway.
			dbHelper.createDatabase();
		} catch (IOException e) {
			e.printStackTrace();
		}
		dbHelper.openDatabase();
		catname.setText("પસંદ કરેલ ");
		// The helper always returns a new list, which is empty rather than null when nothing is
		// marked favourite.
		constant.list = dbHelper.getAllFavouritesRecords();
		if (constant.list != null) {
			adapter = new SubItemListAdapter(this, constant.list);
			listView.setAdapter(adapter);
		} else {
			Log.e("NUll","EMPTY");
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// onResume also runs right after onCreate, so on launch the favourites are queried twice
		// and a second adapter replaces the first.
		constant.list = dbHelper.getAllFavouritesRecords();
		if (constant.list != null) {
			adapter = new SubItemListAdapter(this, constant.list);
			listView.setAdapter(adapter);
		} else {
			Log.e("NUll","EMPTY");
		}

		adapter.notifyDataSetChanged();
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
		// This closes the static handle shared by all helpers; later queries anywhere reopen it
		// through openDatabase.
		dbHelper.closeDataBase();
	}

}
