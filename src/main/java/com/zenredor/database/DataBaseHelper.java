/*
 * Gives the app's screens read and write access to a recipe database bundled as an asset.
 * createDatabase puts the asset file in the app's database folder the first time it runs. The list
 * queries turn each cursor row into an ItemModel, and updateFavourite writes the favourite flag.
 * getCount does not open a handle of its own but reuses the last one opened. getPrevItemId queries
 * through the SQLiteOpenHelper connection instead of the static handle.
 */
package com.zenredor.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.zenredor.gujratirecipes.model.ItemModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Works on a prebuilt SQLite file copied from assets, not on a schema built in onCreate. Each
 * query method calls openDatabase, which closes the handle in the shared static db field, opens
 * the file at DATABASE_PATH again and stores the new handle there.
 */
public class DataBaseHelper extends SQLiteOpenHelper {
	
	//The Android's default system path of your application database
	public final String DATABASE_PATH;
	/**
	 * Used both as the asset name to copy from and as the file name in the database folder, so the
	 * two must match.
	 */
	public static final String DATABASE_NAME = "guj_recipes.db";
	/**
	 * Raising this above the version stored in an existing file makes SQLiteOpenHelper call
	 * onUpgrade, which deletes the copied file.
	 */
	public static final int DATABASE_VERSION = 1;

	public static final String TABLE_NAME = "guj_recpy";
	public static final String _ID = "id";
	public static final String ITEMS = "items";
	public static final String CAT = "category";
	public static final String NAME = "name";
	public static final String METHOD = "method";
		/**
		 * Column for the favourite flag: rows holding 1 are the ones getAllFavouritesRecords and
		 * getPrevItemId (with selectionType 1) return.
		 */
		public static final String ISFAVOURITE = "favrite";
	
	private final Context mContext;

	/**
	 * This field is static, so every helper instance shares one handle, and each query replaces
	 * it, closing the one before. getCount uses whichever handle was opened last.
	 */
	private static SQLiteDatabase db;
	
	public DataBaseHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		this.mContext = context;
		// Folder that holds the database file, ending in a slash so DATABASE_NAME can be appended
		// directly.
		DATABASE_PATH = context.getDatabasePath(DATABASE_NAME).getParent() + "/";
	}
	
	/**
	 * Copies the asset only when no file exists, so favourite flags written earlier survive later
	 * calls. A failed copy surfaces as an Error rather than the declared IOException.
	 */
	public void createDatabase() throws IOException{
		boolean dbExist = checkDataBase();
		if(!dbExist){
			// Opening through the helper creates the database folder and an empty file there, so
			// the FileOutputStream in copyDataBase has a place to write.
			this.getReadableDatabase();
			try {
				// The helper's connection is closed before the file underneath it is overwritten
				// by the copy.
				this.close();
				copyDataBase();
			}catch (IOException e){
				throw new Error("Error copying database");
			}
		}
	}
	
	/**
	 * Checks only that the file exists; an empty or partly copied file still counts as present,
	 * and no copy is made.
	 */
	private boolean checkDataBase(){
		boolean ans=false;
		try{
			String myPath = DATABASE_PATH + DATABASE_NAME;
			File dbfile = new File(myPath);
			 ans = dbfile.exists();
		
		}catch(SQLiteException e){}
		return ans;
	}
	
	/**
	 * Overwrites whatever is at the target path with the asset's bytes.
	 */
	public void copyDataBase() throws IOException{
		String outFileName = DATABASE_PATH + DATABASE_NAME;
		OutputStream myOutput = new FileOutputStream(outFileName);
		//Open your local db as the input stream
		InputStream myInput = mContext.getAssets().open(DATABASE_NAME);
		byte[] buffer = new byte[1024];
		int length;
		// read returns -1 at the end, which ends the loop. A 2500-byte asset is written as 1024,
		// 1024 and 452 bytes.
		while ((length = myInput.read(buffer))>0){
			myOutput.write(buffer, 0, length);
		}

		//Close the streams
		myInput.close();
		myOutput.flush();
		myOutput.close();
	}

	/**
	 * After this, the next createDatabase finds no file and copies the bundled asset again.
	 */
	public void db_delete()
	{
	    File file = new File(DATABASE_PATH + DATABASE_NAME);
	    if(file.exists())
	    {
	           file.delete();
	           System.out.println("delete database file.");
	    }
	}

	/**
	 * Opens the file directly rather than through the helper, in read-write mode without a create
	 * flag. If the file is missing it throws an SQLException, so createDatabase must run first.
	 */
	public void openDatabase() throws SQLException{
		String myPath = DATABASE_PATH + DATABASE_NAME;
		if(db != null)
			db.close();
		db = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);
	}
	
	/**
	 * Closes both connections: the static handle used by most queries and the helper's own, which
	 * getPrevItemId opens.
	 */
	public synchronized void closeDataBase() throws SQLException {
		if(db != null)
			db.close();
		
		super.close();
	}

	/**
	 * Left empty because the tables come from the copied asset, not from SQL run here.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Deletes the file while upgrading; the copy from assets happens only on a later
        // createDatabase call.
        if(newVersion > oldVersion) {
            Log.v("Database Upgrade", "Database version higher than old.");
            db_delete();
        }
	}
	/**
	 * Reads every recipe row. The list is new on each call and is empty, not null, when the table
	 * has no rows.
	 */
	public ArrayList<ItemModel> getAllRecords() {
		openDatabase();
		Cursor c = db.rawQuery("SELECT * FROM guj_recpy", null);
		ArrayList<ItemModel>arrModel=new ArrayList<ItemModel>();
             if (c.getCount() != 0)
             {

            	 if (c.moveToFirst())
            	 {
					do
            		 {
            		 ItemModel model=new ItemModel();
            		  model.setId(c.getInt(c.getColumnIndex("id")));
            		  model.setCategory(c.getString(c.getColumnIndex("category")));
            		  model.setItems(c.getString(c.getColumnIndex("items")));
            		  model.setName(c.getString(c.getColumnIndex("name")));
            		  model.setMethod(c.getString(c.getColumnIndex("method")));
						model.setIsfavrite(c.getInt(c.getColumnIndex("favrite")));
                      arrModel.add(model);
            		   } while (c.moveToNext());
            	 }
            }
		c.close();
		return arrModel;
	}



	/**
	 * Reads the category table. The row's name goes into the category field, and only id and
	 * category are set on each model.
	 */
	public ArrayList<ItemModel> GetCategory() {
		openDatabase();
		Cursor c = db.rawQuery("SELECT *  FROM category" , null);
		ArrayList<ItemModel>arrModel=new ArrayList<ItemModel>();
		if (c.getCount() != 0)
		{

			if (c.moveToFirst())
			{do  {
				ItemModel model=new ItemModel();
				model.setId(c.getInt(c.getColumnIndex("id")));
				model.setCategory(c.getString(c.getColumnIndex("name")));
				arrModel.add(model);
			} while (c.moveToNext());
			}
		}
		c.close();
		return arrModel;
	}


	public ArrayList<ItemModel> getrecordbycategory(String category) {
		openDatabase();
		// The argument is placed into the SQL unquoted. For "3" the clause becomes category = 3,
		// compared as a number.
		Cursor c = db.rawQuery("SELECT * FROM guj_recpy where category = "+category, null);
		ArrayList<ItemModel>arrModel=new ArrayList<ItemModel>();
		if (c.getCount() != 0)
		{

			if (c.moveToFirst())
			{do  {
				ItemModel model=new ItemModel();
				model.setId(c.getInt(c.getColumnIndex("id")));
				model.setCategory(c.getString(c.getColumnIndex("category")));
				model.setItems(c.getString(c.getColumnIndex("items")));
				model.setName(c.getString(c.getColumnIndex("name")));
				model.setMethod(c.getString(c.getColumnIndex("method")));
				model.setIsfavrite(c.getInt(c.getColumnIndex("favrite")));
				arrModel.add(model);
			} while (c.moveToNext());
			}
		}
		c.close();
		return arrModel;
	}
	// For updating the favourite flag of a recipe
	public void updateFavourite(String get_ID, int value) {
		// Matches the row by id through a bound argument. The count of rows changed is not
		// checked, so an unknown id passes silently.
		openDatabase();
		ContentValues cv = new ContentValues();
		cv.put(ISFAVOURITE, value);
		db.update(TABLE_NAME, cv, _ID + " = ?",
				new String[] { get_ID });
		Log.e("UPDATE", "DONE UPDATE");
	}

	public int getCount()
	{
		// Relies on an earlier openDatabase call, since db is null until one has run.
		Cursor c = db.rawQuery("SELECT * FROM "+TABLE_NAME, null);
		int count = c.getCount();
		c.close();
		return count;
	}


	////for getting favourites items



	public ArrayList<ItemModel> getAllFavouritesRecords() {
		openDatabase();
		String where = ISFAVOURITE + " =? ";
		// Passed as text; SQLite matches it against the stored integer 1.
		String[] whereArg = new String[] {"1"};

		Cursor c = db.query(TABLE_NAME, null, where ,whereArg, null, null, null);
		ArrayList<ItemModel>arrModel=new ArrayList<ItemModel>();
		if (c.getCount() != 0)
		{

			if (c.moveToFirst())
			{
				do {
					ItemModel model=new ItemModel();
					model.setId(c.getInt(c.getColumnIndex("id")));
					model.setCategory(c.getString(c.getColumnIndex("category")));
					model.setItems(c.getString(c.getColumnIndex("items")));
					model.setName(c.getString(c.getColumnIndex("name")));
					model.setMethod(c.getString(c.getColumnIndex("method")));
					model.setIsfavrite(c.getInt(c.getColumnIndex("favrite")));
					arrModel.add(model);
				} while (c.moveToNext());
			}
		}
		c.close();
		return arrModel;
	}


	public int getPrevItemId(int selectionType, int currentItemId) {
		// Returns the largest id below the current one. With ids 3, 5 and 8, current 8 gives 5,
		// and current 3 finds no row and returns 0.
		String selectPrevId = "SELECT id FROM guj_recpy where id < "+currentItemId+" order by id desc";
		if(selectionType == 1){
			selectPrevId = "SELECT id FROM guj_recpy where favrite = 1 and id < "+currentItemId+" order by id desc";
		}
		// Uses the helper's connection, which closeDataBase also closes.
		Cursor cursor = getReadableDatabase().rawQuery(selectPrevId, null);
		int itemId = 0;
		if(cursor != null && cursor.getCount() > 0){
			cursor.moveToFirst();
			// The id is read as a string and parsed back into an int.
			itemId = Integer.parseInt(cursor.getString(cursor.getColumnIndex("id")));
		}
		cursor.close();
		return itemId;
	}
}
