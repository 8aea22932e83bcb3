/* Stand-in for the MapABC map SDK: only the members this app calls (written from the app's calls, not the vendor's code). */
package com.mapabc.mapapi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ZoomControls;

import java.util.ArrayList;
import java.util.List;

/**
 * The map view: a centre and a zoom level, its overlays drawn over a plain background (no map
 * tiles), panning when dragged, and optionally a zoom control at the bottom right (its only
 * child).
 */
public class MapView extends ViewGroup {
    private static final int MIN_ZOOM = 1;
    private static final int MAX_ZOOM = 20;

    private final List<Overlay> overlays = new ArrayList<Overlay>();
    private final MapController controller = new MapController(this);
    private final Projection projection = new Projection(this);
    private GeoPoint center = new GeoPoint(39904214, 116407413);
    private int zoom = 12;
    private boolean satellite;
    private ZoomControls zoomControls;
    private float lastX;
    private float lastY;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
        setClickable(true);
    }

    public MapController getController() {
        return controller;
    }

    public Projection getProjection() {
        return projection;
    }

    /** The overlays, bottom first; the list is live. */
    public List<Overlay> getOverlays() {
        return overlays;
    }

    GeoPoint getMapCenter() {
        return center;
    }

    int getZoomLevel() {
        return zoom;
    }

    void moveCenter(GeoPoint point) {
        center = point;
        invalidate();
    }

    int changeZoom(int level) {
        zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, level));
        invalidate();
        return zoom;
    }

    public void setSatellite(boolean on) {
        satellite = on;
        invalidate();
    }

    public void setBuiltInZoomControls(boolean on) {
        if (on && zoomControls == null) {
            zoomControls = new ZoomControls(getContext());
            zoomControls.setOnZoomInClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    changeZoom(zoom + 1);
                }
            });
            zoomControls.setOnZoomOutClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    changeZoom(zoom - 1);
                }
            });
            addView(zoomControls, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        } else if (!on && zoomControls != null) {
            removeView(zoomControls);
            zoomControls = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Satellite mode only swaps the background colour in this stub, while the real map view
        // shows satellite imagery.
        canvas.drawColor(satellite ? Color.rgb(70, 90, 70) : Color.rgb(236, 232, 224));
        for (Overlay overlay : new ArrayList<Overlay>(overlays)) {
            overlay.draw(canvas, this, true);
            overlay.draw(canvas, this, false);
        }
    }

    /** A drag moves the map with the finger. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            moveCenter(projection.fromPixels(Math.round(getWidth() / 2f - (x - lastX)),
                    Math.round(getHeight() / 2f - (y - lastY))));
        }
        lastX = x;
        lastY = y;
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
        measureChildren(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            child.layout(getWidth() - w, getHeight() - h, getWidth(), getHeight());
        }
    }
}
