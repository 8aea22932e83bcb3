/*
 * Stores favourite hotels in the favor_list table, one row per hotel id, with every column listed
 * in COLUMNS. The same column list drives table creation, the writing of rows from a Hotel's keys
 * and the reading of rows back into Hotel objects. A column added there therefore shows up in all
 * three, though a table that already exists keeps its old layout. All methods reach the database
 * through DatabaseManager, which must be initialised first.
 */
package com.welnovel.hotel.model.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.welnovel.hotel.model.Logger;
import com.welnovel.hotel.model.entity.Hotel;

import java.util.ArrayList;
import java.util.List;

public final class FavorTable
{

	/**
	 * The first entry must stay "id": createTable makes it the integer primary key and starts its
	 * loop at index 1.
	 */
	private static String COLUMNS[] = {
					"id", "name", "logo", "address", "lat", "lng", "star", "price", "city"
	};

	private static String formatColumnDef(String columnName, String columnType)
	{
		// Joins the two parts with one space, so "lat" and "text" give "lat text".
		return String.format("%s %s", columnName, columnType);
	}

	public static List queryAll()
	{
		DatabaseHelper helper = DatabaseManager.getInstance().getHelper();
		ArrayList hotels = new ArrayList();
		String sql = "select * from favor_list";
		  String [] selectionArgs = null;
		Cursor cursor = helper.rawQuery(sql, selectionArgs);
		// An empty table gives an empty list, never null.
		if (cursor.getCount() == 0){
			cursor.close();
			return hotels;
		}
	  cursor.moveToFirst();
		// Counts down only so that it runs once per row; rows are added in cursor order as
		// moveToNext advances.
		for (int i = cursor.getCount() - 1; i >= 0; i--){
			Hotel hotel = new Hotel();
			int j = COLUMNS.length;
			for (int k = 0; k < j; k++){
				String column = COLUMNS[k];
				// Columns absent from the result are skipped, which leaves that key unset on the
				// Hotel.
				if (cursor.getColumnIndex(column) == -1)
					continue;
				Logger.logMessage("cursor:" + column + " -- ");
				// Every value, including the integer id, is read back as a string.
				hotel.put(column, cursor.getString(cursor.getColumnIndex(column)));
			}
			hotels.add(hotel);
			cursor.moveToNext();
		}
	  cursor.close();
		return hotels;
	}

	public static void createTable(SQLiteDatabase db)
	{
		StringBuilder builder = new StringBuilder();
		// Produces "CREATE TABLE favor_list (id INTEGER primary key , name text , ... , city
		// text);".
		builder.append(formatColumnDef("CREATE TABLE", "favor_list")).append(" (");
		builder.append(formatColumnDef("id", "INTEGER primary key"));
		for (int i = 1; i < COLUMNS.length; i++)
		{	
			builder.append(" , ");
			builder.append(formatColumnDef(COLUMNS[i], "text")).toString();
		}
		String sql = builder.append(");").toString();
		Logger.logMessage(sql);
		db.execSQL(sql);
	}

	public static boolean insert(Hotel hotel)
	{
		ContentValues values = new ContentValues();
		String columns[] = COLUMNS;
		int i = columns.length;
		for (int j = 0; j < i; j++)
		{
			String column = columns[j];
			values.put(column, hotel.getByKey(column));
		}

		Logger.logMessage("values:" + values);
		// False when the row was not written, as for a hotel that is already a favourite.
		return DatabaseManager.getInstance().getHelper().insertRow("favor_list", values) != -1L;
	}

	public static boolean delete(String hotelId)
	{
		DatabaseHelper helper = DatabaseManager.getInstance().getHelper();
		String whereClause = "id = ?";

		String[] whereArgs = new String[1];
		whereArgs[0] = hotelId;
		helper.deleteRows("favor_list", whereClause, whereArgs);
		// Returns true whether or not a row matched the id.
		return true;
	}

	public static boolean exists(String hotelId)
	{
		boolean found = false;
		// Selects every column only to count the rows that match the id.
		Cursor cursor = DatabaseManager.getInstance().getHelper().rawQuery("select * from favor_list where id =? ", new String[] {
				hotelId
		});
		if (cursor.getCount() > 0)
			found = true;
		else
			found = false;

		cursor.close();
		return found;
	}

}
