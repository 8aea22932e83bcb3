/*
 * Forwards a click to the R.id.submit button of the password screen, so that button's listener
 * does the work.
 */
package com.welnovel.hotel;

import android.view.View;
import android.widget.Button;

final class ModifyPwdButtonClickListener implements View.OnClickListener {
	private ModifyPwdActivity activity;

	ModifyPwdButtonClickListener(ModifyPwdActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		((Button) this.activity.findViewById(R.id.submit))
				.performClick();
	}
}
