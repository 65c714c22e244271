/*
 * Holds a SQLite database with two tables: favourite URLs keyed by an autoincrement id, and
 * categories stored as four text columns. Splash clears and refills the categories.
 * SelectAllCategories reads them back as DrawerItem objects, parsing the id column as an integer.
 * Favourites are added one URL at a time, listed in full, and deleted by id. The read methods
 * close the database after reading.
 */
package com.evdarel.facebook.funny.photos.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.evdarel.facebook.funny.photos.bk.DrawerItem;

import java.util.ArrayList;

public class DbHelper extends SQLiteOpenHelper {
	// Database Version
	public static final int VERSION = 1;

	// Database Name
	public static final String DATABASE_NAME = "EvdaRelDb.db";

	// Table Names
	public static final String FAVOURITES_TABLE_NAME = "FavouritesTable";
	public static final String Categories_TABLE_NAME = "CategoriesTable";

	// Categories Table - column names
	public static final String Category_Title = "Category_Title";
	public static final String Category_Tag = "Category_Tag";
	public static final String Category_id = "Category_id";
	public static final String Category_IconUrl = "Category_IconUrl";

	// Favourites Table - column names
	public static final String FAVOURITES_COLUMN_URL = "favourite_url";
	/**
	 * SQLite assigns this id on insert. DeleteURL matches rows against it.
	 */
	public static final String FAVOURITES_COLUMN_ID = "favourite_id";
	//Create fabourites table
	public final String CREATE_FAVOURITES_TABLE = "create table "
			+ FAVOURITES_TABLE_NAME + "(" + FAVOURITES_COLUMN_ID
			+ " INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL , " + FAVOURITES_COLUMN_URL
			+ " TEXT" + " )";
	//Select from faourites table
	public final String SELECT_FROM_FAVOURITES_TABLE = "select * from "
			+ FAVOURITES_TABLE_NAME;
	//Create cactegories table
	public final String CREATE_Categories_TABLE = "create table "
			+ Categories_TABLE_NAME + "(" + Category_IconUrl
			+ " TEXT , "+ Category_Title+" TEXT , " + Category_Tag+" TEXT , "
			+ Category_id+" TEXT "+ " )";
	//select from categories table
	public final String SELECT_FROM_Categories_TABLE = "select * from "
			+ Categories_TABLE_NAME;

	public DbHelper(Context context) {
		// Passes a null cursor factory, so the default cursors are used. Opening the database runs
		// onCreate or onUpgrade as needed.
		super(context, DATABASE_NAME, null, VERSION);

	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Runs only when the database file does not yet exist.
		db.execSQL(CREATE_FAVOURITES_TABLE);
		db.execSQL(CREATE_Categories_TABLE);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// On upgrade drop older tables
		db.execSQL("DROP TABLE IF EXISTS " + FAVOURITES_TABLE_NAME);
		// Dropping both tables on a VERSION change also erases every saved favourite.
		db.execSQL("DROP TABLE IF EXISTS " + Categories_TABLE_NAME);
		// Create new tables
		onCreate(db);
	}
	//clears all stored categories
	public void OnDestroy() {
		// Deletes all rows but keeps the table itself. Despite its name, it is not a lifecycle
		// callback.
		SQLiteDatabase db = this.getWritableDatabase();
	    db.delete(Categories_TABLE_NAME,null,null);
	}

	/**
	 * insert new url record
	 */
	public boolean insertUrl(String url) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues contentValues = new ContentValues();
		contentValues.put(FAVOURITES_COLUMN_URL, url);
		db.insert(FAVOURITES_TABLE_NAME, null, contentValues);
		
		// The result of insert is ignored, so true is returned even when the insert fails.
		return true;
	}

	/**
	 * get all favourites url
	 */
	public ArrayList<String> SelectAllUrls() {
		ArrayList<String> URLS = new ArrayList<String>();
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor res = db.rawQuery(SELECT_FROM_FAVOURITES_TABLE, null);
		// On an empty table moveToFirst leaves the cursor after the last row, so the loop is
		// skipped and an empty list is returned.
		res.moveToFirst();

		while (res.isAfterLast() == false) {
			String url = (res.getString(res.getColumnIndex(FAVOURITES_COLUMN_URL)));
			URLS.add(url);
			res.moveToNext();
		}
		res.close();
		db.close();
		return URLS;
	}

	/**
	 * insert new category record
	 */
	public boolean insertCategory(String iconURL,String title,String tag,String id) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues contentValues = new ContentValues();
		contentValues.put(Category_IconUrl, iconURL);
		contentValues.put(Category_Title, title);
		contentValues.put(Category_Tag, tag);
		contentValues.put(Category_id, id);
		db.insert(Categories_TABLE_NAME, null, contentValues);
		
		return true;
	}
	/**
	 * get all catgories data
	 */
	public ArrayList<DrawerItem> SelectAllCategories() {
		ArrayList<DrawerItem> Items = new ArrayList<DrawerItem>();
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor res = db.rawQuery(SELECT_FROM_Categories_TABLE, null);
		res.moveToFirst();

		while (res.isAfterLast() == false) {
			String IconUrl = (res.getString(res.getColumnIndex(Category_IconUrl)));
			String Title = (res.getString(res.getColumnIndex(Category_Title)));
			String Tag = (res.getString(res.getColumnIndex(Category_Tag)));
			String CategoryId = (res.getString(res.getColumnIndex(Category_id)));
			
			// The id is stored as TEXT and parsed here. A non-numeric value throws
			// NumberFormatException. Ids written by Splash come from String.valueOf on an int, so
			// they parse.
			DrawerItem item =new DrawerItem(IconUrl, Title, Tag, Integer.valueOf(CategoryId));
			
			Items.add(item);
			res.moveToNext();
		}
		res.close();
		db.close();
		return Items;
	}
	
	
	/**
	 * delete url
	 */
	public Integer DeleteURL(Integer id) {
		SQLiteDatabase db = this.getWritableDatabase();
		// Returns the number of rows deleted, which is 0 when no favourite has that id.
		return db.delete(FAVOURITES_TABLE_NAME, FAVOURITES_COLUMN_ID
				+ " = ? ", new String[] { Integer.toString(id) });
	}

}
