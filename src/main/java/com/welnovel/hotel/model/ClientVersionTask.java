/*
 * Sends one client version request at a time and parses its reply into a ClientVersionInfo.
 * requestClientVersion starts the asynchronous load with the given listener and this object as
 * parser, and records the token. parseStream handles only the reply that carries that token, and
 * getResult then returns the parsed data. All three methods lock this object.
 */
package com.welnovel.hotel.model;

import com.welnovel.hotel.HotelWuyouApp;
import com.welnovel.hotel.model.request.ClientVersionRequest;

import java.io.InputStream;

public final class ClientVersionTask implements StreamParser {
    private HotelWuyouApp app;
    private int requestId;
    private ResultListener listener;
    ClientVersionInfo result;
    
    public ClientVersionTask(HotelWuyouApp app, ResultListener l) {
        this.listener = l;
        this.app = app;
    }
    
    /**
     * Returns the loader's token; only the reply carrying this token is parsed. Synchronized with
     * parseStream, so a fast reply waits until requestId is stored, and getResult waits until a
     * reply being parsed is complete.
     */
    public final synchronized int requestClientVersion(String market, boolean startup) {
        final ClientVersionRequest request = new ClientVersionRequest(market, startup);

        final LoadRequest searchRequest = HttpLoader.createTaskWith(
                request, listener, this);

        requestId = HttpLoader.getInstance().executeAsync(searchRequest);
        
        return requestId;
    }

    public final synchronized ClientVersionInfo getResult() {
        return result;
    }
    
    @Override
    public synchronized String parseStream(int token, InputStream in) {
        String message = "Success";
        try {
            // A reply whose token is not requestId leaves result as it was and still returns
            // Success.
            if (token == requestId) {
                // Each matching reply builds a fresh ClientVersionInfo. requestId is cleared only after
                // parsing succeeds; on error the exception message is returned.
                result = new ClientVersionInfo();
                new SessionParser(this, result).parseStream(in);
                requestId = -1;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // getMessage can be null for some exceptions, so the loader may receive a null
            // message.
            message = e.getMessage();
        }
        return message;
    }
    
}
