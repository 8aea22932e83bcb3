/*
 * Tracks the shown page in currentPage and moves between pages by scrolling this view. onLayout
 * places the visible children one width apart, so a scrollX of page × width shows that page. A
 * gesture goes first through the intercept, which claims it once a move passes the touch slop or
 * while a snap is still running. onTouchEvent then drags, and on release snapToPage starts the
 * Scroller that computeScroll advances each frame. The listener hears only of a snap to a
 * different page.
 */
package com.welnovel.hotel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * Horizontal pager: each child fills the whole view and the pages lie side by side. A drag moves
 * the pages, and on release they snap to a page; a fast fling goes one page in its direction.
 */
public class Workspace extends ViewGroup {
	/**
	 * Measured in pixels per second, since velocity is computed over 1000 ms. A faster release
	 * moves one page.
	 */
	private static final int SNAP_VELOCITY = 600;

	private Scroller scroller;
	private VelocityTracker velocityTracker;
	private int touchSlop;
	private boolean dragging = false;
	private float lastMotionX;
	private int currentPage = 0;
	private PageChangeListener pageChangeListener;

	public Workspace(Context context, AttributeSet attrs) {
		super(context, attrs);
		scroller = new Scroller(context);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public final void setOnPageChangeListener(PageChangeListener listener) {
		pageChangeListener = listener;
	}

	public final int getCurrentPage() {
		return currentPage;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).measure(widthMeasureSpec, heightMeasureSpec);
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int width = r - l;
		int left = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() != View.GONE) {
				child.layout(left, 0, left + width, child.getMeasuredHeight());
				left += width;
			}
		}
		// After a size change the scroll is reset to the current page's new offset, so the same
		// page stays in view.
		if (changed) {
			scrollTo(currentPage * width, 0);
		}
	}

	@Override
	public void computeScroll() {
		if (scroller.computeScrollOffset()) {
			scrollTo(scroller.getCurrX(), scroller.getCurrY());
			postInvalidate();
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastMotionX = ev.getX();
			// A touch while a snap is running is claimed at once, so the user can catch the moving
			// pages.
			dragging = !scroller.isFinished();
			break;
		case MotionEvent.ACTION_MOVE:
			if (Math.abs(ev.getX() - lastMotionX) > touchSlop) {
				dragging = true;
			}
			break;
		default:
			dragging = false;
			break;
		}
		return dragging;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (velocityTracker == null) {
			velocityTracker = VelocityTracker.obtain();
		}
		velocityTracker.addMovement(ev);
		float x = ev.getX();
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			if (!scroller.isFinished()) {
				scroller.abortAnimation();
			}
			lastMotionX = x;
			break;
		case MotionEvent.ACTION_MOVE:
			int deltaX = (int) (lastMotionX - x);
			lastMotionX = x;
			int maxScroll = (getChildCount() - 1) * getWidth();
			// The scroll is held between 0 and (childCount - 1) × width. For example, 3 pages of
			// 480 px allow 0 to 960.
			scrollTo(Math.max(0, Math.min(maxScroll, getScrollX() + deltaX)), 0);
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			velocityTracker.computeCurrentVelocity(1000);
			int velocityX = (int) velocityTracker.getXVelocity();
			// A positive velocity means the finger moved right, which brings in the page on the
			// left.
			if (velocityX > SNAP_VELOCITY && currentPage > 0) {
				snapToPage(currentPage - 1);
			} else if (velocityX < -SNAP_VELOCITY && currentPage < getChildCount() - 1) {
				snapToPage(currentPage + 1);
			} else if (getWidth() > 0) {
				// With no fling, the drag rounds to the nearest page. For example, scrollX 700 at
				// width 480 gives (700 + 240) / 480 = 1.
				snapToPage((getScrollX() + getWidth() / 2) / getWidth());
			}
			velocityTracker.recycle();
			velocityTracker = null;
			dragging = false;
			break;
		}
		return true;
	}

	private void snapToPage(int page) {
		page = Math.max(0, Math.min(page, getChildCount() - 1));
		int delta = page * getWidth() - getScrollX();
		// The duration is twice the distance in ms, so a 480 px snap takes 960 ms.
		scroller.startScroll(getScrollX(), 0, delta, 0, Math.abs(delta) * 2);
		invalidate();
		if (page != currentPage) {
			currentPage = page;
			if (pageChangeListener != null) {
				pageChangeListener.onPageChanged(page);
			}
		}
	}
}
