/*
 * Builds a City from each element of a JSON reply's cities array and appends it to the shared
 * catalog's city list. A city gets a location map only if catalog.locationsByCity already holds
 * one under the same id at parse time, so locations parsed later are not attached.
 */
package com.welnovel.hotel.model;

import com.welnovel.hotel.model.entity.BaseEntity;
import com.welnovel.hotel.model.entity.City;
import com.welnovel.hotel.model.parser.BaseParser;

import java.util.HashMap;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

final class CityListParser extends BaseParser {
    
    private CityCatalog catalog;
    
    CityListParser(CityCatalog catalog, BaseEntity entity) {
        super(entity);
        this.catalog = catalog;
    }
    
    @Override
    public final void parse(JSONObject json) {
        // Any failure, such as a missing cities array, is only printed; cities appended before the
        // failure stay in the list.
        try {
            super.parseFields(json, new String[]{
                "code", "version"
            });
            JSONArray cityArray = json.getJSONArray("cities");
            for (int i = 0; i < cityArray.length(); i++) {
                City city = new City(
                        Objects.requireNonNull(catalog.cities));
                JSONObject cityJson = cityArray.getJSONObject(i);
                BaseParser.fillEntity(cityJson, city);
                if (catalog.locationsByCity.containsKey(city.getId())) {
                    city.setLocations((HashMap) catalog.locationsByCity.get(city.getId()));
                }
                catalog.cities.getItems().add(city);
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }
    
}
