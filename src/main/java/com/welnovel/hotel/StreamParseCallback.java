/*
 * Parses a nearby-hotels response into the activity's hotelResults, returning "Success", or on
 * failure the exception's message.
 */
package com.welnovel.hotel;

import com.welnovel.hotel.model.StreamParser;
import com.welnovel.hotel.model.parser.NearbyHotelsParser;

import java.io.InputStream;

final class StreamParseCallback implements StreamParser {
    private HotelLastActivity activity;
    
    StreamParseCallback(HotelLastActivity owner) {
        activity = owner;
    }

    @Override
    public final String parseStream(final int id, final InputStream stream) {
        String result = "Success";
        try {
            new NearbyHotelsParser(activity.hotelResults).parseStream(stream);
        } catch (Exception e) {
            e.printStackTrace();
            // getMessage can be null, so a failure may return null instead of text; either way the
            // result differs from "Success".
            result = e.getMessage();
        }
                
        return result;
    }
}
