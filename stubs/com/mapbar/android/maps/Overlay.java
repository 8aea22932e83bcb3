/* Stand-in for the Mapbar map SDK: only the members this app calls (written from the app's calls, not the vendor's code). */
package com.mapbar.android.maps;

import android.graphics.Canvas;
import android.view.MotionEvent;

/**
 * A layer drawn over the map. MapView draws each overlay twice per frame (shadow pass, then
 * normal pass) and offers it touches and taps, topmost overlay first.
 */
public abstract class Overlay {
    public void draw(Canvas canvas, MapView mapView, boolean shadow) {
    }

    /** A tap (touch without drag) at the given map position; true consumes it. */
    public boolean onTap(GeoPoint point, MapView mapView) {
        return false;
    }

    /** A raw touch event on the map; true consumes it. */
    public boolean onTouchEvent(MotionEvent event, MapView mapView) {
        return false;
    }
}
