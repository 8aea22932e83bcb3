/*
 * Starts a lost-password request for the account typed on the login screen. If the input is empty,
 * it shows a toast instead. Otherwise the request runs asynchronously with the activity as both
 * parser and listener, its id is kept on the activity, and a cancelable wait dialog is shown.
 */
package com.welnovel.hotel;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

import com.welnovel.hotel.model.HttpLoader;
import com.welnovel.hotel.model.request.UserPasswordLostRequest;

final class PasswordLostClickListener implements View.OnClickListener {
	final LoginActivity activity;
	
	PasswordLostClickListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		String account = activity.accountInput.getText().toString();
        // Empty input shows a field-empty toast naming email or mobile; no request is sent.
        if(account == null || account.length() == 0) {
            // tip_not_allow_empty is used as a format string, and its placeholder receives the
            // email-or-mobile label.
            String message = String.format(activity.getString(R.string.tip_not_allow_empty), activity.getString(R.string.label_email_or_mobile));
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        } else {
        	UserPasswordLostRequest request = new UserPasswordLostRequest(account);
			// The id is stored so PasswordLostCancelListener can cancel this request.
			synchronized (activity) {
				// The id is written while holding the activity's monitor, the same lock this class
				// uses for every write to passwordLostRequestId.
				activity.passwordLostRequestId = HttpLoader.getInstance().executeAsync(HttpLoader.createTaskWith(request, activity, activity));
			}
			
			CharSequence msg = activity.getText(R.string.msg_wait_please);
            // The dialog is cancelable; cancelling it aborts the request through
            // PasswordLostCancelListener.
            activity.progressDialog = ProgressDialog.show(activity, null, msg, true, true, new PasswordLostCancelListener(this));
        }
	}
}
