/*
 * Wraps Android's SQLite open helper. The constructor fixes the file name and schema version,
 * onCreate builds the favourite and reservation tables, and the three row methods forward to the
 * writable database.
 */
package com.welnovel.hotel.model.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class DatabaseHelper extends SQLiteOpenHelper
{

	public DatabaseHelper(Context context, String name, int version)
	{
		super(context, name, null, version);
	}

	public final int deleteRows(String table, String whereClause, String[] whereArgs)
	{
		// Opening the writable database on first use creates the file and runs onCreate when the
		// file does not yet exist.
		return getWritableDatabase().delete(table, whereClause, whereArgs);
	}

	public final long insertRow(String table, ContentValues values)
	{
		// Returns the new row id, or -1 when the insert fails, for example on a duplicate primary
		// key.
		return getWritableDatabase().insert(table, null, values);
	}

	public final Cursor rawQuery(String sql, String []  args)
	{
		// The returned cursor is open, and the caller must close it.
		return getWritableDatabase().rawQuery(sql, args);
	}

	@Override
	public final void onCreate(SQLiteDatabase db)
	{
		FavorTable.createTable(db);
		ReservationTable.createTable(db);
	}

	/**
	 * The body is empty, so raising the version keeps the existing tables and rows as they are.
	 */
	@Override
	public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
	}
}
