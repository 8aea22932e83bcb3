/*
 * When the dialog is cancelled, cancels the request whose id was copied in at construction,
 * through the shared HttpLoader. Changing an id held elsewhere later does not affect which request
 * is cancelled.
 */
package com.welnovel.hotel;

import android.content.DialogInterface;

import com.welnovel.hotel.model.HttpLoader;

final class CancelRequestIdListener implements DialogInterface.OnCancelListener {
	private ModifyPwdSubmitListener owner;
	private final int requestId;
	
	CancelRequestIdListener(ModifyPwdSubmitListener modifyPwdSubmitListener, final int requestId) {
		owner = modifyPwdSubmitListener;
		this.requestId = requestId;
	}

	@Override
	public final void onCancel(final DialogInterface popUp) {
		HttpLoader.getInstance().cancelRequest(requestId);
	}
}
