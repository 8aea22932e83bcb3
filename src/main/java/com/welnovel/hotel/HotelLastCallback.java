package com.welnovel.hotel;

import com.welnovel.hotel.model.ResultListener;

final class HotelLastCallback implements ResultListener{

	private HotelLastActivity activity;

	HotelLastCallback(HotelLastActivity activity){
		this.activity=activity;
	}
	/**
	 * Runs onHotelsLoaded on the activity. taskId and fileName are unused.
	 */
	@Override
	public final void onResult(final int taskId, final String fileName) {

		HotelLastActivity.onHotelsLoaded(activity);

	}

}
