package com.welnovel.hotel;

import android.view.View;

final class AdvanceSearchOpenListener implements View.OnClickListener {
	private AdvanceSearchActivity activity;

	AdvanceSearchOpenListener(AdvanceSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		AdvanceSearchActivity.clearKeyword(this.activity);
	}
}
