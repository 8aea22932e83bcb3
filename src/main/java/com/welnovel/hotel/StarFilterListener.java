/*
 * Handles a pick in the star rating dialog of the advanced search. It reaches the search activity
 * through the owning item click listener's activity field.
 */
package com.welnovel.hotel;

import android.content.DialogInterface;

final class StarFilterListener implements DialogInterface.OnClickListener {
	private AdvanceSearchItemClickListener owner;
	
	StarFilterListener(AdvanceSearchItemClickListener owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		// which indexes hotel_star_value, the values of the star dialog;
		// the parsed choice is stored in settings slot 3.
		String[] options = owner.activity.getResources().getStringArray(R.array.hotel_star_value);
        // An index outside hotel_star_value throws before slot 3 is changed, so the earlier star
        // choice stays.
        owner.activity.settings[3] = AdvanceSearchActivity.stripPlaceholder(owner.activity, options[which]);
        // Refresh after storing so the new choice is shown.
        AdvanceSearchActivity.refreshSelectedItem(owner.activity);
	}
}
