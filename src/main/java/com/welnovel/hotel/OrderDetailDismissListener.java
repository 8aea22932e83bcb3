/*
 * Finishes the order detail activity whenever the dialog is dismissed, whatever caused the
 * dismissal.
 */
package com.welnovel.hotel;

import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;

final class OrderDetailDismissListener implements OnDismissListener {

	private OrderDetailActivity activity;

	OrderDetailDismissListener(OrderDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onDismiss(final DialogInterface dialog) {
		activity.finish();
	}

}
