/*
 * Cancels the lost-password request when its wait dialog is cancelled. It finds the request id on
 * the login activity through the owning click listener's activity field.
 */
package com.welnovel.hotel;

import android.content.DialogInterface;

import com.welnovel.hotel.model.HttpLoader;

final class PasswordLostCancelListener implements DialogInterface.OnCancelListener {
	private PasswordLostClickListener owner;
	
	PasswordLostCancelListener(PasswordLostClickListener owner) {
		this.owner = owner;
	}

	@Override
	public final void onCancel(final DialogInterface dialog) {
		HttpLoader.getInstance().cancelRequest(owner.activity.passwordLostRequestId);
		// Reset to -1 so the activity no longer treats the cancelled request as pending.
		owner.activity.passwordLostRequestId = -1;
	}
}
