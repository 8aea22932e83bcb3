/*
 * Parses a hotel detail response. Code and error go onto the detail entity, then the nested hotel
 * object is split into images, reviews and rooms, each built into its own entity collection. Each
 * array is removed once parsed, so the final fillEntity copies only the hotel's remaining fields
 * onto the detail.
 */
package com.welnovel.hotel.model.parser;

import com.welnovel.hotel.model.entity.HotelDetail;
import com.welnovel.hotel.model.entity.HotelImage;
import com.welnovel.hotel.model.entity.Review;
import com.welnovel.hotel.model.entity.RoomList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class HotelDetailParser extends BaseParser {
	private HotelDetail hotel;

	public HotelDetailParser(HotelDetail hotel) {
		super(hotel);
		this.hotel = hotel;
	}

	@Override
	public final void parse(JSONObject jobj) {
		try {
			super.parseFields(jobj, null);
			if (json != null) {
				json = json.getJSONObject("hotel");
				if (json.has("images")) {
					JSONArray imgs = json.getJSONArray("images");
					HotelImage image;
					for (int i = 0; i < imgs.length(); i++) {
						image = new HotelImage(hotel);
						fillEntity(imgs.getJSONObject(i), image);
						hotel.getImages().add(image);
					}
					json.remove("images");
				}
				if (json.has("reviews")) {
					JSONArray array = json.getJSONArray("reviews");
					Review review;
					for (int i = 0; i < array.length(); i++) {
						review = new Review();
						fillEntity(array.getJSONObject(i), review);
						hotel.getReviewList().getReviews().add(review);
					}
					json.remove("reviews");
				}
				if (json.has("rooms")) {
					RoomList roomList = hotel.getRoomList();
					// RoomParser reads the rooms array from this hotel object itself, so it must
					// run before rooms is removed.
					new RoomParser(roomList).parse(json);
					json.remove("rooms");
				}
				fillEntity(json, hotel);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
