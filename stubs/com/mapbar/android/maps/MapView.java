/* Stand-in for the Mapbar map SDK: only the members this app calls (written from the app's calls, not the vendor's code). */
package com.mapbar.android.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ZoomControls;

import java.util.ArrayList;
import java.util.List;

/**
 * The map view. It keeps a centre and a zoom level, draws its overlays over a plain background,
 * pans when dragged, hands taps to the overlays, and places child views either at a map
 * position or at a pixel position (see LayoutParams). No map tiles are drawn.
 */
public class MapView extends ViewGroup {
    private static final int MIN_ZOOM = 1;
    private static final int MAX_ZOOM = 20;
    private static final GeoPoint DEFAULT_CENTER = new GeoPoint(39904214, 116407413);

    private final List<Overlay> overlays = new ArrayList<Overlay>();
    private final MapController controller = new MapController(this);
    private final Projection projection = new Projection(this);
    private GeoPoint center = DEFAULT_CENTER;
    private int zoom = 12;
    private boolean satellite;
    // No tiles are drawn, so street view and traffic are only recorded; satellite tints the background.
    private boolean streetView;
    private boolean traffic;
    private ZoomControls zoomControls;

    private final int touchSlop;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean dragging;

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
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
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
        requestLayout();
        invalidate();
    }

    int changeZoom(int level) {
        zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, level));
        requestLayout();
        invalidate();
        return zoom;
    }

    public void setSatellite(boolean on) {
        satellite = on;
        invalidate();
    }

    public void setStreetView(boolean on) {
        streetView = on;
        invalidate();
    }

    public void setTraffic(boolean on) {
        traffic = on;
        invalidate();
    }

    /** Shows or hides a zoom-in / zoom-out control at the bottom right of the map. */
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
            addView(zoomControls, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    0, 0, Gravity.BOTTOM | Gravity.RIGHT));
        } else if (!on && zoomControls != null) {
            removeView(zoomControls);
            zoomControls = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(satellite ? Color.rgb(70, 90, 70) : Color.rgb(236, 232, 224));
        for (Overlay overlay : new ArrayList<Overlay>(overlays)) {
            overlay.draw(canvas, this, true);
            overlay.draw(canvas, this, false);
        }
    }

    /** Overlays see the event first, topmost first; otherwise a drag pans and a tap is offered to them. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        List<Overlay> snapshot = new ArrayList<Overlay>(overlays);
        for (int i = snapshot.size() - 1; i >= 0; i--) {
            if (snapshot.get(i).onTouchEvent(event, this)) {
                return true;
            }
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                downY = lastY = y;
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && (Math.abs(x - downX) > touchSlop || Math.abs(y - downY) > touchSlop)) {
                    dragging = true;
                }
                if (dragging) {
                    moveCenter(projection.fromPixels(Math.round(getWidth() / 2f - (x - lastX)),
                            Math.round(getHeight() / 2f - (y - lastY))));
                    lastX = x;
                    lastY = y;
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    GeoPoint tapped = projection.fromPixels((int) x, (int) y);
                    for (int i = snapshot.size() - 1; i >= 0; i--) {
                        if (snapshot.get(i).onTap(tapped, this)) {
                            break;
                        }
                    }
                    invalidate();
                }
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
        // A child placed at a map point is sized by its content, never by the map.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            if (child.getVisibility() == GONE) {
                continue;
            } else if (lp.mode == LayoutParams.MODE_MAP) {
                child.measure(getChildMeasureSpec(widthMeasureSpec, 0, lp.width < 0 ? LayoutParams.WRAP_CONTENT : lp.width),
                        getChildMeasureSpec(heightMeasureSpec, 0, lp.height < 0 ? LayoutParams.WRAP_CONTENT : lp.height));
            } else {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
            }
        }
    }

    /**
     * Places each child by its LayoutParams: at the pixel of its map point (or of the centre when
     * it has none), or at its pixel x/y; the alignment says which part of the child sits there.
     * The built-in zoom control sits at the bottom right.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        Point p = new Point();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            if (child == zoomControls) {
                p.set(getWidth(), getHeight());
            } else if (lp.mode == LayoutParams.MODE_MAP) {
                projection.toPixels(lp.point != null ? lp.point : center, p);
            } else {
                p.set(lp.x, lp.y);
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            int left;
            switch (lp.alignment & Gravity.HORIZONTAL_GRAVITY_MASK) {
                case Gravity.CENTER_HORIZONTAL:
                    left = p.x - w / 2;
                    break;
                case Gravity.RIGHT:
                    left = p.x - w;
                    break;
                default:
                    left = p.x;
            }
            int top;
            switch (lp.alignment & Gravity.VERTICAL_GRAVITY_MASK) {
                case Gravity.CENTER_VERTICAL:
                    top = p.y - h / 2;
                    break;
                case Gravity.BOTTOM:
                    top = p.y - h;
                    break;
                default:
                    top = p.y;
            }
            child.layout(left, top, left + w, top + h);
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0, 0,
                Gravity.TOP | Gravity.LEFT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p.width, p.height, 0, 0, Gravity.TOP | Gravity.LEFT);
    }

    /** Where a child of the map goes: at a map point (MODE_MAP) or at a pixel of the view (MODE_VIEW). */
    public static class LayoutParams extends ViewGroup.LayoutParams {
        static final int MODE_MAP = 0;
        static final int MODE_VIEW = 1;

        public int mode;
        public GeoPoint point;
        int x;
        int y;
        int alignment;

        public LayoutParams(int width, int height, GeoPoint point, int alignment) {
            super(width, height);
            this.mode = MODE_MAP;
            this.point = point;
            this.alignment = alignment;
        }

        public LayoutParams(int width, int height, int x, int y, int alignment) {
            super(width, height);
            this.mode = MODE_VIEW;
            this.x = x;
            this.y = y;
            this.alignment = alignment;
        }
    }
}
