/*
 * Handles the result of a hotel detail load. The progress dialog is dismissed first. Any result
 * other than exactly "Success" is shown as the message of an error dialog. On success it runs the
 * optional listener with a null view, puts the loader and hotel into HotelDetailActivity's static
 * fields, and starts that activity for result with request code 100 and "from-my" set to true.
 */
package com.welnovel.hotel;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;

import com.welnovel.hotel.model.HotelDataLoader;
import com.welnovel.hotel.model.StringListener;
import com.welnovel.hotel.model.entity.Hotel;

final class HotelDetailLoadCallback implements StringListener {

	private final Activity activity;
	private final HotelDataLoader detailLoader;
	private final Hotel hotelItem;
	private final ProgressDialog dialog;
	private final View.OnClickListener listener;

	HotelDetailLoadCallback(ProgressDialog dialog, Activity activity,
			View.OnClickListener listener, HotelDataLoader detailLoader,
			Hotel hotelItem) {
		this.dialog = dialog;
		this.activity = activity;
		this.listener = listener;
		this.detailLoader = detailLoader;
		this.hotelItem = hotelItem;
	}

	@Override
	public final void onString(final String result) {
		this.dialog.dismiss();
		if (!result.equals("Success")) {
			AlertDialog orderFailureDialog = new AlertDialog.Builder(
					this.activity)
			.create();

			orderFailureDialog.setTitle(R.string.network_error_title);
			orderFailureDialog.setMessage(result);
			orderFailureDialog.show();
		} else {
			// The listener is optional, and its onClick receives null, so it must not rely on the
			// view.
			if (this.listener != null) {
				this.listener.onClick(null);
			}
			// These static fields are assigned before the activity is started, so they already
			// hold this hotel and loader when it launches.
			HotelDetailActivity.detailTask = this.detailLoader;
			HotelDetailActivity.hotelInfo = this.hotelItem;
			final Intent intent = new Intent(this.activity,
					HotelDetailActivity.class);
			intent.putExtra("from-my", true);
			this.activity.startActivityForResult(intent, 100);

		}
	}
}
