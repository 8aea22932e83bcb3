/*
 * Clears the search keyword on a click by passing the bound advanced search activity to its static
 * clearKeyword.
 */
package com.welnovel.hotel;

import android.view.View;

final class AdvanceSearchClearListener implements View.OnClickListener {
	private AdvanceSearchActivity activity;

	AdvanceSearchClearListener(AdvanceSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		AdvanceSearchActivity.clearKeyword(this.activity);
	}
}
