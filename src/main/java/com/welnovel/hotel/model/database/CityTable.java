/*
 * Holds, in static fields set once when the class loads, the city table's name and the names of
 * its id, content and version columns.
 */
package com.welnovel.hotel.model.database;

public class CityTable
{
	private static String contentColumn;
	private static String idColumn;
	private static String tableName;
	private static String versionColumn;

	static 
	{
		tableName = "city_list";
		idColumn = "id";
		contentColumn = "content";
		versionColumn = "ver";
	}

}
