/*
 * Keeps up to twenty saved bookings in reservation_list, one row per order number, and turns them
 * back into an OrderList for display. insert copies a BookingForm's values column by column and
 * stamps the save time. It refuses when the table is full or the form lacks a source or order
 * number. queryAll maps the stored columns onto Order, Hotel, room and rate entities, and delete
 * and clear remove one row or all rows. createTable builds the schema from the same COLUMNS array
 * when the database is first created.
 */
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

	
	public static int clear(){
		DatabaseHelper helper = DatabaseManager.getInstance().getHelper();
		// Deletes every row; the result is always 0, not the number of rows removed.
		helper.deleteRows("reservation_list", null, null);
		return 0;
	}

	public static int insert(BookingForm bookingForm)
	{
		int ret;
		// Reads every row only to count them, and closes that cursor before any insert.
		Cursor countCursor = DatabaseManager.getInstance().getHelper().getReadableDatabase().query("reservation_list", null, null, null, null, null, null);
		int count = countCursor.getCount();
		countCursor.close();
		// At 20 stored rows a new booking is refused with -1, so this method never grows the table
		// past 20.
		if(count >= 20){
			ret = -1;
		}else if(bookingForm.getByKey("sourceId") == null || bookingForm.getByKey("order_no") == null){
			ret = -1;
		}else{
			ContentValues values = new ContentValues();
			values.put(COLUMNS[0], bookingForm.getByKey("order_no"));
			// Skips the key column; "time" gets the save time below.
			for (int i = 1; i < COLUMNS.length; i++){
				values.put(COLUMNS[i], bookingForm.getValue(COLUMNS[i]));
			}
			// Index length-2 is "time", 18 of 20. It replaces the value copied from the form with
			// the current time in milliseconds.
			values.put(COLUMNS[COLUMNS.length- 2], String.valueOf(System.currentTimeMillis()));
			Logger.logMessage("values:" + values);
			long row = DatabaseManager.getInstance().getHelper().insertRow("reservation_list", values);
			// Returns 0 on success. A second insert with the same order number breaks the primary
			// key and also gives -1.
			ret = row == -1L ? -1 : 0;
		}
		return ret;
	}

	private static String formatColumnDef(String columnName, String columnType)
	{
		// Uses the same single-space join for every column definition, as in "guestName text".
		return String.format("%s %s", new Object[] {
				columnName, columnType
		});
	}

	public static void createTable(SQLiteDatabase db)
	{
		StringBuilder builder = new StringBuilder();
		builder.append(formatColumnDef("CREATE TABLE", "reservation_list"));
		builder.append(" (");
		// Only the key column is VARCHAR; every other column is declared as text.
		builder.append(formatColumnDef("order_no_sourceId", "VARCHAR primary key"));
		for (int i = 1; i < COLUMNS.length; i++)
		{	
			builder.append(" , ");
			String columnDef = formatColumnDef(COLUMNS[i], "text");
			builder.append(columnDef);
		}
		String sql = builder.append(");").toString();
		Logger.logMessage(sql);
		db.execSQL(sql);
	}

	public static boolean delete(String orderNo)
	{
		DatabaseHelper helper = DatabaseManager.getInstance().getHelper();
		// Matches the key column, so orderNo must be the order number that insert stored there.
		String whereClause = "order_no_sourceId = ?";
		String[] whereArgs = new String[1];
		whereArgs[0] = orderNo;
		// True only when a stored reservation was deleted.
		return helper.deleteRows("reservation_list", whereClause, whereArgs) > 0;
	}

	public static OrderList queryAll()
	{
		DatabaseHelper helper = DatabaseManager.getInstance().getHelper();
		String sql = "select * from reservation_list";
		String[] selectionArgs = null;
		Cursor cursor = helper.rawQuery(sql, selectionArgs);
		if (cursor.getCount() == 0) {
			cursor.close();
			// Returns null, not an empty list, when nothing is stored, so callers must check for
			// null.
			return null;
		} else{
			OrderList orders = new OrderList();
			// count is the number of rows as a string, such as "3" for three stored bookings.
			orders.put("count", String.valueOf(cursor.getCount()));
			cursor.moveToFirst();
			// Runs once per row while moveToNext walks forward, so orders keep the cursor order.
			for (int i = cursor.getCount() - 1; i >= 0; i--){
				Order order = new Order();
				// The Order id comes from the order_no column, not the key column, though insert
				// stores the same value in both.
				order.put("id", cursor.getString(cursor.getColumnIndex("order_no")));
				order.put("price", cursor.getString(cursor.getColumnIndex("price")));
				order.put("checkIn", cursor.getString(cursor.getColumnIndex("checkin")));
				order.put("checkOut", cursor.getString(cursor.getColumnIndex("checkout")));
				order.put("rooms", cursor.getString(cursor.getColumnIndex("roomCount")));
				order.put("guestName", cursor.getString(cursor.getColumnIndex("guestName")));
				order.put("guestMobile", cursor.getString(cursor.getColumnIndex("guestMobile")));
				order.put("source", cursor.getString(cursor.getColumnIndex("sourceId")));
				order.hotel = (new Hotel());
				order.hotel.put("id", cursor.getString(cursor.getColumnIndex("hotelId")));
				order.hotel.put("name", cursor.getString(cursor.getColumnIndex("hotelName")));
				order.rate = (new BaseEntity());
				// The rate's code and name both come from rateType, since no separate rate name is
				// stored.
				order.rate.put("code", cursor.getString(cursor.getColumnIndex("rateType")));
				order.rate.put("name", cursor.getString(cursor.getColumnIndex("rateType")));
				order.room = (new BaseEntity());
				// The room, by contrast, takes its code and name from separate columns.
				order.room.put("code", cursor.getString(cursor.getColumnIndex("roomType")));
				order.room.put("name", cursor.getString(cursor.getColumnIndex("roomName")));
				order.put("guarantee", cursor.getString(cursor.getColumnIndex("guarantee")));
				orders.orders.add(order);
				cursor.moveToNext();
			}
			cursor.close();
			return orders;
		}
	}
}
