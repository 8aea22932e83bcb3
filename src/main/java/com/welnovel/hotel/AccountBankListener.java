package com.welnovel.hotel;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

final class AccountBankListener implements View.OnClickListener {
	private AccountActivity activity;

	AccountBankListener(AccountActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		Activity activity = this.activity;
		Intent intent = new Intent(activity, BankActivity.class);

		activity.startActivity(intent);
	}
}
