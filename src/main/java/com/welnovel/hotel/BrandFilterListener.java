/*
 * Handles a pick in the hotel brand dialog of the advanced search. It reaches the search activity
 * through the owning item click listener's activity field, so that listener must keep it set.
 */
package com.welnovel.hotel;

import android.content.DialogInterface;

final class BrandFilterListener implements DialogInterface.OnClickListener {
	private AdvanceSearchItemClickListener owner;
	
	BrandFilterListener(AdvanceSearchItemClickListener owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		// which indexes hotel_brand, the values of the brand dialog;
		// the parsed choice is stored in settings slot 4.
		String[] options = owner.activity.getResources().getStringArray(R.array.hotel_brand);
        // An index outside hotel_brand throws ArrayIndexOutOfBoundsException before slot 4 is
        // changed, and the earlier choice stays.
        owner.activity.settings[4] = AdvanceSearchActivity.stripPlaceholder(owner.activity, options[which]);
        // Refresh after storing so the shown settings include the new choice.
        AdvanceSearchActivity.refreshSelectedItem(owner.activity);
	}
}
