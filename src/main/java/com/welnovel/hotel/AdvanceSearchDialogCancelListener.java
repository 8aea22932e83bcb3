/*
 * Button handler for an advanced search dialog: the positive button saves the range setting and
 * then refreshes the selected list item, so the item is refreshed after the save.
 */
package com.welnovel.hotel;

import android.content.DialogInterface;

final class AdvanceSearchDialogCancelListener implements
		DialogInterface.OnClickListener {
	private AdvanceSearchActivity activity;

	AdvanceSearchDialogCancelListener(AdvanceSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		switch (which) {
		case DialogInterface.BUTTON_POSITIVE:
			AdvanceSearchActivity.saveRangeSetting(this.activity);
			AdvanceSearchActivity.refreshSelectedItem(this.activity);
			break;
		// Negative, neutral and any other button leave the settings unchanged.
		default:
			break;
		}
	}
}
