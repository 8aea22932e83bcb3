/*
 * Parses a nearby-hotels response: the listed top-level fields plus code and error go onto the
 * NearbyHotels entity, and each hotels element becomes a Hotel.
 */
package com.welnovel.hotel.model.parser;

import com.welnovel.hotel.model.entity.Hotel;
import com.welnovel.hotel.model.entity.NearbyHotels;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class NearbyHotelsParser extends BaseParser {
	private List hotels;

	public NearbyHotelsParser(NearbyHotels model) {
		super(model);
		// getData returns the entity's own list, so hotels added here show up in the entity.
		hotels = (List) model.getData();
	}

	@Override
	public final void parse(JSONObject jobj) {
		try {

			// 将count,version,uid,cityId等放进model里，其余hotels放进ArrayList<Hotel> hotels里
			String fields[] = { "uid", "count", "version", "cityId" };
			super.parseFields(jobj, fields);
			JSONArray ajson = json.getJSONArray("hotels");
			Hotel hotel;
			for (int i = 0; i < ajson.length(); i++) {
				hotel = new Hotel();
				fillEntity(ajson.getJSONObject(i), hotel);
				hotels.add(hotel);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
