/*
 * Callback interface that receives a single string value.
 */
package com.welnovel.hotel.model;

public interface StringListener {

    public abstract void onString(String s);
}
