package com.welnovel.hotel.model.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.welnovel.hotel.model.Logger;
import com.welnovel.hotel.model.entity.Hotel;

import java.util.ArrayList;
import java.util.List;

/**
 * Favourite hotels, one row per hotel id.
 */
public final class FavorTable
{

	private static String COLUMNS[] = {
					"id", "name", "logo", "address", "lat", "lng", "star", "price", "city"
	};

	private static String formatColumnDef(String columnName, String columnType)
	{
		return String.format("%s %s", columnName, columnType);
	}

	/**
	 * Returns an empty list, never null, when nothing is stored.
	 */
	public static List queryAll()
	{
		DatabaseHelper localDatabaseHelper = DatabaseManager.getInstance().getHelper();
		ArrayList localArrayList = new ArrayList();
		String sql = "select * from favor_list";
		  String [] selectionArgs = null;
		Cursor localCursor = localDatabaseHelper.rawQuery(sql, selectionArgs);
		if (localCursor.getCount() == 0){
			localCursor.close();
			return localArrayList;
		}
	  localCursor.moveToFirst();
		for (int i = localCursor.getCount() - 1; i >= 0; i--){
			Hotel localHotel = new Hotel();
			int j = COLUMNS.length;
			for (int k = 0; k < j; k++){
				String column = COLUMNS[k];
				// Columns missing from the table are skipped, so the hotel gets only the fields
				// the table has.
				if (localCursor.getColumnIndex(column) == -1)
					continue;
				Logger.logMessage("localCursor:" + column + " -- ");
				localHotel.put(column, localCursor.getString(localCursor.getColumnIndex(column)));
			}
			localArrayList.add(localHotel);
			localCursor.moveToNext();
		}
	  localCursor.close();
		return localArrayList;
	}

	public static void createTable(SQLiteDatabase db)
	{
		StringBuilder localStringBuilder = new StringBuilder();
		localStringBuilder.append(formatColumnDef("CREATE TABLE", "favor_list")).append(" (");
		// id is the integer primary key, so a second insert of the same id fails.
		localStringBuilder.append(formatColumnDef("id", "INTEGER primary key"));
		for (int i = 1; i < COLUMNS.length; i++)
		{	
			localStringBuilder.append(" , ");
			localStringBuilder.append(formatColumnDef(COLUMNS[i], "text")).toString();
		}
		String sql = localStringBuilder.append(");").toString();
		Logger.logMessage(sql);
		db.execSQL(sql);
	}

	public static boolean insert(Hotel hotel)
	{
		ContentValues localContentValues = new ContentValues();
		String columns[] = COLUMNS;
		int i = columns.length;
		for (int j = 0; j < i; j++)
		{
			String column = columns[j];
			localContentValues.put(column, hotel.getByKey(column));
		}

		Logger.logMessage("localContentValues:" + localContentValues);
		// False when the row was not written, as for a hotel that is already a favourite.
		return DatabaseManager.getInstance().getHelper().insertRow("favor_list", localContentValues) != -1L;
	}

	public static boolean delete(String hotelId)
	{
		DatabaseHelper localDatabaseHelper = DatabaseManager.getInstance().getHelper();
		String whereClause = "id = ?";

		String[] whereArgs = new String[1];
		whereArgs[0] = hotelId;
		// Deleting an id that is not stored raises no error, and true is returned either way.
		localDatabaseHelper.deleteRows("favor_list", whereClause, whereArgs);
		return true;
	}

	public static boolean exists(String hotelId)
	{
		boolean found = false;
		// The hotel id is bound as an argument, not spliced into the SQL.
		Cursor localCursor = DatabaseManager.getInstance().getHelper().rawQuery("select * from favor_list where id =? ", new String[] {
				hotelId
		});
		if (localCursor.getCount() > 0)
			found = true;
		else
			found = false;

		localCursor.close();
		return found;
	}

}
