package com.welnovel.hotel.model.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.welnovel.hotel.model.Logger;
import com.welnovel.hotel.model.entity.BaseEntity;
import com.welnovel.hotel.model.entity.BookingForm;
import com.welnovel.hotel.model.entity.Hotel;
import com.welnovel.hotel.model.entity.Order;
import com.welnovel.hotel.model.entity.OrderList;

public final class ReservationTable
{
	// The first column is keyed by the order number, "time" holds the save time.
	private static final String COLUMNS[] = {
					"order_no_sourceId", "hotelId", "sourceId", "checkin", "checkout", "roomType", "roomName", "rateType", 
					"guestName", "guestMobile", "guestEmail", "guestMsg", "guestType", "price", "hotelName", "roomCount", "arrivalTime", "order_no", "time", "guarantee"
	};

	
	/**
	 * Deletes every saved reservation. The return value is always 0.
	 */
	public static int clear(){
		DatabaseHelper localDatabaseHelper = DatabaseManager.getInstance().getHelper();
		localDatabaseHelper.deleteRows("reservation_list", null, null);
		return 0;
	}

	/**
	 * Returns -1 when 20 rows are already stored, when sourceId or order_no is missing, or when
	 * the insert fails. Returns 0 otherwise.
	 */
	public static int insert(BookingForm bookingForm)
	{
		int ret;
		Cursor countCursor = DatabaseManager.getInstance().getHelper().getReadableDatabase().query("reservation_list", null, null, null, null, null, null);
		int count = countCursor.getCount();
		countCursor.close();
		if(count >= 20){
			ret = -1;
		}else if(bookingForm.getByKey("sourceId") == null || bookingForm.getByKey("order_no") == null){
			ret = -1;
		}else{
			ContentValues localContentValues = new ContentValues();
			// The key column takes only order_no, despite its name.
			localContentValues.put(COLUMNS[0], bookingForm.getByKey("order_no"));
			// Skips the key column; "time" gets the save time below.
			for (int i = 1; i < COLUMNS.length; i++){
				localContentValues.put(COLUMNS[i], bookingForm.getValue(COLUMNS[i]));
			}
			// Milliseconds since the epoch, stored as text.
			localContentValues.put(COLUMNS[COLUMNS.length- 2], String.valueOf(System.currentTimeMillis()));
			Logger.logMessage("localContentValues:" + localContentValues);
			long row = DatabaseManager.getInstance().getHelper().insertRow("reservation_list", localContentValues);
			// insertRow gives -1 on any failure, a duplicate order number included.
			ret = row == -1L ? -1 : 0;
		}
		return ret;
	}

	private static String formatColumnDef(String columnName, String columnType)
	{
		return String.format("%s %s", new Object[] {
				columnName, columnType
		});
	}

	/**
	 * Every column after the primary key is created as text.
	 */
	public static void createTable(SQLiteDatabase localSQLiteDatabase)
	{
		StringBuilder localStringBuilder = new StringBuilder();
		localStringBuilder.append(formatColumnDef("CREATE TABLE", "reservation_list"));
		localStringBuilder.append(" (");
		// COLUMNS[0] is written here, which is why the loop starts at 1.
		localStringBuilder.append(formatColumnDef("order_no_sourceId", "VARCHAR primary key"));
		for (int i = 1; i < COLUMNS.length; i++)
		{	
			localStringBuilder.append(" , ");
			String columnDef = formatColumnDef(COLUMNS[i], "text");
			localStringBuilder.append(columnDef);
		}
		String sql = localStringBuilder.append(");").toString();
		Logger.logMessage(sql);
		localSQLiteDatabase.execSQL(sql);
	}

	public static boolean delete(String orderNo)
	{
		DatabaseHelper localDatabaseHelper = DatabaseManager.getInstance().getHelper();
		String whereClause = "order_no_sourceId = ?";
		String[] whereArgs = new String[1];
		whereArgs[0] = orderNo;
		// True only when a stored reservation was deleted.
		return localDatabaseHelper.deleteRows("reservation_list", whereClause, whereArgs) > 0;
	}

	/**
	 * Returns null, not an empty list, when nothing is stored.
	 */
	public static OrderList queryAll()
	{
		DatabaseHelper localDatabaseHelper = DatabaseManager.getInstance().getHelper();
		String sql = "select * from reservation_list";
		String[] selectionArgs = null;
		Cursor localCursor = localDatabaseHelper.rawQuery(sql, selectionArgs);
		if (localCursor.getCount() == 0) {
			localCursor.close();
			return null;
		} else{
			OrderList localOrderList = new OrderList();
			localOrderList.put("count", String.valueOf(localCursor.getCount()));
			localCursor.moveToFirst();
			// The cursor is read front to back; i only counts the rows.
			for (int i = localCursor.getCount() - 1; i >= 0; i--){
				Order localOrder = new Order();
				localOrder.put("id", localCursor.getString(localCursor.getColumnIndex("order_no")));
				localOrder.put("price", localCursor.getString(localCursor.getColumnIndex("price")));
				localOrder.put("checkIn", localCursor.getString(localCursor.getColumnIndex("checkin")));
				localOrder.put("checkOut", localCursor.getString(localCursor.getColumnIndex("checkout")));
				localOrder.put("rooms", localCursor.getString(localCursor.getColumnIndex("roomCount")));
				localOrder.put("guestName", localCursor.getString(localCursor.getColumnIndex("guestName")));
				localOrder.put("guestMobile", localCursor.getString(localCursor.getColumnIndex("guestMobile")));
				localOrder.put("source", localCursor.getString(localCursor.getColumnIndex("sourceId")));
				localOrder.hotel = (new Hotel());
				localOrder.hotel.put("id", localCursor.getString(localCursor.getColumnIndex("hotelId")));
				localOrder.hotel.put("name", localCursor.getString(localCursor.getColumnIndex("hotelName")));
				localOrder.rate = (new BaseEntity());
				localOrder.rate.put("code", localCursor.getString(localCursor.getColumnIndex("rateType")));
				// There is no rate name column, so rateType fills both fields.
				localOrder.rate.put("name", localCursor.getString(localCursor.getColumnIndex("rateType")));
				localOrder.room = (new BaseEntity());
				localOrder.room.put("code", localCursor.getString(localCursor.getColumnIndex("roomType")));
				localOrder.room.put("name", localCursor.getString(localCursor.getColumnIndex("roomName")));
				localOrder.put("guarantee", localCursor.getString(localCursor.getColumnIndex("guarantee")));
				localOrderList.orders.add(localOrder);
				localCursor.moveToNext();
			}
			localCursor.close();
			return localOrderList;
		}
	}
}
