/* Stand-in for the MapABC map SDK: only the members this app calls (written from the app's calls, not the vendor's code). */
package com.mapabc.mapapi;

import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

/**
 * An overlay of markers. Subclasses supply the items through size() and createItem(int);
 * populate() reads them in. Each item is drawn with the default marker, its bottom middle on
 * the item's position. The shadow pass draws nothing.
 */
public abstract class ItemizedOverlay extends Overlay {
    private final Drawable defaultMarker;
    private final List<OverlayItem> items = new ArrayList<OverlayItem>();

    public ItemizedOverlay(Drawable defaultMarker) {
        this.defaultMarker = defaultMarker;
    }

    protected abstract OverlayItem createItem(int i);

    public abstract int size();

    protected final void populate() {
        items.clear();
        int n = size();
        for (int i = 0; i < n; i++) {
            items.add(createItem(i));
        }
    }

    /** Nothing here ever takes focus, so there is no focused item to show or hide: no effect. */
    public void setDrawFocusedItem(boolean drawFocusedItem) {
    }

    @Override
    public void draw(Canvas canvas, MapView mapView, boolean shadow) {
        if (shadow || defaultMarker == null) {
            return;
        }
        if (defaultMarker.getBounds().isEmpty()) {
            int w = defaultMarker.getIntrinsicWidth();
            int h = defaultMarker.getIntrinsicHeight();
            defaultMarker.setBounds(-w / 2, -h, w - w / 2, 0);
        }
        Projection projection = mapView.getProjection();
        Point p = new Point();
        for (int i = items.size() - 1; i >= 0; i--) {
            OverlayItem item = items.get(i);
            if (item == null) {
                continue;
            }
            projection.toPixels(item.getPoint(), p);
            canvas.save();
            canvas.translate(p.x, p.y);
            defaultMarker.draw(canvas);
            canvas.restore();
        }
    }
}
