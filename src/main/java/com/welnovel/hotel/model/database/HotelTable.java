package com.welnovel.hotel.model.database;

public class HotelTable
{
	private static String contentColumn;
	private static String idColumn;
	private static String tableName;
	private static String versionColumn;

	static 
	{
		idColumn = "id";
		contentColumn = "content";
		versionColumn = "ver";
		tableName = "hotel_list";
	}

}
