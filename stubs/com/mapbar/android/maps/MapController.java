/* Stand-in for the Mapbar map SDK: only the members this app calls (written from the app's calls, not the vendor's code). */
package com.mapbar.android.maps;

import android.animation.ValueAnimator;

/** Moves and zooms one MapView. */
public class MapController {
    private static final long ANIMATION_MS = 300;

    private final MapView mapView;
    private ValueAnimator animator;

    MapController(MapView mapView) {
        this.mapView = mapView;
    }

    public void setCenter(GeoPoint point) {
        stopAnimation();
        mapView.moveCenter(point);
    }

    /** Sets the zoom level, kept within the map's range; returns the level set. */
    public int setZoom(int zoomLevel) {
        return mapView.changeZoom(zoomLevel);
    }

    /** Pans smoothly from the current centre to the point. */
    public void animateTo(GeoPoint point) {
        stopAnimation();
        final GeoPoint from = mapView.getMapCenter();
        final GeoPoint to = point;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(ANIMATION_MS);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float f = (Float) animation.getAnimatedValue();
                int lat = from.getLatitudeE6() + Math.round((to.getLatitudeE6() - from.getLatitudeE6()) * f);
                int lng = from.getLongitudeE6() + Math.round((to.getLongitudeE6() - from.getLongitudeE6()) * f);
                mapView.moveCenter(f >= 1f ? to : new GeoPoint(lat, lng));
            }
        });
        animator.start();
    }

    private void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }
}
