/*
 * Callback that LoadTask calls with a request id and its result string.
 */
package com.welnovel.hotel.model;

public interface ResultListener {

    public abstract void onResult(int i, String s);
}
