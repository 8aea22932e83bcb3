/*
 * Stream parser for favorites responses: it runs a HotelListParser over the stream into a fresh
 * entity. It returns "Success", or the exception message if parsing throws.
 */
package com.welnovel.hotel;

import com.welnovel.hotel.model.StreamParser;
import com.welnovel.hotel.model.entity.BaseEntity;

import java.io.InputStream;

final class ResponseParser implements StreamParser {

    final HotelWuyouApp app;

    ResponseParser(final HotelWuyouApp app) {
        this.app = app;
    }

    @Override
    public final String parseStream(final int requestId, final InputStream stream) {
        String returnMessage = "Success";

        try {
            final BaseEntity entity = new BaseEntity();
            final HotelListParser parser = new HotelListParser(this, entity);
            // Errors caught inside HotelListParser's hotel loop don't reach the catch here, so in
            // those cases the result is still "Success".
            parser.parseStream(stream);
        } catch (Exception e) {
            e.printStackTrace();
            returnMessage = e.getMessage();
        }

        return returnMessage;
    }
}
