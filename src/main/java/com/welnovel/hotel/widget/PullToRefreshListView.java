/*
 * A ListView that adds a footer used as a pull-up-to-refresh indicator at the bottom of the list.
 * The footer moves through the states kept in refreshState. onScroll sets the pulling states (2
 * and 3) while a finger drags the footer into view. In state 3, ACTION_MOVE grows the footer's
 * bottom padding. ACTION_UP either enters the refreshing state (4) through startRefreshing or
 * resets the footer. The list registers itself as its own scroll listener and forwards every
 * scroll callback to the listener given to setOnScrollListener.
 */
package com.welnovel.hotel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welnovel.hotel.R;
import com.welnovel.hotel.model.Logger;

import java.lang.reflect.InvocationTargetException;

public class PullToRefreshListView extends ListView implements OnScrollListener {
	/**
	 * Outside listener that receives forwarded scroll callbacks. It may be null.
	 */
	private OnScrollListener scrollListener;
	private LayoutInflater inflater;

	private RelativeLayout footerLayout;

	private TextView tipText;
	private ImageView arrowImage;
	private ProgressBar progressBar;
	private TextView timeText;

	/**
	 * rotateUp flips the arrow when the footer is fully shown, and rotateDown turns it back.
	 */
	private RotateAnimation rotateUp;
	private RotateAnimation rotateDown;

	/**
	 * The last value reported to onScrollStateChanged, which lets onScroll tell a finger drag from
	 * a fling.
	 */
	private int scrollState;
	/**
	 * The footer's natural content height, measured once in initView and used as the threshold in
	 * onScroll and onTouchEvent.
	 */
	private int footerHeight;
	/*
	 * refreshState：刷新状态（1：正常情况 2：上拉中，松开不刷新 3：上拉到松开可刷新 4：正在刷新 ）
	 */
	int refreshState;
	private int paddingTop;
	/**
	 * Bottom padding from the inflated layout, which restorePadding puts back after a drag has
	 * enlarged it.
	 */
	private int paddingBottom;
	/**
	 * Y of the last ACTION_DOWN, the origin that ACTION_MOVE measures the upward drag from.
	 */
	private int touchStartY;

	public PullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);

	}

	public PullToRefreshListView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	private void initView(Context context) {
		// Both rotations spin around the arrow's centre over 250 ms, and fillAfter keeps the end
		// angle, so the arrow stays flipped until the other animation runs or clearAnimation is
		// called.
		rotateUp = new RotateAnimation(0, -180, RotateAnimation.RELATIVE_TO_SELF,
				0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		rotateUp.setInterpolator(new LinearInterpolator());
		rotateUp.setDuration(250);
		rotateUp.setFillAfter(true);
		rotateDown = new RotateAnimation(-180, 0, RotateAnimation.RELATIVE_TO_SELF,
				0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		rotateDown.setInterpolator(new LinearInterpolator());
		rotateDown.setDuration(250);
		rotateDown.setFillAfter(true);

		inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Passing this as root with attachToRoot false gives the footer layout params from the
		// list without adding it yet; addFooterView adds it below.
		footerLayout = (RelativeLayout) inflater.inflate(R.layout.pull_to_refresh_header, this, false);

		tipText = (TextView) footerLayout.findViewById(R.id.pull_to_refresh_text);
		arrowImage = (ImageView) footerLayout.findViewById(R.id.pull_to_refresh_image);
		progressBar = (ProgressBar) footerLayout.findViewById(R.id.pull_to_refresh_progress);
		timeText = (TextView) footerLayout.findViewById(R.id.pull_to_refresh_updated_at);

		arrowImage.setMinimumHeight(50);
		footerLayout.setOnClickListener(new FooterClickListener(this));
		paddingTop = footerLayout.getPaddingTop();
		paddingBottom = footerLayout.getPaddingBottom();
		refreshState = 1;
		
		// Added in the constructor, so the footer exists before any adapter is set.
		addFooterView(footerLayout);
		// Calls super directly because the overridden setOnScrollListener only stores an outside
		// listener.
		super.setOnScrollListener(this);

		// 测量底部视图高度
		ViewGroup.LayoutParams p = footerLayout.getLayoutParams();
		if (p == null) {
			p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		}
		// The list has no size yet, so the footer is measured against a zero-sized parent. A
		// wrap-content height becomes UNSPECIFIED, so footerHeight is the footer's natural content
		// height.
		int childWidthSpec = ViewGroup.getChildMeasureSpec(0, 0, p.width);
		int lpHeight = p.height;
		int childHeightSpec;
		if (lpHeight > 0) {
			childHeightSpec = MeasureSpec.makeMeasureSpec(lpHeight, MeasureSpec.EXACTLY);
		} else {
			childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		}
		footerLayout.measure(childWidthSpec, childHeightSpec);
		footerHeight = footerLayout.getMeasuredHeight();

	}

	private void restorePadding() {
		// Only the bottom padding is restored, which undoes the growth applied during ACTION_MOVE
		// in state 3.
		footerLayout.setPadding(footerLayout.getPaddingLeft(), footerLayout.getPaddingTop(), footerLayout.getPaddingRight(), paddingBottom);
	}

	private void resetHeader() {
		// Does nothing when already in state 1, so the repeated calls from onScroll redo no view
		// work.
		if (refreshState != 1) {
			refreshState = 1;
			restorePadding();
			tipText.setText(R.string.pull_to_refresh_tap_label);
			// The arrow drawable is reassigned here because startRefreshing clears it.
			arrowImage.setImageResource(R.drawable.ic_pulltorefresh_arrow);
			arrowImage.clearAnimation();
			arrowImage.setVisibility(View.GONE);
			progressBar.setVisibility(View.GONE);
		}
	}

	/**
	 * 正在刷新
	 */
	public final void startRefreshing() {
		restorePadding();
		arrowImage.setVisibility(View.GONE);
		arrowImage.setImageDrawable(null);
		progressBar.setVisibility(View.VISIBLE);
		tipText.setText(R.string.pull_to_refresh_refreshing_label);
		refreshState = 4;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {

		// 滚动到下部时，上拉加载更多  有footview已经到底部
		if(scrollState == OnScrollListener.SCROLL_STATE_TOUCH_SCROLL && refreshState != 4)
		{	
			// The footer is at least partly on screen when the last visible position reaches
			// totalItemCount.
			if(firstVisibleItem + visibleItemCount == totalItemCount)
			{
				arrowImage.setVisibility(View.VISIBLE);
				// 设置上拉刷新文字，箭头记反
				if (footerLayout.getTop() <= getMeasuredHeight() - footerHeight
						&& refreshState != 3) {
					tipText.setText(R.string.pull_to_refresh_release_label);
					arrowImage.clearAnimation();
					arrowImage.startAnimation(rotateUp);

					refreshState = 3;
				} else if (footerLayout.getTop() > getMeasuredHeight() - 20
						- footerHeight && refreshState != 2) {
					tipText.setText(R.string.pull_to_refresh_pull_label);
					// The arrow turns back only when it was flipped up, that is when leaving state
					// 3.
					if (refreshState != 1) {
						arrowImage.clearAnimation();
						arrowImage.startAnimation(rotateDown);
					}

					refreshState = 2;
				}
			}else
			{
				 // The finger is dragging but the footer is off screen, so the indicator goes back
				 // to state 1.
				 arrowImage.setVisibility(View.GONE);
	                resetHeader();
			}
		}
		else if(scrollState == OnScrollListener.SCROLL_STATE_FLING
				&& getLastVisiblePosition() >= getAdapter().getCount() - 1
				&& refreshState != 4
				&& getFooterViewsCount() > 0) {
            // Using the list's own height as the offset puts the top of the last position at the
            // list's bottom edge, so a fling ends without pulling the footer into view.
            setSelectionFromTop(getAdapter().getCount() - 1, getMeasuredHeight());
        }
	
		// Forwarded after this list has updated its own state.
		if (scrollListener != null) {
			scrollListener.onScroll(view, firstVisibleItem, visibleItemCount,
					totalItemCount);
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	
		this.scrollState = scrollState;
		if (scrollListener != null) {
			scrollListener.onScrollStateChanged(view, scrollState);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {

		final int curY = (int) ev.getY();
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			touchStartY = curY;
			break;
		case MotionEvent.ACTION_UP:
			// ACTION_MOVE in state 3 can turn the scrollbar off, so it is turned back on when the
			// finger lifts.
			if (!isVerticalScrollBarEnabled()) {
				setVerticalScrollBarEnabled(true);
			}

			// Release is handled only when the last position is on screen and no refresh is
			// running.
			if (getLastVisiblePosition() == getAdapter().getCount() - 1
					&& refreshState != 4) {
				// Refresh starts only if the footer is fully shown and the drag had reached state
				// 3. Example: with a height of 800 and footerHeight 60, the footer top must be 740
				// or less.
				if (footerLayout.getTop() <= getMeasuredHeight() - footerHeight
						&& refreshState == 3) {
					// 正在刷新
					refreshState = 4;
					startRefreshing();
					Logger.logMessage("onRefresh");

				} else if (footerLayout.getTop() > getMeasuredHeight()
						- footerHeight
				) {
					// 取消刷新(不调用接口方法)
					resetHeader();
					// 将最后一项定位到列表底部
					if (getFooterViewsCount() > 0) {
						setSelectionFromTop(getAdapter().getCount() - 1,
								getMeasuredHeight());
					}
				}
			}
			break;
		case MotionEvent.ACTION_MOVE:
			// 遍历历史触摸点，根据其Y坐标调整底部内边距
			final int historySize = ev.getHistorySize();

			// The pointer count is read through reflection. If the method is missing, 1 stays in
			// use. Access or invocation failures are printed and also keep 1, while
			// IllegalArgumentException is rethrown.
			int pointerCount = 1; // 默认1个
			try {
				pointerCount = (Integer) MotionEvent.class.getMethod(
						"getPointerCount").invoke(ev);
			} catch (NoSuchMethodException e) {

			} catch (IllegalArgumentException e) {

				throw (e);
			} catch (IllegalAccessException e) {

				System.err.println("unexpected " + e);
			} catch (InvocationTargetException e) {

				System.err.println("unexpected " + e);
			}

			// Every historical sample of every pointer is visited, but only state 3 acts, so the
			// padding ends at the value from the last sample. An event with no history changes
			// nothing.
			for (int h = 0; h < historySize; h++) {
				for (int p = 0; p < pointerCount; p++) {
					switch (refreshState) {
					case 4:// 正在刷新
						break;
					case 3:// 松开可以刷新
						if (isVerticalFadingEdgeEnabled()) {
							setVerticalScrollBarEnabled(false);
						}
						int historicalY = 0; // 默认0
						try {
							// Reads the Y of pointer p at history index h. When that method is
							// missing, the first pointer's history is used instead. On the other
							// caught failures, historicalY stays 0.
							historicalY = ((Float) MotionEvent.class.getMethod(
									"getHistoricalY", int.class, int.class)
									.invoke(ev, p, h)).intValue();
						} catch (NoSuchMethodException e) {

							historicalY = (int) ev.getHistoricalY(h);
						} catch (IllegalArgumentException e) {

							throw (e);
						} catch (IllegalAccessException e) {

							System.err.println("unexpected " + e);
						} catch (InvocationTargetException e) {

							System.err.println("unexpected " + e);
						}
						// The padding follows the upward drag beyond the footer's height. Example:
						// historicalY 300, touchStartY 400 and footerHeight 60 give 40, and the
						// bottom padding becomes 23 (40 / 1.7, truncated).
						int newPaddingBottom = touchStartY - historicalY - footerHeight;
						footerLayout.setPadding(footerLayout.getPaddingLeft(),
								footerLayout.getPaddingTop(),
								footerLayout.getPaddingRight(),
								(int) (newPaddingBottom / 1.7));
						break;
					case 2:// 上拉中，松开不刷新
						break;

					case 1:
						break;
					}
				}
			}

			break;

		}
		// The event always reaches ListView as well, so normal scrolling continues alongside the
		// footer handling.
		return super.onTouchEvent(ev);
	}

	
	@Override
	public void setAdapter(ListAdapter adapter) {
		super.setAdapter(adapter);// 这里必须调用super方法
	}

	/**
	 * Does not call super, so the list keeps this class as its listener. listener only receives
	 * forwarded calls, and null stops forwarding.
	 */
	@Override
	public void setOnScrollListener(OnScrollListener listener) {
		// 保存外部监听器，滚动事件由本类转发
		this.scrollListener = listener;

	}

}
