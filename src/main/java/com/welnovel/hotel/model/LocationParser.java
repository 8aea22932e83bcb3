/*
 * Reads code and version into the entity, then walks every city id and tag under the locations
 * object, turning each hot spot's lat, lng and name into an Address with the CHINA locale. One
 * literal tag is nested a level deeper, as named sub-groups. CityListParser attaches these maps to
 * cities only if they are present when it runs, so this parser has to run first.
 */
package com.welnovel.hotel.model;

import android.location.Address;

import com.welnovel.hotel.model.entity.BaseEntity;
import com.welnovel.hotel.model.parser.BaseParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Parses the locations object into catalog.locationsByCity, mapping city id to a map of tag to a
 * list of Address.
 */
final class LocationParser extends BaseParser {
    
    private CityCatalog catalog;
    
    LocationParser(CityCatalog catalog, BaseEntity entity) {
        super(entity);
        this.catalog = catalog;
    }
    
    @Override
    public final void parse(JSONObject json) {
        try {
            super.parseFields(json, new String[]{
                "code", "version"
            });
            JSONObject locations = json.getJSONObject("locations");
            Iterator<String> cityIterator = locations.keys();
            while (cityIterator.hasNext()) {
                String cityId = cityIterator.next();
                // A new map is built per city, so a city id seen in a later reply replaces its
                // earlier entry in locationsByCity.
                HashMap<String, List<Address>> cityLocations
                        = new HashMap<String, List<Address>>();
                
                JSONObject cityHotSpots = locations.getJSONObject(cityId);
                Iterator<String> tagIterator = cityHotSpots.keys();
                while (tagIterator.hasNext()) {
                    String tag = tagIterator.next();
                    Logger.logMessage("getCityLocations:" + cityId + "-" + tag);
                    List<Address> list = new ArrayList<Address>();
                    // For this tag the value is an object of sub-group name to hot-spot array
                    // rather than an array. All sub-groups are flattened into one list under the
                    // tag, and each Address keeps its sub-group name in the phone field.
                    if ("地铁站".equals(tag)) {
                        JSONObject subTagMap = cityHotSpots.getJSONObject(tag);
                        Iterator<String> subTagIterator = subTagMap.keys();
                        while (subTagIterator.hasNext()) {
                            String subTag = subTagIterator.next();
                            JSONArray sub = subTagMap.getJSONArray(subTag);
                            
                            for (int i = 0; i < sub.length(); i++) {
                                JSONObject hotSpot = sub.getJSONObject(i);
                                Address address = new Address(Locale.CHINA);
                                // getDouble and getString throw on a missing key, which ends the
                                // whole parse. Cities put before that stay in the catalog, but the
                                // current city's map is never stored.
                                double lat = hotSpot.getDouble("lat");
                                double lng = hotSpot.getDouble("lng");
                                String name = hotSpot.getString("name");
                                address.setLatitude(lat);
                                address.setLongitude(lng);
                                address.setThoroughfare(name);
                                address.setPhone(subTag);
                                list.add(address);
                            }
                        }
                    } else {
                        JSONArray hotSpots = cityHotSpots.getJSONArray(tag);
                        for (int i = 0; i < hotSpots.length(); i++) {
                            JSONObject hotSpot = hotSpots.getJSONObject(i);
                            Address address = new Address(Locale.CHINA);
                            double lat = hotSpot.getDouble("lat");
                            double lng = hotSpot.getDouble("lng");
                            String name = hotSpot.getString("name");
                            address.setLatitude(lat);
                            address.setLongitude(lng);
                            address.setThoroughfare(name);
                            list.add(address);
                        }
                    }
                    
                    // A tag with an empty array still stores an empty list.
                    cityLocations.put(tag, list);
                }
                catalog.locationsByCity.put(cityId, cityLocations);
            }
        } catch (Exception e) {
            // Errors are printed and swallowed, and parse returns normally either way.
            e.printStackTrace();
        }
    }
    
}
