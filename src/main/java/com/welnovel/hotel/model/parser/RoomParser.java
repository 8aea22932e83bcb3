/*
 * Turns a rooms array into RoomOffer entities on a RoomList. Each element's room and rate objects
 * become Room and RoomRate entities that point back at the list. The id, can_reserve and
 * reserve_tip fields, plus code and error, go onto the list itself.
 */
package com.welnovel.hotel.model.parser;

import com.welnovel.hotel.model.entity.Room;
import com.welnovel.hotel.model.entity.RoomList;
import com.welnovel.hotel.model.entity.RoomOffer;
import com.welnovel.hotel.model.entity.RoomRate;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RoomParser extends BaseParser {
	private RoomList roomList;

	public RoomParser(RoomList model) {
		super(model);
		roomList = model;
	}

	@Override
	public final void parse(JSONObject jobj) {
		try {
			String[] fields = { "id", "can_reserve", "reserve_tip" };
			super.parseFields(jobj, fields);
			JSONArray array = json.getJSONArray("rooms");
			RoomOffer roomOffer;
			for (int i = 0; i < array.length(); i++) {
				roomOffer = new RoomOffer(roomList);
				JSONObject obj = array.getJSONObject(i);
				if (obj.has("room")) {
					Room room = new Room(roomList);
					fillEntity(obj.getJSONObject("room"), room);
					roomOffer.room = room;
					// Removing room and rate keeps them out of the offer's own values copied
					// afterward.
					obj.remove("room");
				}
				if (obj.has("rate")) {
					RoomRate rate = new RoomRate(roomList);
					fillEntity(obj.getJSONObject("rate"), rate);
					roomOffer.rate = rate;
					obj.remove("rate");
				}
				fillEntity(obj, roomOffer);
				roomList.getRooms().add(roomOffer);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
