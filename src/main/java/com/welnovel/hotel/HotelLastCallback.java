package com.welnovel.hotel;

import android.app.AlertDialog;

import com.welnovel.hotel.model.ResultListener;

final class HotelLastCallback implements ResultListener{

	private HotelLastActivity activity;

	HotelLastCallback(HotelLastActivity activity){
		this.activity=activity;
	}
	/**
	 * Runs onHotelsLoaded on the activity; a failed load then shows its error and offers a retry.
	 * taskId is unused.
	 */
	@Override
	public final void onResult(final int taskId, final String result) {

		HotelLastActivity.onHotelsLoaded(activity);
		if (!"Success".equals(result)) {
			AlertDialog dialog = new AlertDialog.Builder(activity).create();
			dialog.setTitle(activity.getString(R.string.text_error));
			dialog.setMessage(result);
			dialog.setButton(activity.getString(R.string.menu_reflash),
					new DismissThenRefreshListener(activity, dialog));
			dialog.show();
		}

	}

}
