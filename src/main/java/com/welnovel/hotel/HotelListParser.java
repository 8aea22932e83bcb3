/*
 * Parses a response whose "hotels" array lists favorite hotels and groups them by city into the
 * app's favorites map. A HotelSummaryList is created the first time a city appears, and later
 * hotels from the same city are appended to it. The rest of the JSON then goes to the base parser
 * for the entity given at construction.
 */
package com.welnovel.hotel;

import com.welnovel.hotel.model.entity.BaseEntity;
import com.welnovel.hotel.model.entity.Hotel;
import com.welnovel.hotel.model.entity.HotelSummaryList;
import com.welnovel.hotel.model.parser.BaseParser;

import org.json.JSONArray;
import org.json.JSONObject;

final class HotelListParser extends BaseParser {

    private ResponseParser owner;

    HotelListParser(final ResponseParser parser, final BaseEntity value) {
        super(value);
        this.owner = parser;
    }

    @Override
    public final void parse(final JSONObject json) {

        if (json.has("hotels")) {
            // 写缓存
            try {
                final JSONArray array = json.getJSONArray("hotels");
                // Each hotel entry needs a "city" string. A missing one throws, the catch below
                // logs it, and the hotels added before it stay in the map.
                for (int i = 0; i < array.length(); i++) {
                    final JSONObject hotelJson = array.getJSONObject(i);
                    
                    final String city = hotelJson.getString("city");
                    final Hotel hotel = new Hotel();
                    new BaseParser(hotel).parse(hotelJson);
                    
                    if (owner.app.favorites.containsKey(city)) {
                        ((HotelSummaryList) owner.app.favorites.get(city)).getHotels().add(hotel);
                    } else {
                        final HotelSummaryList list = new HotelSummaryList();
                        list.getHotels().add(hotel);
                        owner.app.favorites.put(city, list);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Drops the "user" key before the base parse of the remaining object.
            json.remove("user");
        }

        super.parse(json);
    }
}
