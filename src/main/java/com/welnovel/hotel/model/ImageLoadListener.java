/*
 * Callback that receives the URL of an image that has finished loading.
 */
package com.welnovel.hotel.model;

public interface ImageLoadListener
{

    public abstract void onImageLoaded(String s);
}
