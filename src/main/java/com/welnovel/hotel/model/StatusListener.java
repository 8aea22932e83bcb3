/*
 * Callback interface that receives an integer status code and a string.
 */
package com.welnovel.hotel.model;

public interface StatusListener {

    public abstract void onStatus(int i, String s);
}
