/*
 * Reset button of advanced search: it blanks every settings slot, empties the keyword field,
 * rebuilds the shown value of the first four list rows from the cleared settings and then makes
 * the adapter redraw.
 */
package com.welnovel.hotel;

import android.view.View;

import java.util.Map;

final class AdvanceSearchResetListener implements View.OnClickListener {
	private AdvanceSearchActivity activity;

	AdvanceSearchResetListener(AdvanceSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		for (int i = 0; i < this.activity.settings.length; i++) {
			this.activity.settings[i] = "";
		}

		this.activity.keywordEdit.setText(this.activity.settings[0]);

		// Only the length of keys is used; it fixes the loop at four rows, so items must hold at
		// least four maps.
		String[] keys = { this.activity.getString(R.string.search_hotel_star),
				this.activity.getString(R.string.search_district),
				this.activity.getString(R.string.search_price_range),
				this.activity.getString(R.string.search_furtune) };

		for (int i = 0; i < keys.length; i++) {
			Map<String, Object> item = (Map<String, Object>) this.activity.items
					.get(i);
			// Called after the settings were blanked, so each row's value reflects the cleared
			// settings.
			item.put("value", this.activity.buildDisplayValue(i));
		}

		this.activity.adapter.notifyDataSetChanged();
	}
}
