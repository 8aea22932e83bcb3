/*
 * When the dialog is cancelled, removes the callback registered under the stored request id. An id
 * of -1 means no request was made, so the registry is left untouched.
 */
package com.welnovel.hotel;

import android.content.DialogInterface;

import com.welnovel.hotel.model.CallbackRegistry;

final class DialogCancelCallback implements DialogInterface.OnCancelListener {
	private final int requestId;
	private final CallbackRegistry handler;
	
	DialogCancelCallback(int requestId, CallbackRegistry handler) {
		this.requestId = requestId;
		this.handler = handler;
	}

	@Override
	public final void onCancel(final DialogInterface popUp) {
		if (requestId != -1) {
			handler.removeCallback(requestId);
		}
	}
}
