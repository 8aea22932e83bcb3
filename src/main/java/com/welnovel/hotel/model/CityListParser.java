package com.welnovel.hotel.model;

import com.welnovel.hotel.model.entity.BaseEntity;
import com.welnovel.hotel.model.entity.SearchFilter;
import com.welnovel.hotel.model.parser.BaseParser;

import java.util.HashMap;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

final class CityListParser extends BaseParser {
    
    private CityCatalog cache;
    
    CityListParser(CityCatalog cc, BaseEntity be) {
        super(be);
        cache = cc;
    }
    
    @Override
    public final void parse(JSONObject json) {
        try {
            super.parseFields(json, new String[]{
                "code", "version"
            });
            JSONArray subs = json.getJSONArray("cities");
            for (int i = 0; i < subs.length(); i++) {
                SearchFilter filter = new SearchFilter(
                        Objects.requireNonNull(cache.store));
                JSONObject dimension = subs.getJSONObject(i);
                BaseParser.fillEntity(dimension, filter);
                // Attaches the hot-spot map that LocationParser stored under the same id, so
                // locations must be parsed before cities for it to be found.
                if (cache.indexMap.containsKey(filter.getId())) {
                    filter.setParams((HashMap) cache.indexMap.get(filter.getId()));
                }
                cache.store.getItems().add(filter);
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }
    
}
