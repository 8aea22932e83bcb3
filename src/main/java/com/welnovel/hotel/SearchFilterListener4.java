package com.welnovel.hotel;

import android.content.DialogInterface;

final class SearchFilterListener4 implements DialogInterface.OnClickListener {
	private AdvanceSearchItemClickListener owner;
	
	SearchFilterListener4(AdvanceSearchItemClickListener advanceSearchItemClickListener) {
		this.owner = advanceSearchItemClickListener;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		// which indexes search_filter_bedtype; the parsed choice is stored in settings slot 4.
		String[] options = owner.activity.getResources().getStringArray(R.array.search_filter_bedtype);
        owner.activity.settings[4] = AdvanceSearchActivity.parseSetting(owner.activity, options[which]);
        // Refresh after storing so the shown settings include the new choice.
        AdvanceSearchActivity.refreshSettings(owner.activity);
	}
}
