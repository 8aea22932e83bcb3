/*
 * Keeps a single map point with a marker and a bubble view, which is a child of the MapView, and
 * can detect long presses on the map. setPoint replaces the point, and showMessage fills and shows
 * the bubble. While the bubble is visible, draw re-anchors it on each non-shadow pass relative to
 * that point, so it must follow setPoint. After enableCustomTouch, onTouchEvent hides the bubble
 * on touch and posts the shared PressTask through the handler after pressDelay, cancelling it on
 * up, cancel, movement or multi-touch. If it runs, PressTask sends touchPoint to that handler.
 */
package com.welnovel.hotel.model.overlay;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.mapbar.android.maps.GeoPoint;
import com.mapbar.android.maps.ItemizedOverlay;
import com.mapbar.android.maps.MapView;
import com.mapbar.android.maps.OverlayItem;
import com.mapbar.android.maps.Projection;
import com.welnovel.hotel.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public final class InfoBubbleOverlay extends ItemizedOverlay {
    /**
     * Custom touch stays off until enableCustomTouch(). A single PressTask is reused for every
     * long press, and the screen height drives the bubble offset in draw.
     */
    public InfoBubbleOverlay(Activity activity, View view, Drawable drawable) {
        super(drawable);
        touchSlop = 20;
        pressTimeout = 500;
        bottomAligned = true;
        touchFlags = 0;
        pressDelay = 500L;
        items = new ArrayList();
        marker = drawable;
        customTouch = false;
        timer = new Timer();
        timerTask = new PressTask(this);
        bubbleView = view;
        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displaymetrics);
        screenHeight = displaymetrics.heightPixels;
        context = activity;
    }

    /**
     * Calls populate() only when the bubble actually goes from visible to hidden.
     */
    private void hideBubble() {
        // populate() runs only when the bubble really changes.
        if (bubbleView.getVisibility() == View.VISIBLE) {
            bubbleView.setVisibility(View.GONE);
            populate();
        }
    }

    public void enableCustomTouch() {
        customTouch = true;
    }

    /**
     * Must be set before custom touch events arrive, because up and cancel call it
     * unconditionally; PressTask also sends its message through it.
     */
    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    /**
     * Keeps exactly one item. draw reads item 0 while the bubble is visible, so this must be
     * called before the bubble is shown.
     */
    public void setPoint(GeoPoint geopoint) {
        items.clear();
        OverlayItem overlayitem = new OverlayItem(geopoint, "", "");
        items.add(overlayitem);
        populate();
    }

    public void setListener(BubbleListener bubblelistener) {
        listener = bubblelistener;
    }

    public void showMessage(String place, boolean isOwnLocation) {
        int i;
        if (isOwnLocation) {
            // The format string is chosen by whether the place is the user's own location.
            i = R.string.bubble_tips_location;
        } else {
            i = R.string.bubble_tips_marker;
        }
        // The text is wrapped in a red font tag and passed as the first format argument, with
        // "<br/>" as the second. The result is parsed as HTML, so markup in place is applied.
        place = String.format(context.getString(i), new Object[]{"<font color='red'>" + place + "</font>", "<br/>"});
        ((TextView) bubbleView.findViewById(R.id.myplaceText)).setText(Html.fromHtml(place));
        bubbleView.setVisibility(View.VISIBLE);
        // Triggers a refresh so draw positions the now-visible bubble.
        populate();
    }

    @Override
    protected OverlayItem createItem(int i) {
        return (OverlayItem) items.get(i);
    }

    @Override
    public void draw(Canvas canvas, MapView mapview, boolean shadow) {
        if (shadow) {
            if (bottomAligned) {
                boundCenterBottom(marker);
                super.draw(canvas, mapview, shadow);
            }
        } else {
            if (bubbleView.getVisibility() == View.VISIBLE) {
                MapView.LayoutParams layoutparams = (MapView.LayoutParams) bubbleView.getLayoutParams();
                OverlayItem overlayitem = getItem(0);
                int i = screenHeight;
                Projection projection = mapview.getProjection();
                Point point = projection.toPixels(overlayitem.getPoint(), null);
                // Anchors the bubble 0.255 of the screen height below the marker's pixel. For
                // example, at a height of 800 that is 800 * 3 * 0.085 = 204 pixels.
                layoutparams.point = projection.fromPixels(point.x, point.y + (int) (i * 3 * 0.085));
                // Re-applying the layout on every pass keeps the bubble attached to the point
                // while the map moves.
                mapview.updateViewLayout(bubbleView, layoutparams);
            }
            if (bottomAligned) {
                boundCenterBottom(marker);
            } else {
                boundCenter(marker);
            }
            super.draw(canvas, mapview, shadow);
        }
    }

    @Override
    public boolean onTap(GeoPoint geopoint, MapView mapview) {
        bubbleView.getVisibility();
        // Returning false leaves taps for other overlays.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionevent, MapView mapview) {
        if (!customTouch) {
            return super.onTouchEvent(motionevent, mapview);
        }
        // Down hides the bubble and then goes on to the long-press setup below.
        switch (motionevent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // After hiding the bubble, control drops to the pointer-count logic below to arm
                // the long press.
                hideBubble();
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Bit 1 is set when more than 500 ms have passed since the last recorded press.
                // Any up or cancel cancels a pending long press.
                long elapsed = System.currentTimeMillis() - lastTouchTime;
                if (elapsed > 500L) {
                    touchFlags = touchFlags | 1;
                } else {
                    touchFlags = 0;
                }
                timerTask.ready = true;
                // Cancels any pending long press, and setting ready lets the next down post again.
                handler.removeCallbacks(timerTask);
                touchDownPoint = null;
                return false;

            case MotionEvent.ACTION_MOVE:
                if (touchDownPoint == null) {
                    return false;
                }
                int i = touchDownPoint.x - (int) motionevent.getX();
                int j = touchDownPoint.y - (int) motionevent.getY();
                // Moving more than 20 pixels from the down point on either axis cancels the long
                // press, sets bit 2 and hides the bubble.
                if (Math.abs(i) > 20 || Math.abs(j) > 20) {
                    touchFlags = touchFlags | 2;
                    timerTask.ready = true;
                    handler.removeCallbacks(timerTask);
                    hideBubble();
                }
                return false;

            default:
                // Other actions go on to the long-press logic only while a press is being tracked.
                if (touchDownPoint == null) {
                    return false;
                }
                break;
        }
        // A second pointer cancels the long press.
        if (motionevent.getPointerCount() > 1) {
            lastTouchTime = 65036L;
            timerTask.ready = true;
            handler.removeCallbacks(timerTask);
        } else {
            lastTouchTime = System.currentTimeMillis();
            // Posts only when nothing is pending, then records the down pixel for the movement
            // check and its geo point for PressTask.
            if (timerTask.ready) {
                timerTask.ready = false;
                handler.postDelayed(timerTask, pressDelay);
                Projection projection = mapview.getProjection();
                if (touchDownPoint == null) {
                    touchDownPoint = new Point();
                }
                touchDownPoint.x = (int) motionevent.getX();
                touchDownPoint.y = (int) motionevent.getY();
                touchPoint = projection.fromPixels((int) motionevent.getX(), (int) motionevent.getY());
                return false;
            }
        }
        return false;
    }

    @Override
    public int size() {
        return items.size();
    }

    private View bubbleView;
    private boolean bottomAligned;
    private BubbleListener listener;
    private Drawable marker;
    private List items;

    /**
     * Package-private so that PressTask can read the handler and touchPoint.
     */
    Handler handler;
    GeoPoint touchPoint;

    private Point touchDownPoint;
    private Timer timer;
    private PressTask timerTask;
    private long lastTouchTime;
    private int pressTimeout;
    private int touchFlags;
    private long pressDelay;
    private int touchSlop;
    private int screenHeight;
    private boolean customTouch;
    private Context context;
}
