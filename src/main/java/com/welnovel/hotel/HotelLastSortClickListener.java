/*
 * Applies the sort chosen by the clicked view's id and reports the type string selectSort returns
 * as a "sort/" event, for example "sort/" followed by that type.
 */
package com.welnovel.hotel;

import android.view.View;

import com.welnovel.util.EventReporter;

final class HotelLastSortClickListener implements View.OnClickListener {
	private HotelLastActivity activity;

	HotelLastSortClickListener(HotelLastActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		String type = this.activity.selectSort(v.getId());
		EventReporter.sendActivityEvent(this.activity, "sort/" + type);
	}
}
