package com.welnovel.hotel;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

/**
 * Forwards to the submit button, so this view shares that button's validation and submit
 * path.
 */
final class BankProxyClickListener implements OnClickListener {

	private BankActivity activity;

	BankProxyClickListener(BankActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		Button submitButton = (Button) this.activity
				.findViewById(R.id.submit);

		submitButton.performClick();
	}

}
