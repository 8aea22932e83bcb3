/*
 * ListView with a paged footer that asks a LoadMoreListener for pages. startSearch resets the
 * counters and requests page 1, and nextPage requests the following page. The owner reports
 * results through onDataLoaded or onRefreshComplete, or reports a failure through onLoadFailed.
 * These update the counts, hasMore and the footer text.
 */
package com.welnovel.hotel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welnovel.hotel.R;
import com.welnovel.hotel.model.Logger;

public class MoreListView extends ListView implements OnScrollListener{

	private String loadingText;
	private String moreText;
	private String noMoreText;
	private String idleText;
	
	private LayoutInflater inflater;
	private RelativeLayout footerView;
	private LinearLayout loadingView;
	private TextView footerText;
	/**
	 * 4 while a page request is out and 1 otherwise. requestPage sets 4, and onRefreshComplete and
	 * onLoadFailed set it back to 1.
	 */
	private int loadState = 1;
	int currentPage = 1;
	private int pageSize = 20;
	private int totalCount = 0;
	/**
	 * Rows counted so far; totalCount holds the total reported with the last result.
	 */
	private int loadedCount = 0;
	boolean hasMore = true;
	private String keyword;
	private LoadMoreListener listener;
	
	private int[] footerLocation = new int[2];
	private int lastVisibleIndex = 0;
	private int lastFooterY = 0;

	public MoreListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
		
	}

	public MoreListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	private void initView(Context context) {
		Logger.logMessage(context.getClass().toString());
		inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		footerView = (RelativeLayout) inflater.inflate(R.layout.more_footer, this, false);
		footerText =  (TextView) footerView.findViewById(R.id.footerGetMore);
		loadingText = context.getString(R.string.getMore);
		moreText = context.getString(R.string.getMoreSuc);
		noMoreText = context.getString(R.string.getMoreSucFinish);
		idleText = context.getString(R.string.getMoreError);
		loadingView = (LinearLayout) footerView.findViewById(R.id.footerGetMoreLoading);
		
		footerView.setOnClickListener(new FooterClickListener(this, context));
		
		footerText.setVisibility(View.VISIBLE);
		loadingView.setVisibility(View.GONE);
		
		this.addFooterView(footerView);
		this.getLocationInWindow(footerLocation);
		super.setOnScrollListener(this);
	}

	
	/**
	 * The listener must be set before any request is made, or this throws NullPointerException.
	 */
	private void requestPage() {
		loadState = 4;
		footerText.setText(loadingText);
		footerText.setVisibility(View.GONE);
		loadingView.setVisibility(View.VISIBLE);
		listener.loadPage(currentPage);
	}
	
	public final String getKeyword() {
		return keyword;
	}

    /**
     * Turns a running total into a delta: with 20 rows already counted, a totalLoaded of 40 adds
     * 20.
     */
    public final void onDataLoaded(int totalLoaded, int totalCount) {
    	int delta = totalLoaded - this.loadedCount;
    	this.onRefreshComplete(delta, totalCount);
    }
    
	public final void setListener(LoadMoreListener listener) {
		this.listener = listener;
	}

    /**
     * The counters are reset before requestPage so onRefreshComplete counts from zero. The
     * listener can read the keyword through getKeyword.
     */
    public final void startSearch(String word) {
		currentPage = 1;
		totalCount = 0;
		loadedCount = 0;
		keyword = word;
		requestPage();
		
    }

	/**
	 * Reuses the search path with the keyword "distance".
	 */
	public final void sortByDistance() {
		startSearch("distance");
	}

	public final void onRefreshComplete(int delta, int total) {
		Log.d("PotatoHotel","onRefreshComplete");
		
		loadedCount += delta;
		totalCount = total;
		
		// Example: with a total of 45, pages of 20, 20 and 5 bring loadedCount to 45, so hasMore
		// becomes false.
		hasMore = total > loadedCount;
		if(loadState != 1) {
			loadState = 1;
		}
		this.loadingView.setVisibility(View.GONE);
		String foot;

		
		// loadedCount and total are passed to the format string in that order.
		foot = String.format(hasMore ? moreText: noMoreText, loadedCount, total);
		
		footerText.setText(foot);
		// When a first page already holds everything, the footer text is hidden.
		if(currentPage == 1 && !hasMore) footerText.setVisibility(View.GONE);
		else footerText.setVisibility(View.VISIBLE);
		
		if(currentPage == 1 && this.getCount() > 0) {
			//re position to top.
			this.setSelection(0);
		}
	}


	/**
	 * The page number rises before the request, so onLoadFailed can step it back.
	 */
	public final void nextPage() {
		currentPage++;
		requestPage();
	}

	/**
	 * The failed page is taken back and is still to come, so tapping the footer asks for the same
	 * page again.
	 */
	public final void onLoadFailed() {
		loadState = 1;
		currentPage--;
		hasMore = true;
		showIdleFooter();
	}

	public final void showIdleFooter() {
		this.footerText.setText(idleText);
		this.footerText.setVisibility(View.VISIBLE);
		this.loadingView.setVisibility(View.GONE);
	}

	/**
	 * True once nextPage has moved past page 1. A failed second page makes this false again.
	 */
	public final boolean hasLoadedPages() {
		return currentPage > 1;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
			int totalItemCount) {
	}
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		
		if(scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
			// getCount includes the footer, so this holds when the footer is the last visible row.
			// Once hasMore is false, bottom stops are no longer tracked.
			if (view.getLastVisiblePosition() == view.getCount() - 1 && loadState != 4 && hasMore) {
				View lastChildView = view.getChildAt(view.getChildCount() - 1);
				int[] location = new int[2];
				lastChildView.getLocationOnScreen(location);
				int y = location[1];
				int x = location[0];
				Log.e("x" + x, "y" + y);
				// The first bottom stop records the last visible position together with Y and
				// returns, and any non-matching stop clears both below.
				if(view.getLastVisiblePosition() != lastVisibleIndex && lastFooterY != y) {
					//第一次拖至底部
					lastVisibleIndex = view.getLastVisiblePosition();
					lastFooterY = y;
					return;
				} else if(view.getLastVisiblePosition() == lastVisibleIndex && lastFooterY == y){
					//第二次拖至底部
				}
			} 
			lastVisibleIndex = 0;
			lastFooterY = 0;
		}
		
	}
}
