/*
 * When the check-in or check-out radio button is chosen, re-initialises the shared date picker
 * with that stored date and the date listener. Ids 0 and 1 match the id test in
 * HotelDateChangeListener; any other id changes nothing.
 */
package com.welnovel.hotel;

import android.widget.DatePicker;
import android.widget.DatePicker.OnDateChangedListener;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;

import java.util.Calendar;

final class HotelDateRadioListener implements OnCheckedChangeListener {
	private final DatePicker picker;
	private final HotelWuyouApp app;
	private final OnDateChangedListener listener;
	

	HotelDateRadioListener(DatePicker picker, HotelWuyouApp app,
			OnDateChangedListener listener) {
		this.picker = picker;
		this.app = app;
		this.listener = listener;
	}

	@Override
	public final void onCheckedChanged(RadioGroup group, int checkedId) {
	
		switch (checkedId) {
		case 0:
			picker.init(app.getCheckInDate().get(Calendar.YEAR),
					app.getCheckInDate().get(Calendar.MONTH),
					app.getCheckInDate().get(Calendar.DAY_OF_MONTH), listener);
			break;

		case 1:
			// Before the picker takes the check-out date, clampDate is run against check-in plus 1
			// to plus 19 days with -1 fields. Its return value is discarded.
			HotelDetailActivity
					.clampDate(
							app.getCheckOutDate(),
							-1,
							-1,
							-1,
							HotelDetailActivity
									.addDays(app.getCheckInDate(), 1),
							HotelDetailActivity.addDays(app.getCheckInDate(),
									19));
			// init also reattaches the listener, so later picker changes go to the check-out
			// branch of that listener.
			picker.init(app.getCheckOutDate().get(Calendar.YEAR), app
					.getCheckOutDate().get(Calendar.MONTH), app
					.getCheckOutDate().get(Calendar.DAY_OF_MONTH), listener);
			break;
		default:
			break;
		}	

	}

}
