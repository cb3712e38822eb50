/*
 * Stores translation pairs in a SQLite table, each row holding source and result text, a language
 * tag for each and a text favorite flag. Callers must call openToRead or openToWrite first,
 * because only those set sqLiteDatabase, and close afterwards. insert adds or replaces a pair, Fav
 * rewrites the flag of the row matching all four text and tag values, and Historylist and
 * Favoritelist return cursors over all rows or over rows with a given flag.
 */
package com.pritevia.udictionary.Adapter;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class ud_SQLiteData 
{
	// THIS IS DATABASE HELPER CLASS	
	public static final int MYDATABASE_VERSION = 2;
	public static final String MYDATABASE_NAME = "MY_DATABASE";
	public static final String MYDATABASE_TABLE = "translator";
	public static final String Fav = "fav";
	public static final String strLang1 = "strlang1";
	public static final String strLang2 = "strlang2";
	public static final String tagLang1 = "taglang1";
	public static final String tagLang2 = "taglang2";
	
	
	
	
	public static final String ID = "_id";
	
	/**
	 * The UNIQUE constraint on the two text columns means one pair of texts is stored once, even
	 * when the language tags differ.
	 */
	private static final String SCRIPT_CREATE_DATABASE =
		      "create table "
		          + MYDATABASE_TABLE + " ("
		          + ID + " integer primary key autoincrement, "
				  + strLang1 + " text not null , "
		          + strLang2 + " text not null , "
				  + tagLang1 + " text not null, "
		          + tagLang2 + " text not null, "    
		          + Fav + " text not null,UNIQUE ( " + strLang1 + ", " + strLang2 + "));";

	private SQLiteHelper sqLiteHelper;
	private SQLiteDatabase sqLiteDatabase;
	Cursor cursor;

	private Context context;
	public ud_SQLiteData(Context c)
	{
		context = c;
	}

	public ud_SQLiteData openToRead() throws android.database.SQLException
	{
		// A new helper is built on every open; the first open on a device runs onCreate, which
		// creates the table.
		sqLiteHelper = new SQLiteHelper(context, MYDATABASE_NAME, null, MYDATABASE_VERSION);
		sqLiteDatabase = sqLiteHelper.getReadableDatabase();
		return this;
	}
	public ud_SQLiteData openToWrite() throws android.database.SQLException
	{
		sqLiteHelper = new SQLiteHelper(context, MYDATABASE_NAME, null, MYDATABASE_VERSION);
		sqLiteDatabase = sqLiteHelper.getWritableDatabase();
		return this;
	}



	public void close()
	{
		// Needs an earlier openToRead or openToWrite call, otherwise sqLiteHelper is still null.
		sqLiteHelper.close();
	}
	public int deleteAll() {
		return this.sqLiteDatabase.delete(MYDATABASE_TABLE, null, null);
	}
	public void delete_byID(int ID) {
		// The numeric id is appended straight into the where clause, so deleting 7 runs "_id=7".
		sqLiteDatabase.delete(MYDATABASE_TABLE, ud_SQLiteData.ID + "=" + ID, null);
	}

	public long insert(String strLang1,String strLang2,String taglang1,String taglang2,String fav)
	{
		Log.d("data",strLang1+"..."+strLang2+"....."+taglang1+"......"+"......"+taglang2);
		ContentValues contentValues = new ContentValues();
		contentValues.put(ud_SQLiteData.strLang1, strLang1);
		contentValues.put(ud_SQLiteData.strLang2, strLang2);
		contentValues.put(ud_SQLiteData.tagLang1, taglang1);
		contentValues.put(ud_SQLiteData.tagLang2, taglang2);
		contentValues.put(ud_SQLiteData.Fav, fav);
		// With CONFLICT_REPLACE, inserting a text pair that already exists deletes the old row and
		// inserts a new one, so the row gets a new _id and the given fav value replaces the old
		// one. The return value is the new row id, or -1 on error.
		return sqLiteDatabase.insertWithOnConflict(MYDATABASE_TABLE, null, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
	}
	public Cursor Historylist(){
		return this.sqLiteDatabase.rawQuery("select * from translator", null);
	}
	public void Fav(String strLang1,String strLang2,String taglang1,String taglang2,String fav)
	{
		String[] strArray = { fav , strLang1 , strLang2, taglang1, taglang2 };
		Log.d("fav",fav+"..."+strLang1+"....."+strLang2+"..........."+taglang1+"......"+"......"+taglang2);
		// The array order must follow the placeholders, flag first and then the two texts and two
		// tags; if no row matches all four, nothing changes.
		this.sqLiteDatabase.execSQL("update translator set fav = ? " + "where strlang1 = ? and strLang2 = ? and taglang1 = ? and taglang2 = ?", strArray);
	}
	public Cursor Favoritelist(String fav){
		// Returns every row whose fav text equals the argument exactly, for example "1".
		return this.sqLiteDatabase.rawQuery("select * from translator where fav = ? ",new String[]{fav});
	}

	public class SQLiteHelper extends SQLiteOpenHelper
	{

		public SQLiteHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
				int version) 
		{
			super(context, name, factory, version);
		}


		@Override
		public void onCreate(SQLiteDatabase db) 
		{
			db.execSQL(SCRIPT_CREATE_DATABASE);
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

		}

	}
	
}
