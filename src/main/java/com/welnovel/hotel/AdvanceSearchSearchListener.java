/*
 * Click listener that calls onSearchRequested on the advanced search activity, starting the
 * activity's search request.
 */
package com.welnovel.hotel;

import android.view.View;

final class AdvanceSearchSearchListener implements View.OnClickListener {
	private AdvanceSearchActivity activity;

	AdvanceSearchSearchListener(AdvanceSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		this.activity.onSearchRequested();
	}
}
