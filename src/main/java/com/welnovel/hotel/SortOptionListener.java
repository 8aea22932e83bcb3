package com.welnovel.hotel;

import android.content.DialogInterface;

import com.welnovel.util.EventReporter;

final class SortOptionListener implements DialogInterface.OnClickListener {
	private SortClickListener owner;
	
	SortOptionListener(SortClickListener owner) {
		this.owner = owner;
	}
	
	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		// which indexes sorts_values, so the dialog items must match that array's order and
		// length.
		String[] sortOptions = owner.activity.getResources().getStringArray(R.array.sorts_values);
		owner.activity.listView.startSearch(sortOptions[which]);
		EventReporter.sendActivityEvent(owner.activity, "listSort/" + sortOptions[which]);
	}
}
