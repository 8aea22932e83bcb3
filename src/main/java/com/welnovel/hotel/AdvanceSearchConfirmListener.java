/*
 * Confirm button of the advanced search screen: it copies the keyword field into slot 0 of the
 * activity's settings array, hands the whole array back to the caller as the "setting" extra with
 * RESULT_OK, and closes the screen.
 */
package com.welnovel.hotel;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.welnovel.hotel.model.Logger;

final class AdvanceSearchConfirmListener implements View.OnClickListener {
	private AdvanceSearchActivity activity;

	AdvanceSearchConfirmListener(AdvanceSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent result = new Intent();
		this.activity.settings[0] = this.activity.keywordEdit.getText()
				.toString();
		Logger.logMessage("mSettings:" + this.activity.settings);
		result.putExtra("setting", this.activity.settings);
		this.activity.setResult(Activity.RESULT_OK, result);
		this.activity.finish();
	}
}
