/*
 * Walks real screens from HomeActivity through categories, recipe lists and details under
 * Robolectric. fromHome and tap click a view and hand off to next, which takes the shadow's next
 * started intent and builds that activity class with the same intent. rows drains the main looper
 * before reading the ListView's children. The favourites test relies on DetailsActivity writing
 * both the database and the shared model, and on the lists showing new marks after a pause and
 * resume.
 */
package com.zenredor.gujratirecipes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.zenredor.database.DataBaseHelper;
import com.zenredor.gujratirecipes.model.ItemModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The jobs as a user walks them from the home screen: browse recipes, mark and list favourites. */
@RunWith(RobolectricTestRunner.class)
public class RecipeScreensTest {

	@Test
	public void browseCategoriesRecipesAndDetails() {
		ItemActivity items = (ItemActivity) fromHome(0).get();
		// The category list must show exactly these three names, in this order.
		assertEquals(Arrays.asList("ફરસાણ", "મીઠાઈ", "શાક"), rows(items, false));

		SubItemActivity sweets = (SubItemActivity) tap(items, 1).get();
		// Row 1 opens category 2, so the extra carries the category id, not the row index.
		assertEquals(2, sweets.getIntent().getIntExtra("category", 0));
		assertEquals("મીઠાઈ", text(sweets, R.id.textView1));
		assertEquals(Arrays.asList("મોહનથાળ", "શ્રીખંડ"), rows(sweets, false));

		// Row 1 of the sweets list is its second recipe; DetailsActivity finds it again through
		// the "pos" preference and constant.list.
		DetailsActivity details = (DetailsActivity) tap(sweets, 1).get();
		assertEquals("શ્રીખંડ", text(details, R.id.textView1));
		assertTrue(text(details, R.id.txtitems).startsWith("૪ કપ દહીં\n૧ કપ દળેલી ખાંડ"));
		assertTrue(text(details, R.id.txtmethod).startsWith("૧. દહીં કપડામાં બાંધી પાણી નિતારો."));
	}

	@Test
	public void markedRecipesAreShownAndListedUntilUnmarked() {
		ActivityController<? extends Activity> snacks = tap(fromHome(0).get(), 0);
		// Rows are marked from 1 down to 0, so the expected order 1, 2 shows that the lists and
		// the favourites query keep their own order, not the click order.
		for (int row = 1; row >= 0; row--) {
			DetailsActivity details = (DetailsActivity) tap(snacks.get(), row).get();
			details.findViewById(R.id.btnfavrite).performClick();
			assertTrue(details.findViewById(R.id.btnfavrite).isSelected());
			details.finish();
			// Pausing and resuming the list lets it show the new mark before the next tap and
			// before the rows are checked.
			snacks.pause().resume();
		}
		assertEquals(Arrays.asList("ઢોકળા*", "ખાંડવી*"), rows(snacks.get(), true));
		assertEquals(Arrays.asList(1, 2), favouriteIds());

		ActivityController<? extends Activity> favourites = fromHome(1);
		assertEquals(Arrays.asList("ઢોકળા*", "ખાંડવી*"), rows(favourites.get(), true));
		DetailsActivity details = (DetailsActivity) tap(favourites.get(), 0).get();
		// Unmarking from the favourites screen must remove the row there and the id in the
		// database.
		details.findViewById(R.id.btnfavrite).performClick();
		details.finish();
		favourites.pause().resume();
		assertEquals(Arrays.asList("ખાંડવી*"), rows(favourites.get(), true));
		assertEquals(Arrays.asList(2), favouriteIds());
	}

	private static ActivityController<? extends Activity> fromHome(int button) {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		((ViewGroup) home.findViewById(R.id.adView).getParent()).getChildAt(button).performClick();
		return next(home);
	}

	/**
	 * Only rows already laid out are children of the ListView, so row must be one on screen.
	 */
	private static ActivityController<? extends Activity> tap(Activity list, int row) {
		((ListView) list.findViewById(R.id.listView1)).getChildAt(row).performClick();
		return next(list);
	}

	private static ActivityController<? extends Activity> next(Activity from) {
		// getNextStartedActivity takes the intent off the queue, so each click must be followed by
		// exactly one call to next.
		Intent intent = shadowOf(from).getNextStartedActivity();
		try {
			Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
					.asSubclass(Activity.class);
			// setup runs create, start, postCreate, resume and visible, so the returned screen is
			// shown and its lists are filled.
			return Robolectric.buildActivity(type, intent).setup();
		} catch (ClassNotFoundException e) {
			// A component class that cannot be found fails the test instead of passing the checked
			// exception on.
			throw new AssertionError(e);
		}
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** The shown rows' names, with "*" after those whose favourite mark shows when marks is set. */
	private static List<String> rows(Activity activity, boolean marks) {
		ListView list = (ListView) activity.findViewById(R.id.listView1);
		// Lets posted work, such as the stubbed ad answers, finish before the children are
		// counted.
		shadowOf(Looper.getMainLooper()).idle();
		List<String> rows = new ArrayList<>();
		for (int i = 0; i < list.getChildCount(); i++) {
			View row = list.getChildAt(i);
			// A visible imageView1 turns a row shown as ઢોકળા into "ઢોકળા*", but only when marks
			// is true.
			boolean marked = marks && row.findViewById(R.id.imageView1).getVisibility() == View.VISIBLE;
			rows.add(((TextView) row.findViewById(R.id.textView1)).getText() + (marked ? "*" : ""));
		}
		return rows;
	}

	private static List<Integer> favouriteIds() {
		List<Integer> ids = new ArrayList<>();
		// A new helper on the application context reads the database file itself, not any screen's
		// model.
		for (ItemModel item : new DataBaseHelper(RuntimeEnvironment.getApplication()).getAllFavouritesRecords()) {
			ids.add(item.getId());
		}
		return ids;
	}
}
