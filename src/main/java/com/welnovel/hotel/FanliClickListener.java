/*
 * Handles the rebate button. If the user is not logged in, or the order balance is under 100, it
 * shows an explanatory dialog. Otherwise it opens the rebate page for the current uid.
 */
package com.welnovel.hotel;

import android.app.AlertDialog;
import android.view.View;
import android.view.View.OnClickListener;

final class FanliClickListener implements OnClickListener {

	private OrdersActivity activity;

	FanliClickListener(OrdersActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		AlertDialog dialog = new AlertDialog.Builder(activity).create();

		dialog.setCancelable(true);
		final double balance = activity.reservations.getAmount();
		// A logged-out user always gets the login message, whatever the balance. A logged-in user
		// with a balance of 80.0 gets fanli_content formatted with "80.0".
		if (balance < 100.00 || !activity.app.hasUserInfo()) {
			String title = activity.getString(R.string.fanli_title);
			String body;
			if (!activity.app.hasUserInfo()) {
				body = activity.getString(R.string.req_fanli_fail_nologin);
			} else {
				body = String.format(
						activity.getString(R.string.fanli_content),
						String.valueOf(balance));
			}
			dialog.setTitle(title);
			dialog.setMessage(body);
			dialog.show();
		} else {
			// Otherwise opens homepage_url + "/fanli.php?uid=" + uid. For example, uid 42 gives
			// ".../fanli.php?uid=42".
			StringBuilder uriBuilder = new StringBuilder();
			uriBuilder.append(activity.getString(R.string.homepage_url));
			uriBuilder.append("/fanli.php?uid=");
			uriBuilder.append(activity.app.getUid());
			activity.app.openUri(activity, uriBuilder.toString());
		}
	}

}
