/* Stand-in for the Mapbar map SDK: only the members this app calls (written from the app's calls, not the vendor's code). */
package com.mapbar.android.maps;

import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

/**
 * An overlay of markers. Subclasses supply the items through size() and createItem(int);
 * populate() reads them in. Every item is drawn with the default marker, anchored by the
 * marker's bounds (see boundCenterBottom / boundCenter).
 */
public abstract class ItemizedOverlay extends Overlay {
    private static final int SHADOW_COLOR = 0x60000000;

    private final Drawable defaultMarker;
    private final List<OverlayItem> items = new ArrayList<OverlayItem>();
    private OverlayItem focus;
    private boolean drawFocusedItem = true;

    public ItemizedOverlay(Drawable defaultMarker) {
        this.defaultMarker = defaultMarker;
    }

    protected abstract OverlayItem createItem(int i);

    public abstract int size();

    /** Reads size() items through createItem; a focus on an item no longer present is dropped. */
    protected final void populate() {
        items.clear();
        int n = size();
        for (int i = 0; i < n; i++) {
            items.add(createItem(i));
        }
        if (focus != null && !items.contains(focus)) {
            focus = null;
        }
    }

    public final OverlayItem getItem(int position) {
        return items.get(position);
    }

    public OverlayItem getFocus() {
        return focus;
    }

    public void setFocus(OverlayItem item) {
        focus = item;
    }

    /** Whether the focused item is drawn along with the others. */
    public void setDrawFocusedItem(boolean drawFocusedItem) {
        this.drawFocusedItem = drawFocusedItem;
    }

    /** Anchors the drawable at the middle of its bottom edge. */
    protected static Drawable boundCenterBottom(Drawable d) {
        int w = d.getIntrinsicWidth();
        int h = d.getIntrinsicHeight();
        d.setBounds(-w / 2, -h, w - w / 2, 0);
        return d;
    }

    /** Anchors the drawable at its centre. */
    protected static Drawable boundCenter(Drawable d) {
        int w = d.getIntrinsicWidth();
        int h = d.getIntrinsicHeight();
        d.setBounds(-w / 2, -h / 2, w - w / 2, h - h / 2);
        return d;
    }

    private Rect markerBounds() {
        if (defaultMarker.getBounds().isEmpty()) {
            boundCenterBottom(defaultMarker);
        }
        return defaultMarker.getBounds();
    }

    /**
     * Draws the items from last to first, so the first item ends up on top. The shadow pass draws
     * each marker flattened, slanted and darkened.
     */
    @Override
    public void draw(Canvas canvas, MapView mapView, boolean shadow) {
        if (defaultMarker == null) {
            return;
        }
        markerBounds();
        Projection projection = mapView.getProjection();
        Point p = new Point();
        for (int i = items.size() - 1; i >= 0; i--) {
            OverlayItem item = items.get(i);
            if (item == null || item == focus && !drawFocusedItem) {
                continue;
            }
            projection.toPixels(item.getPoint(), p);
            canvas.save();
            canvas.translate(p.x, p.y);
            if (shadow) {
                canvas.skew(-0.9f, 0f);
                canvas.scale(1f, 0.5f);
                defaultMarker.setColorFilter(SHADOW_COLOR, PorterDuff.Mode.SRC_IN);
                defaultMarker.draw(canvas);
                defaultMarker.clearColorFilter();
            } else {
                defaultMarker.draw(canvas);
            }
            canvas.restore();
        }
    }

    /** Hit-tests the markers, first item first, and hands a hit to onTap(int). */
    @Override
    public boolean onTap(GeoPoint point, MapView mapView) {
        if (defaultMarker == null) {
            return false;
        }
        Rect bounds = markerBounds();
        Projection projection = mapView.getProjection();
        Point tap = projection.toPixels(point, null);
        Point p = new Point();
        for (int i = 0; i < items.size(); i++) {
            OverlayItem item = items.get(i);
            if (item == null) {
                continue;
            }
            projection.toPixels(item.getPoint(), p);
            if (bounds.contains(tap.x - p.x, tap.y - p.y)) {
                return onTap(i);
            }
        }
        return false;
    }

    /** Called with the index of a tapped item; true consumes the tap. */
    protected boolean onTap(int index) {
        return false;
    }
}
