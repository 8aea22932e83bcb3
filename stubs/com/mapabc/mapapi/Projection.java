/* Stand-in for the MapABC map SDK: only the members this app calls (written from the app's calls, not the vendor's code). */
package com.mapabc.mapapi;

import android.graphics.Point;

/**
 * Map position to view pixel: spherical Mercator over a world of 256 × 2^zoom pixels, with the
 * map centre at the middle of the view.
 */
public class Projection {
    private final MapView mapView;

    Projection(MapView mapView) {
        this.mapView = mapView;
    }

    private static double worldX(GeoPoint p, double size) {
        return (p.getLongitudeE6() / 1E6 + 180.0) / 360.0 * size;
    }

    private static double worldY(GeoPoint p, double size) {
        double lat = Math.max(-85.05112878, Math.min(85.05112878, p.getLatitudeE6() / 1E6));
        double sin = Math.sin(Math.toRadians(lat));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size;
    }

    /** Pixel position of the point in the view; fills and returns out, or a new Point if null. */
    public Point toPixels(GeoPoint in, Point out) {
        if (out == null) {
            out = new Point();
        }
        double size = 256.0 * Math.pow(2, mapView.getZoomLevel());
        GeoPoint center = mapView.getMapCenter();
        out.x = (int) Math.round(worldX(in, size) - worldX(center, size) + mapView.getWidth() / 2.0);
        out.y = (int) Math.round(worldY(in, size) - worldY(center, size) + mapView.getHeight() / 2.0);
        return out;
    }

    /** Map position shown at the given pixel (used by MapView for dragging). */
    GeoPoint fromPixels(int px, int py) {
        double size = 256.0 * Math.pow(2, mapView.getZoomLevel());
        GeoPoint center = mapView.getMapCenter();
        double wx = worldX(center, size) + px - mapView.getWidth() / 2.0;
        double wy = worldY(center, size) + py - mapView.getHeight() / 2.0;
        double lng = ((wx / size * 360.0) % 360.0 + 360.0) % 360.0 - 180.0;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * wy / size))));
        return new GeoPoint((int) Math.round(lat * 1E6), (int) Math.round(lng * 1E6));
    }
}
