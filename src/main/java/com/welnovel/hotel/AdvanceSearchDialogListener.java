/*
 * Button handler for the advanced search range dialog: only the positive button saves the range
 * setting and then refreshes the selected list item.
 */
package com.welnovel.hotel;

import android.content.DialogInterface;

final class AdvanceSearchDialogListener implements
		DialogInterface.OnClickListener {
	private AdvanceSearchActivity activity;

	AdvanceSearchDialogListener(AdvanceSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		switch (which) {
		case DialogInterface.BUTTON_POSITIVE:
			AdvanceSearchActivity.saveRangeSetting(this.activity);
			AdvanceSearchActivity.refreshSelectedItem(this.activity);
			break;
		// Any other button does nothing, so the previous range stays in effect.
		default:
			break;
		}
	}
}
