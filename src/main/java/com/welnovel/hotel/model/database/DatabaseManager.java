/*
 * Keeps one process-wide DatabaseHelper for the "hf.db" file at schema version 15. init creates it
 * once, getInstance hands it out, and release closes it and drops the instance.
 */
package com.welnovel.hotel.model.database;

import android.content.Context;

public final class DatabaseManager
{

	private static DatabaseManager instance;
	private String dbName;
	private DatabaseHelper helper;
	private int version;

	private DatabaseManager(Context context)
	{
		dbName = "hf.db";
		version = 15;
		helper = new DatabaseHelper(context, dbName, version);
	}

	public static void release()
	{
		// Needs a prior init. After release, getInstance returns null until init runs again.
		if (instance.helper != null)
			instance.helper.close();
		instance.helper = null;
		instance = null;
	}

	public static void init(Context context)
	{
		// A second call keeps the first instance and ignores the new context.
		if (instance == null)
			instance = new DatabaseManager(context);
	}

	public static DatabaseManager getInstance()
	{
		return instance;
	}

	public final DatabaseHelper getHelper()
	{
		return helper;
	}

}
