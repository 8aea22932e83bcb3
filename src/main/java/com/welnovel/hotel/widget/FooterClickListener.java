/*
 * Built for one of the two lists, so onClick tests moreList first and otherwise uses pullList. The
 * context passed with a MoreListView is not kept.
 */
package com.welnovel.hotel.widget;

import android.content.Context;
import android.view.View;

/**
 * Footer click of the paged lists: MoreListView asks for the next page while there is more,
 * PullToRefreshListView starts refreshing unless it already is (state 4).
 */
final class FooterClickListener implements View.OnClickListener {
	private MoreListView moreList;
	private PullToRefreshListView pullList;

	FooterClickListener(MoreListView listView, Context context) {
		moreList = listView;
	}

	FooterClickListener(PullToRefreshListView listView) {
		pullList = listView;
	}

	@Override
	public final void onClick(View v) {
		if (moreList != null) {
			// A click when no more pages remain does nothing.
			if (moreList.hasMore) {
				moreList.nextPage();
			}
		} else if (pullList.refreshState != 4) {
			pullList.startRefreshing();
		}
	}
}
