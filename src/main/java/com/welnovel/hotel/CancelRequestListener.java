/*
 * Cancel handler given to a dialog by the bank submit flow; when that dialog is cancelled it asks
 * HttpLoader to cancel the request whose id it was built with.
 */
package com.welnovel.hotel;

import android.content.DialogInterface;

import com.welnovel.hotel.model.HttpLoader;

final class CancelRequestListener implements DialogInterface.OnCancelListener {
	private BankSubmitClickListener owner;
	private final int requestId;

	CancelRequestListener(BankSubmitClickListener owner, int requestId) {
		this.owner = owner;
		this.requestId = requestId;
	}

	@Override
	public final void onCancel(DialogInterface dialog) {
		HttpLoader.getInstance().cancelRequest(this.requestId);
	}
}
