/* Stand-in for the MapABC map SDK: only the members this app calls (written from the app's calls, not the vendor's code). */
package com.mapabc.mapapi;

/** A map position in integer microdegrees (degrees × 1E6). */
public class GeoPoint {
    private final int latitudeE6;
    private final int longitudeE6;

    public GeoPoint(int latitudeE6, int longitudeE6) {
        this.latitudeE6 = latitudeE6;
        this.longitudeE6 = longitudeE6;
    }

    public int getLatitudeE6() {
        return latitudeE6;
    }

    public int getLongitudeE6() {
        return longitudeE6;
    }
}
