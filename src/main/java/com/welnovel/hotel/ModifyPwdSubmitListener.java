/*
 * Validates the password change form and, when it passes, sends a password update request
 * asynchronously with the activity passed in both callback slots. It then shows a progress dialog
 * whose cancel runs CancelRequestIdListener with the request id. A failed check shows a toast and
 * sends nothing.
 */
package com.welnovel.hotel;

import android.app.ProgressDialog;
import android.view.View;

import com.welnovel.util.CommonUtils;
import com.welnovel.hotel.model.HttpLoader;
import com.welnovel.hotel.model.request.UserPasswordUpdateRequest;

final class ModifyPwdSubmitListener implements View.OnClickListener {
	private ModifyPwdActivity activity;

	ModifyPwdSubmitListener(ModifyPwdActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		String oldPassword = this.activity.oldPasswordInput.getText()
				.toString().trim();
		String confirmedPassword = this.activity.confirmPasswordInput.getText()
				.toString().trim();
		String newPassword = this.activity.newPasswordInput.getText()
				.toString().trim();

		// Only the old password and the confirmation are tested for emptiness; an empty new
		// password then fails the equality check unless the confirmation is empty too.
		if (!CommonUtils.isNotEmpty(oldPassword)
				|| !CommonUtils.isNotEmpty(confirmedPassword)) {
			CommonUtils.showToast(this.activity,
					this.activity.getText(R.string.tip_input_pwd));
		} else if (!confirmedPassword.equals(newPassword)) {
			CommonUtils.showToast(this.activity,
					this.activity.getText(R.string.err_new_conform_pwd_diff));
		} else {
			// The confirmed value is sent as the new password; at this point it equals newPassword
			// after trimming.
			int requestId = HttpLoader.getInstance().executeAsync(
					HttpLoader.createTaskWith(
							new UserPasswordUpdateRequest(oldPassword,
									confirmedPassword), this.activity, this.activity));

			CharSequence message = this.activity
					.getText(R.string.tip_pwd_updating);
			// Stored on the activity; the final true makes the dialog cancelable, and cancelling
			// runs CancelRequestIdListener with the id above.
			this.activity.progressDialog = ProgressDialog
					.show(this.activity, null, message, true, true,
							new CancelRequestIdListener(this,
									requestId));
		}
	}
}
