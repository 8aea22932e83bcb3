/*
 * Singleton that serves two purposes: an in-memory map from URL to bitmap, filled by
 * ImageDownloader through putBitmap, and static helpers that forward favourites to FavorTable and
 * reservations to ReservationTable. Only the bitmap map lives in the instance. So release empties
 * it, the next getInstance starts with no bitmaps, and the table helpers work with no instance at
 * all.
 */
package com.welnovel.hotel.model;

import android.graphics.Bitmap;

import com.welnovel.hotel.model.database.FavorTable;
import com.welnovel.hotel.model.database.ReservationTable;
import com.welnovel.hotel.model.entity.BookingForm;
import com.welnovel.hotel.model.entity.Hotel;
import com.welnovel.hotel.model.entity.Order;
import com.welnovel.hotel.model.entity.OrderList;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Favourite hotels and saved reservations in the local database, plus the bitmaps that
 * ImageDownloader has downloaded. The database is reached only when a call needs it, so init may
 * run before DatabaseManager.init.
 */
public final class FavorManager {
	private static FavorManager instance;
	/**
	 * Written from ImageDownloader's worker thread and read from the UI thread, which
	 * ConcurrentHashMap allows without extra locking. It rejects null keys and null values.
	 */
	private Map images = new ConcurrentHashMap();

	private FavorManager() {
	}

	public static void init() {
		if (instance == null)
			instance = new FavorManager();
	}

	/**
	 * Creates the manager on first use, also after release.
	 */
	public static FavorManager getInstance() {
		init();
		return instance;
	}

	/**
	 * Drops the downloaded bitmaps.
	 */
	public static void release() {
		if (instance != null) {
			instance.images.clear();
			instance = null;
		}
	}

	/**
	 * Returns the downloaded bitmap, scaled to width x height unless either is -1, or null while it
	 * has not been downloaded.
	 */
	public final Bitmap loadBitmap(String url, int width, int height) {
		// A null url returns null at once, because the concurrent map cannot be queried with a
		// null key.
		Bitmap bitmap = url == null ? null : (Bitmap) images.get(url);
		if (bitmap == null || width == -1 || height == -1)
			return bitmap;
		// Every scaled call creates a new Bitmap; the stored one keeps its downloaded size. For
		// example, a 640x480 download asked for at 100x75 returns a fresh 100x75 copy.
		return Bitmap.createScaledBitmap(bitmap, width, height, true);
	}

	/**
	 * Package-private, so only classes in this package, such as ImageDownloader, can add bitmaps.
	 */
	final void putBitmap(String url, Bitmap bitmap) {
		images.put(url, bitmap);
	}

	public final boolean isFavorite(String hotelId) {
		return FavorTable.exists(hotelId);
	}

	public static boolean add(Hotel hotel) {
		return FavorTable.insert(hotel);
	}

	public static boolean remove(Hotel hotel) {
		return FavorTable.delete(hotel.getId());
	}

	public static List getList() {
		return FavorTable.queryAll();
	}

	/**
	 * Returns -1 when the booking was not stored, 0 otherwise.
	 */
	public static int place(BookingForm bookingForm) {
		return ReservationTable.insert(bookingForm);
	}

	/**
	 * Returns null when no reservation is stored.
	 */
	public static OrderList getOrders() {
		return ReservationTable.queryAll();
	}

	public static int clearOrders() {
		return ReservationTable.clear();
	}

	public static boolean deleteOrder(Order order) {
		return ReservationTable.delete(order.getId());
	}
}
