/*
 * Runs DataBaseHelper under Robolectric against the application's database file, which setUp
 * creates before each test. The tests check that createDatabase keeps an existing copy and its
 * favourite edits until db_delete removes it. They also check the row count and content of the
 * bundled data, that queries leave no extra SQLite connections open, and how getPrevItemId steps
 * back through all recipes or only the favourites.
 */
package com.zenredor.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDebug;

import com.zenredor.gujratirecipes.model.ItemModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DataBaseHelperTest {
	DataBaseHelper helper;

	@Before
	public void setUp() throws Exception {
		helper = new DataBaseHelper(RuntimeEnvironment.getApplication());
		helper.createDatabase();
	}

	@Test
	public void copyIsKeptUntilDeleted() throws Exception {
		assertTrue(RuntimeEnvironment.getApplication().getDatabasePath(DataBaseHelper.DATABASE_NAME).exists());
		helper.updateFavourite("3", 1);
		helper.createDatabase();
		// The second createDatabase must keep the edited copy, so recipe 3 is still the first
		// favourite.
		assertEquals(3, helper.getAllFavouritesRecords().get(0).getId());

		helper.db_delete();
		helper.createDatabase();
		// After deletion a fresh copy is made, with no favourites left.
		assertEquals(0, helper.getAllFavouritesRecords().size());
	}

	@Test
	public void allRecordsAndTheirCount() {
		ArrayList<ItemModel> all = helper.getAllRecords();
		assertEquals(6, all.size());
		assertEquals(6, helper.getCount());
		assertEquals("ઢોકળા", all.get(0).getName());
		assertEquals("3", all.get(5).getCategory());
	}

	@Test
	public void queriesLeaveOneHandleOpen() {
		helper.getAllRecords();
		// A baseline taken after one query; every later call must bring the count back to it, one
		// SQLiteDebug entry per open connection on this path.
		int open = openHandles();
		helper.GetCategory();
		helper.getrecordbycategory("1");
		helper.updateFavourite("1", 1);
		helper.getAllFavouritesRecords();
		assertEquals(open, openHandles());
	}

	private static int openHandles() {
		String path = RuntimeEnvironment.getApplication().getDatabasePath(DataBaseHelper.DATABASE_NAME).getPath();
		int open = 0;
		for (SQLiteDebug.DbStats stats : SQLiteDebug.getDatabaseInfo().dbStats) {
			if (path.equals(stats.dbName)) {
				open++;
			}
		}
		return open;
	}

	@Test
	public void previousIdAmongAllOrFavourites() {
		helper.updateFavourite("2", 1);
		helper.updateFavourite("4", 1);
		// With 2 and 4 marked: first argument 0 searches all recipes, so 6 gives 5; argument 1
		// searches only favourites, so 6 gives 4, 4 gives 2, and 2 gives 0 because none is
		// earlier.
		assertEquals(5, helper.getPrevItemId(0, 6));
		assertEquals(4, helper.getPrevItemId(1, 6));
		assertEquals(2, helper.getPrevItemId(1, 4));
		assertEquals(0, helper.getPrevItemId(1, 2));
		assertEquals(0, helper.getPrevItemId(0, 1));
	}
}
