/*
 * Submits one edited profile field from a dialog. The requestType, a view id, selects which field
 * is read and which update request is built. Invalid phone or email input is rejected with a short
 * toast and nothing is sent. Valid input goes out asynchronously behind a progress dialog, and
 * SaveProfileCallback is handed that progress dialog, the edit dialog, the type, the primary input
 * and the application, while RemoteDataStreamHandler is given this listener.
 */
package com.welnovel.hotel;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.welnovel.util.CommonUtils;
import com.welnovel.hotel.model.HttpLoader;
import com.welnovel.hotel.model.request.UserProfileUpdateRequest;

final class AccountSubmitListener implements View.OnClickListener {
	final AccountActivity activity;
	/**
	 * Holds the new value for every type; it is the text sent as the field's value.
	 */
	private final EditText primaryInput;
	/**
	 * Holds the verification code for a mobile change or the confirmation for an email change, and
	 * is never read for a nickname change.
	 */
	private final EditText secondaryInput;
	private final Dialog dialog;
	/**
	 * View id of the edited field: R.id.nick_name, R.id.mobile or R.id.email, matched by the
	 * switch in onClick.
	 */
	private final int requestType;

	AccountSubmitListener(AccountActivity activity, int type,
			EditText primaryInput, EditText secondaryInput, Dialog dialog) {
		this.activity = activity;
		this.requestType = type;
		this.primaryInput = primaryInput;
		this.secondaryInput = secondaryInput;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View button) {
		HotelWuyouApp application = (HotelWuyouApp) this.activity
				.getApplication();
		UserProfileUpdateRequest request = null;

		switch (this.requestType) {
		// The nickname is sent as typed, with no validation and null as the second value.
		case R.id.nick_name:
			String name = this.primaryInput.getText().toString();
			request = new UserProfileUpdateRequest("uname", name, null);
			break;
		case R.id.mobile:
			String phone = this.primaryInput.getText().toString();
			String code = this.secondaryInput.getText().toString();
			// validatePhone returns 0 when the number is accepted, otherwise the id of a string
			// resource holding the error text that is toasted.
			int messageId = CommonUtils.validatePhone(phone);

			if (messageId != 0) {
				CharSequence message = this.activity.getText(messageId);
				Toast.makeText(this.activity, message, Toast.LENGTH_SHORT)
						.show();
				// Returning here sends nothing and shows no progress dialog.
				return;
			} else {
				request = new UserProfileUpdateRequest("mobile", phone, code);
				break;
			}

		case R.id.email:
			String email = this.primaryInput.getText().toString();
			String confirm = this.secondaryInput.getText().toString();

			// Only the email format is checked; the confirmation text is passed along in the
			// request but not compared with the email here.
			if (CommonUtils.isValidEmail(email)) {
				request = new UserProfileUpdateRequest("email", email, confirm);
			} else {
				CharSequence message = this.activity
						.getText(R.string.err_illegal_email);
				Toast.makeText(this.activity, message, Toast.LENGTH_SHORT)
						.show();
				return;
			}
		}

		ProgressDialog progressDialog = new ProgressDialog(this.activity);
		// Back press cannot dismiss it while the update runs; after this method returns only
		// SaveProfileCallback still holds a reference to it.
		progressDialog.setCancelable(false);
		progressDialog.setMessage(this.activity
				.getText(R.string.tip_update_user_info_loading));
		progressDialog.show();

		HttpLoader.getInstance().executeAsync(
				HttpLoader.createTaskWith(request, new SaveProfileCallback(
						this, progressDialog, this.dialog, this.requestType,
						this.primaryInput, application),
						new RemoteDataStreamHandler(this)));
	}
}
