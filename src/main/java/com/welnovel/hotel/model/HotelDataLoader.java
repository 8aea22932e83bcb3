package com.welnovel.hotel.model;

import com.welnovel.hotel.model.entity.HotelDetail;
import com.welnovel.hotel.model.entity.ReviewList;
import com.welnovel.hotel.model.entity.RoomList;
import com.welnovel.hotel.model.parser.HotelDetailParser;
import com.welnovel.hotel.model.parser.RoomParser;
import com.welnovel.hotel.model.request.HotelDetailRequest;
import com.welnovel.hotel.model.request.HotelPricePlanRequest;

import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Loads hotel detail and room price plans through HttpLoader and parses both replies itself.
 */
public final class HotelDataLoader implements StreamParser {
	private ResultListener listener;
	private HotelDetail cache;
	private ReviewList priceList;
	private RoomList roomTypes;
	private int bookingRequestId;
	private int roomRequestId;

	public HotelDataLoader(ResultListener resultlistener) {
		cache = new HotelDetail();
		// roomTypes is taken again from the cache after each detail parse; priceList is taken only
		// here.
		roomTypes = cache.getRoomList();
		priceList = cache.getReviewList();
		bookingRequestId = -1;
		roomRequestId = -1;
		listener = resultlistener;
	}

	// Synchronized with parseStream, so a fast reply waits until its id is stored.
	public final synchronized int loadBookings(HotelDetailRequest bookingrequest) {
		// The cache is emptied before the request starts, so it stays empty until the reply is
		// parsed.
		cache.clearAll();
		bookingRequestId = HttpLoader.getInstance().executeAsync(HttpLoader.createTaskWith(bookingrequest, listener, this));
		return bookingRequestId;
	}

	public final synchronized int loadRooms(HotelPricePlanRequest roomrequest) {
		roomTypes.clearAll();
		roomRequestId = HttpLoader.getInstance().executeAsync(HttpLoader.createTaskWith(roomrequest, listener, this));
		return roomRequestId;
	}

	public final RoomList getRoomTypes() {
		return roomTypes;
	}

	@Override
	public final synchronized String parseStream(int i, InputStream inputstream) {
		String s = "Success";
		try {
			// The id picks the parser, then is reset to -1 so a repeat of the same id is not
			// parsed again. An id matching neither gives "Success" without parsing.
			if(i == bookingRequestId) {
				HotelDetailParser parser = new HotelDetailParser(cache);
				parser.parseStream(inputstream);
				roomTypes = cache.getRoomList();
				bookingRequestId = -1;
				Collections.sort(roomTypes.getRooms(), new PriceComparator(this));
			}
			else if(i == roomRequestId) {
				RoomParser parser2 = new RoomParser(roomTypes);
				parser2.parseStream(inputstream);
				roomRequestId = -1;
				// Rooms are sorted with PriceComparator after every detail and room parse.
				Collections.sort(roomTypes.getRooms(), new PriceComparator(this));
			}
		}
		catch(Exception exception) {
			exception.printStackTrace();
			// The result may be null when the exception has no message.
			s = exception.getMessage();
		}
		return s;
	}

	/**
	 * Only later loads use the new listener; requests already started keep the one they were
	 * created with.
	 */
	public final void setListener(ResultListener resultlistener) {
		listener = resultlistener;
	}

	public final HotelDetail getCache() {
		return cache;
	}

	public final ReviewList getPriceList() {
		return priceList;
	}

	public final List getRoomItems() {
		return cache.getImages();
	}
}
