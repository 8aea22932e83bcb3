/* Stand-in for the MapABC map SDK: only the members this app calls (written from the app's calls, not the vendor's code). */
package com.mapabc.mapapi;

/** Moves and zooms one MapView. */
public class MapController {
    private final MapView mapView;

    MapController(MapView mapView) {
        this.mapView = mapView;
    }

    public void setCenter(GeoPoint point) {
        mapView.moveCenter(point);
    }

    /** Sets the zoom level, kept within the map's range; returns the level set. */
    public int setZoom(int zoomLevel) {
        return mapView.changeZoom(zoomLevel);
    }
}
