/*
 * Click listener for the account screen that starts BankActivity with an explicit intent, using
 * the account activity as both context and launcher.
 */
package com.welnovel.hotel;

import android.content.Intent;
import android.view.View;

final class AccountBankListener implements View.OnClickListener {
	private AccountActivity activity;

	AccountBankListener(AccountActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(this.activity, BankActivity.class);

		this.activity.startActivity(intent);
	}
}
