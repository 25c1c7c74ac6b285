/*
 * Lists the recipes in one category, chosen by the int category extra, under a heading read from
 * the catname preference. onCreate copies the database if needed, loads that category into the
 * shared constant.list and binds SubItemListAdapter to it. Unlike the favourites screen, onResume
 * only tells the adapter to redraw and does not query again.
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

public class SubItemActivity extends Activity {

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
		setContentView(R.layout.subitem);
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
				.getDefaultSharedPreferences(SubItemActivity.this);
		try {
			dbHelper.createDatabase();
		} catch (IOException e) {
			e.printStackTrace();
		}
		dbHelper.openDatabase();
		// A missing extra gives 0, which is sent on as the string "0" and placed straight into the
		// WHERE clause.
		int cat = getIntent().getIntExtra("category", 0);
		// Defaults to null, so the heading shows nothing if no category name was stored.
		catname.setText(preferences.getString("catname",null));
		constant.list = dbHelper.getrecordbycategory("" + cat);
		if (constant.list != null) {
			adapter = new SubItemListAdapter(this, constant.list);
			listView.setAdapter(adapter);
		} else {
			Log.e("NUll","EMPTY");
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Redraws from the list loaded in onCreate without reading the database again.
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
		// Closes the handle shared by every DataBaseHelper, not just this screen's.
		dbHelper.closeDataBase();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}
}
