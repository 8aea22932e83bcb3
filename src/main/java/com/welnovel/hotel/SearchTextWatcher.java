/*
 * Starts an address search when the search text changes. It shows a progress message and runs an
 * AddressSearchTask with the query prefixed by the selected city's name. The after- and
 * before-change hooks do nothing.
 */
package com.welnovel.hotel;

import android.text.Editable;
import android.text.TextWatcher;

import com.welnovel.util.EventReporter;

final class SearchTextWatcher implements TextWatcher {
	
	final HotelNearbyActivity activity;
	
	SearchTextWatcher(HotelNearbyActivity owner) {
		activity = owner;
	}
	
	@Override
	public final void afterTextChanged(Editable editable) {
	}
	
	@Override
	public final void beforeTextChanged(CharSequence s, int start,
			int count, int after) {
	}
	
	@Override
	public final void onTextChanged(CharSequence s, int start, int before,
			int count) {
		String text = s.toString();
		if (text != null && text.length() != 0) {
			// Text that becomes empty after the pattern's matches are removed returns before any
			// event, progress message or search.
			if (text.replaceAll("\\/|\\:|@|\\?|&|=\n\t ", "").length() == 0) {
				return;
			}
			EventReporter.sendActivityEvent(activity, "searchNewDest");
			String hint = activity.getString(R.string.search_hint);
			HotelNearbyActivity.showProgressMessage(activity, hint);
			String locationPrefix;
			if (activity.selectedCity != null) {
				locationPrefix = activity.selectedCity.getByKey("name");
			} else {
				locationPrefix = "";
			}
			// For example, city "Xi" with text "abc" gives "Xi abc". With no city the query is "
			// abc", with a leading space.
			String query = locationPrefix + " " + text;
			AddressSearchTask task = new AddressSearchTask(this);
			task.execute(new String[] { query });
		}
	}
}
