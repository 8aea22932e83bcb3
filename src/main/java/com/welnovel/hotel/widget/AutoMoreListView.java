/*
 * ListView whose footer switches to a loading state after the user stops scrolling at the bottom
 * twice in the same place. The first idle stop on the last row shows a hint toast and records that
 * position and the last child's screen Y. A second idle stop that matches both shows the progress
 * bar and sets loadState to 4. While loadState is 4, further stops are ignored.
 */
package com.welnovel.hotel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.welnovel.hotel.R;

public class AutoMoreListView extends ListView implements OnScrollListener{

	private LayoutInflater inflater;
	private RelativeLayout footerView;
	private ProgressBar footerProgress;
	private TextView footerText;
	/**
	 * 1 is idle and 4 is loading; bottom detection is skipped while it is 4.
	 */
	private int loadState = 1;
	private boolean autoLoadEnabled = true;

	private int[] footerLocation = new int[2];
	/**
	 * Position and screen Y of a recorded first stop; 0 for both means no first stop is pending.
	 */
	private int lastVisibleIndex = 0;
	private int lastFooterY = 0;

	public AutoMoreListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
		
	}

	public AutoMoreListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	
	private void initView(Context context) {
		inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		footerView = (RelativeLayout) inflater.inflate(R.layout.auto_more_footer, this, false);
		footerText =  (TextView) footerView.findViewById(R.id.pull_to_refresh_text);
		footerProgress = (ProgressBar) footerView.findViewById(R.id.pull_to_refresh_progress);
		
		
		this.addFooterView(footerView);
		this.getLocationInWindow(footerLocation);
		super.setOnScrollListener(this);
	}
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
			int totalItemCount) {
	}
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		
		if(scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
			// getCount includes the footer row, so this checks that the footer is the last visible
			// row.
			if (view.getLastVisiblePosition() == view.getCount() - 1 && loadState != 4 && autoLoadEnabled) {
				View lastChildView = view.getChildAt(view.getChildCount() - 1);
				int[] location = new int[2];
				lastChildView.getLocationOnScreen(location);
				int y = location[1];
				int x = location[0];
				Log.e("x" + x, "y" + y);
				// A stop counts as a first stop only if both values differ, and as a second stop
				// only if both match. A mixed result falls through and clears the record.
				if(view.getLastVisiblePosition() != lastVisibleIndex && lastFooterY != y) {
					//第一次拖至底部
					Toast.makeText(view.getContext(), "再次拖至底部，即可翻页", 500).show();
					lastVisibleIndex = view.getLastVisiblePosition();
					lastFooterY = y;
					return;
				} else if(view.getLastVisiblePosition() == lastVisibleIndex && lastFooterY == y){
					//第二次拖至底部
					footerProgress.setVisibility(View.VISIBLE);
					footerText.setText(R.string.pull_to_refresh_refreshing_label);
					loadState = 4;
					Log.d("PotatoHotel","onRefresh");
					
				}
			} 
			// Reached by every idle stop that is not a first stop, the second stop included, so a
			// third stop starts over.
			lastVisibleIndex = 0;
			lastFooterY = 0;
		}
		
	}

}
