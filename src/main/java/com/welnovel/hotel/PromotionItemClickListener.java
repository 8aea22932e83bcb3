/*
 * On a tapped promotion: marks it read, schedules a ListScrollRunnable for that position 120 ms
 * later, flips the notice's selected flag and redraws the list.
 */
package com.welnovel.hotel;

import android.view.View;
import android.widget.AdapterView;

import com.welnovel.hotel.model.entity.Notice;

final class PromotionItemClickListener implements AdapterView.OnItemClickListener {
	final PromotionListActivity activity;

	PromotionItemClickListener(PromotionListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		PromotionListActivity.markPromotionRead(this.activity, position);
		// The runnable runs after this handler returns, so the adapter change below is made first.
		this.activity.listView.postDelayed(
				new ListScrollRunnable(this, position), 120L);

		Notice notice = (Notice) this.activity.promotions.get(position);
		// Tapping the same row again flips selected back.
		notice.selected = !notice.selected;
		this.activity.adapter.notifyDataSetChanged();
	}
}
