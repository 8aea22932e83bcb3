/*
 * Click listener for the account screen that opens the orders screen through OrdersActivity.start,
 * with the account activity as the context.
 */
package com.welnovel.hotel;

import android.view.View;

final class AccountOrdersListener implements View.OnClickListener {
	private AccountActivity activity;

	AccountOrdersListener(AccountActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		OrdersActivity.start(this.activity);
	}
}
