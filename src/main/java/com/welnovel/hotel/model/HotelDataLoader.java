/*
 * Loads hotel details and room price plans through HttpLoader and parses both replies into one
 * shared HotelDetail cache, with this object acting as each request's stream parser. loadDetail
 * and loadRooms clear the data they refill, start an async request and store the returned id.
 * parseStream routes each reply by comparing its id with those stored ids, then resets the matched
 * id to -1. A reply that matches neither id is skipped but still reports Success.
 */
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

public final class HotelDataLoader implements StreamParser {
	private ResultListener listener;
	private HotelDetail cache;
	private ReviewList reviewList;
	private RoomList roomTypes;
	/**
	 * -1 means no detail reply is awaited; roomRequestId follows the same rule.
	 */
	private int detailRequestId;
	private int roomRequestId;

	public HotelDataLoader(ResultListener listener) {
		cache = new HotelDetail();
		// roomTypes is taken again from the cache after each detail parse; reviewList is taken only
		// here.
		roomTypes = cache.getRoomList();
		reviewList = cache.getReviewList();
		detailRequestId = -1;
		roomRequestId = -1;
		this.listener = listener;
	}

	// Synchronized with parseStream, so a fast reply waits until its id is stored.
	public final synchronized int loadDetail(HotelDetailRequest request) {
		// The cache is emptied before the request starts, so readers see it empty until the reply
		// has been parsed.
		cache.clearAll();
		detailRequestId = HttpLoader.getInstance().executeAsync(HttpLoader.createTaskWith(request, listener, this));
		return detailRequestId;
	}

	public final synchronized int loadRooms(HotelPricePlanRequest request) {
		roomTypes.clearAll();
		roomRequestId = HttpLoader.getInstance().executeAsync(HttpLoader.createTaskWith(request, listener, this));
		return roomRequestId;
	}

	public final RoomList getRoomTypes() {
		return roomTypes;
	}

	@Override
	public final synchronized String parseStream(int i, InputStream inputstream) {
		String s = "Success";
		try {
			if(i == detailRequestId) {
				HotelDetailParser parser = new HotelDetailParser(cache);
				parser.parseStream(inputstream);
				// roomTypes is re-read so that getRoomTypes and later loadRooms calls use the list
				// the cache holds after this parse.
				roomTypes = cache.getRoomList();
				detailRequestId = -1;
				Collections.sort(roomTypes.getRooms(), new PriceComparator(this));
			}
			else if(i == roomRequestId) {
				RoomParser roomParser = new RoomParser(roomTypes);
				roomParser.parseStream(inputstream);
				roomRequestId = -1;
				// Rooms are sorted with PriceComparator after every detail and room parse.
				Collections.sort(roomTypes.getRooms(), new PriceComparator(this));
			}
		}
		catch(Exception exception) {
			exception.printStackTrace();
			// On failure the status becomes the exception message, which may be null. The id is
			// not reset, because the reset comes after the parse that threw.
			s = exception.getMessage();
		}
		return s;
	}

	public final void setListener(ResultListener listener) {
		this.listener = listener;
	}

	public final HotelDetail getCache() {
		return cache;
	}

	public final ReviewList getReviewList() {
		return reviewList;
	}

	public final List getImages() {
		return cache.getImages();
	}
}
