/*
 * Checks a bank update form and, if it passes, sends it to the server. The spinner selection, card
 * number and holder name are checked in that order, and the first failure shows a toast and stops.
 * When all three pass, a UserProfileUpdateRequest with keys bank, bank_card and bank_uname is run
 * asynchronously. A cancelable progress dialog then shows, and its cancel listener is given the
 * task id.
 */
package com.welnovel.hotel;

import android.app.ProgressDialog;
import android.view.View;
import android.view.View.OnClickListener;

import com.welnovel.util.CommonUtils;
import com.welnovel.hotel.model.HttpLoader;
import com.welnovel.hotel.model.request.UserProfileUpdateRequest;

/**
 * banks[0] is the spinner entry that counts as no bank selected.
 */
final class BankSubmitClickListener implements OnClickListener {

	private BankActivity activity;
	/**
	 * The spinner's entries; only the first is read, as the placeholder value.
	 */
	private final String[] banks;

	BankSubmitClickListener(BankActivity activity, final String[] banks) {
		this.activity = activity;
		this.banks = banks;
	}

	@Override
	public final void onClick(final View v) {
		final String bankName = this.activity.bankSpinner.getSelectedItem()
				.toString();
		final String cardCode = this.activity.cardEdit.getText().toString()
				.trim();
		final String cardName = this.activity.nameEdit.getText().toString()
				.trim();

		// Treats an empty selection, or one equal to the placeholder banks[0], as no bank chosen.
		if (!CommonUtils.isNotEmpty(bankName)
				|| bankName.equals(this.banks[0])) {

			CommonUtils.showToast(this.activity, this.activity
					.getString(R.string.please_select)
					+ this.activity.getString(R.string.bank));

		} else if (!CommonUtils.isNotEmpty(cardCode)) {
			CommonUtils.showToast(this.activity, this.activity
					.getString(R.string.please_input)
					+ this.activity.getString(R.string.bank_account));

		} else if (!CommonUtils.isNotEmpty(cardName)) {
			CommonUtils.showToast(this.activity, this.activity
					.getString(R.string.please_input)
					+ this.activity.getString(R.string.bank_user_empty));
		} else {

			final HttpLoader loader = HttpLoader.getInstance();

			final UserProfileUpdateRequest request = new UserProfileUpdateRequest();

			request.putParam("bank", bankName);
			request.putParam("bank_card", cardCode);
			request.putParam("bank_uname", cardName);

			// The activity is passed twice, in the two listener roles of createTaskWith. The
			// returned task id is kept so the dialog's cancel listener can stop this request.
			final int taskId = loader.executeAsync(HttpLoader.createTaskWith(request,
					this.activity, this.activity));

			final CharSequence message = this.activity
					.getText(R.string.tip_update_user_info_loading);
			// Stored on the activity so its code can dismiss the dialog when the task finishes.
			this.activity.progressDialog = ProgressDialog.show(this.activity,
					null, message, true, true, new CancelRequestListener(this,taskId));
		}
	}

}
