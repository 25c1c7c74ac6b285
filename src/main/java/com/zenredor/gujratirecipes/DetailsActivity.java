/*
 * Opens one recipe: onCreate reads the saved "pos" index into constant.list, shows that entry's
 * name in the SHRUTI.TTF font, and sets the favourite button's selected state from the model's
 * flag, while the two fragments read the same index on their own. favrite writes the flipped flag
 * through DataBaseHelper and then onto the shared model, so the database and the lists stay in
 * step.
 */
package com.zenredor.gujratirecipes;

import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.zenredor.database.DataBaseHelper;
import com.zenredor.gujratirecipes.model.ItemModel;
import com.zenredor.gujratirecipes.utils.constant;

/**
 * Shows the recipe at the saved "pos" in constant.list: its name, its ingredients (ItemsFragment)
 * and its method (MethodFragment), with a button that marks or unmarks it as a favourite.
 */
public class DetailsActivity extends FragmentActivity {
	ItemModel item;
	Button favrite;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.details);
		// A "pos" that was never saved gives index 0; an index past the list's end makes get
		// throw.
		item = constant.list.get(PreferenceManager.getDefaultSharedPreferences(this).getInt("pos", 0));
		TextView name = (TextView) findViewById(R.id.textView1);
		name.setTypeface(Typeface.createFromAsset(getAssets(), "SHRUTI.TTF"));
		name.setText(item.getName());
		favrite = (Button) findViewById(R.id.btnfavrite);
		favrite.setSelected(item.getIsfavrite() != 0);
		// Only on first creation: after a restore the fragment manager re-adds the saved
		// fragments, and adding again would stack a second copy of each.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction().add(R.id.items, new ItemsFragment())
					.add(R.id.method, new MethodFragment()).commit();
		}
	}

	// Toggles the flag in the file and on the model in constant.list, which the lists show.
	public void favrite(View view) {
		// Any nonzero flag counts as marked, so 1 or 2 becomes 0 and 0 becomes 1.
		int value = item.getIsfavrite() != 0 ? 0 : 1;
		new DataBaseHelper(this).updateFavourite("" + item.getId(), value);
		item.setIsfavrite(value);
		favrite.setSelected(value != 0);
	}
}
