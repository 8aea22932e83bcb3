/*
 * Handles a pick in the price dialog of the advanced search. It reaches the search activity
 * through the owning item click listener's activity field.
 */
package com.welnovel.hotel;

import android.content.DialogInterface;

final class PriceFilterListener implements DialogInterface.OnClickListener {
	private AdvanceSearchItemClickListener owner;
	
	PriceFilterListener(AdvanceSearchItemClickListener owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		// which indexes hotel_price_value, the values of the price dialog;
		// the parsed choice is stored in settings slot 2.
		String[] options = owner.activity.getResources().getStringArray(R.array.hotel_price_value);
        // An index outside hotel_price_value throws before slot 2 is changed, so the earlier price
        // choice stays.
        owner.activity.settings[2] = AdvanceSearchActivity.stripPlaceholder(owner.activity, options[which]);
        // Refresh after storing so the shown settings include the new choice.
        AdvanceSearchActivity.refreshSelectedItem(owner.activity);
	}
}
