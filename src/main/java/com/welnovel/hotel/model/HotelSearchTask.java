/*
 * Starts an asynchronous hotel search through HttpLoader and parses the reply into a NearbyHotels
 * result that callers read with getResult. The loader task is given this object as its
 * StreamParser, and parseStream(token, in) dispatches on the token: a searchToken match goes to
 * NearbyHotelsParser, and a listToken match goes to an XML handler filling hotelList. A matched
 * token is reset to -1 at once, so a repeated reply with that token matches neither field and
 * returns Success without parsing.
 */
package com.welnovel.hotel.model;

import android.util.Xml;

import com.welnovel.hotel.HotelWuyouApp;
import com.welnovel.hotel.model.entity.ApiResponse;
import com.welnovel.hotel.model.entity.NearbyHotels;
import com.welnovel.hotel.model.parser.NearbyHotelsParser;
import com.welnovel.hotel.model.parser.XmlTagHandler;
import com.welnovel.hotel.model.request.HotelSearchRequest;

import java.io.InputStream;

public final class HotelSearchTask implements StreamParser {
    private int searchToken = -1;
    private int listToken = -1;
    private HotelWuyouApp app;
    private ResultListener listener;
    private ApiResponse hotelList = new ApiResponse();
    private NearbyHotels result = new NearbyHotels();
    
    public HotelSearchTask(ResultListener listener, HotelWuyouApp app) {
        this.listener = listener;
        this.app = app;
    }
    
    // Synchronized with parseStream, so a fast reply waits until searchToken is stored.
    public final synchronized int search(HotelSearchRequest request) {
        Logger.logMessage("search hotel list");
        // Clearing before sending leaves getResult empty until the reply is parsed.
        result.clearAll();
        final LoadRequest searchRequest = HttpLoader.createTaskWith(
                request, listener, this);
        searchToken = HttpLoader.getInstance().executeAsync(searchRequest);
        return searchToken;
    }
    
    public final NearbyHotels getResult() {
        return result;
    }
    
    private String parseStream(final InputStream in) {
        String message = "Success";
        try {
            result.clearAll();
            NearbyHotelsParser parser = new NearbyHotelsParser(result);
            parser.parseStream(in);
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the returned message is the exception's message, which can be null, and
            // result keeps whatever the parser filled before the error.
            message = e.getMessage();
        }
        return message;
    }
    
    @Override
    public synchronized String parseStream(int token, InputStream in) {
        String message = "Success";
        if (token == listToken) {
            listToken = -1;
            try {
                Xml.parse(in, Xml.Encoding.UTF_8, new XmlTagHandler(hotelList));
            } catch (Exception e) {
                e.printStackTrace();
                message = e.getMessage();
                hotelList = null;
            }
        } else if (token == searchToken) {
            searchToken = -1;
            message = parseStream(in);
        }
        return message;
    }
    
}
