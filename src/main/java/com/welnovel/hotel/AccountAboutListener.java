/*
 * Click listener for the account screen that opens the about screen through AboutActivity.start,
 * with the account activity as the context.
 */
package com.welnovel.hotel;

import android.view.View;

final class AccountAboutListener implements View.OnClickListener {
	private AccountActivity activity;

	AccountAboutListener(AccountActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		AboutActivity.start(this.activity);
	}
}
