/*
 * Stores the picked time in the reservation activity's pickerTime. It then writes a three-hour
 * arrival window, capped at 23:59, into the times view.
 */
package com.welnovel.hotel;

import android.app.TimePickerDialog;
import android.widget.TextView;
import android.widget.TimePicker;

final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
	
	private HotelReservationActivity activity;
	
	TimeSetListener(HotelReservationActivity owner) {
		activity = owner;
	}
	
	@Override
	public final void onTimeSet(TimePicker view, int hour, int minute) {
		activity.pickerTime[0] = hour;
		activity.pickerTime[1] = minute;
		int startHour = activity.pickerTime[0];
		int endHour;
		int endMinute;
		// Any window that would pass 23 is capped at 23:59. For example, 21:30 becomes
		// "21:30~23:59", while 14:15 becomes "14:15~17:15".
		if (startHour + 3 > 23) {
			endHour = 23;
			endMinute = 59;
		} else {
			endHour = startHour + 3;
			endMinute = activity.pickerTime[1];
		}
		
		TextView textView = (TextView) activity.views.get(R.id.times);
		// The %02d fields pad to two digits, so 9:05 shows as "09:05".
		String text = String.format("%02d:%02d~%02d:%02d", new Object[] {
				activity.pickerTime[0],
				activity.pickerTime[1],
				endHour,
				endMinute});
		textView.setText(text);
	}
}
