/*
 * Logs the user out from the account screen: it clears the stored user info, order mobile and
 * order name, queues a logout request without waiting for its result, cancels the notification,
 * then opens the nearby-hotels screen.
 */
package com.welnovel.hotel;

import android.view.View;

import com.welnovel.util.NotificationHelper;
import com.welnovel.hotel.model.HttpLoader;
import com.welnovel.hotel.model.request.UserLogoutRequest;

final class AccountLogoutListener implements View.OnClickListener {
	private AccountActivity activity;

	AccountLogoutListener(AccountActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		// Local data is cleared before the request is queued, so it is gone whatever the server
		// answers.
		this.activity.app.clearUserInfo();
		this.activity.app.saveOrderMobile(null);
		this.activity.app.saveOrderUName(null);
		HttpLoader.getInstance().executeAsync(
				HttpLoader.createTask(new UserLogoutRequest()));

		NotificationHelper.cancelNotification();
		HotelNearbyActivity.start(this.activity);
		// Finishing after starting the nearby screen takes the account screen off the back stack.
		this.activity.finish();
	}
}
