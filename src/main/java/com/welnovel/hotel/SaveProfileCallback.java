/*
 * Handles the reply to a single profile-field save. It hides the progress dialog, then branches on
 * the string from RemoteDataStreamHandler and on the parsed profile. A server error is toasted and
 * closes the edit dialog. Success toasts, copies the typed text into the matching view and
 * userInfo key, and closes the dialog. Any other result is toasted with the edit dialog left open.
 */
package com.welnovel.hotel;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.widget.EditText;
import android.widget.Toast;

import com.welnovel.hotel.model.ResultListener;

final class SaveProfileCallback implements ResultListener {
	private AccountSubmitListener owner;
	private final ProgressDialog progressDialog;
	private final Dialog dialog;
	/**
	 * View id of the edited field; it selects which view and which userInfo key receive the new
	 * text.
	 */
	private final int fieldId;
	private final EditText input;
	private final HotelWuyouApp app;
	
	SaveProfileCallback(AccountSubmitListener owner, ProgressDialog progressDialog,
			Dialog dialog, int fieldId, EditText input, HotelWuyouApp app) {
		this.owner = owner;
		this.progressDialog = progressDialog;
		this.dialog = dialog;
		this.fieldId = fieldId;
		this.input = input;
		this.app = app;
	}

	@Override
	public final void onResult(final int id, final String result) {
		// Dismissed first, so every branch below leaves the progress hidden.
		progressDialog.dismiss();
		
		if(!"Success".equals(result)) {
			// No reply was read (network or parse error): profile is absent or from an earlier save.
			Toast.makeText(owner.activity, result, Toast.LENGTH_SHORT).show();
		} else if(owner.activity.profile.hasError()) {
			String message = owner.activity.profile.getErrorMessage();
		    Toast.makeText(owner.activity, message, Toast.LENGTH_SHORT).show();
		    dialog.dismiss();
		} else {
			CharSequence msg = owner.activity.getText(R.string.tip_update_user_info_suc);
		    Toast.makeText(owner.activity, msg, Toast.LENGTH_SHORT).show();
		    
		    // An id other than nick_name, email or mobile updates nothing, yet the success toast
		    // still shows and the dialog still closes.
		    switch(fieldId) {
		    case R.id.nick_name:
		        owner.activity.unameView.setText(input.getText().toString());
		        app.userInfo.trySetValue("uname", input.getText().toString());
		        break;
		    case R.id.email:
		        owner.activity.emailView.setText(input.getText().toString());
		        app.userInfo.trySetValue("email", input.getText().toString());
		        break;
		    case R.id.mobile:
		        owner.activity.mobileView.setText(input.getText().toString());
		        app.userInfo.trySetValue("mobile", input.getText().toString());
		        break;
		    }
		    dialog.dismiss();
		}
	}
}
