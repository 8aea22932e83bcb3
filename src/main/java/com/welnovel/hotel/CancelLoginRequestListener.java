/*
 * When the dialog is cancelled, cancels the login request through the shared HttpLoader. It then
 * resets the activity's request id to -1, the value used here for no request.
 */
package com.welnovel.hotel;

import android.content.DialogInterface;

import com.welnovel.hotel.model.HttpLoader;

final class CancelLoginRequestListener implements DialogInterface.OnCancelListener {
	private LoginActivity activity;
	
	CancelLoginRequestListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCancel(final DialogInterface popUp) {
		HttpLoader.getInstance().cancelRequest(activity.loginRequestId);
		activity.loginRequestId = -1;
	}
}
