package com.welnovel.hotel;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.DatePicker.OnDateChangedListener;
import android.widget.RadioGroup;
import android.widget.Toast;

import java.util.Calendar;

/**
 * Checks each date the picker reports against the stored check-in or check-out date, depending on
 * the checked radio id. Id 0 edits check-in within startCalendar..endCalendar. Any other id edits
 * check-out within one to nineteen days after check-in. When HotelDetailActivity.clampDate returns
 * nonzero, the picker is reset to the stored date and a message may follow. An accepted check-in
 * change also moves check-out if it left its window. The error dialog is kept in the static
 * HotelDetailActivity.currentDialog and shared.
 */
final class HotelDateChangeListener implements OnDateChangedListener {

	private final HotelWuyouApp app;
	private final RadioGroup radioGroup;
	/**
	 * Lower and upper bounds passed to clampDate for check-in changes only.
	 */
	private final Calendar startCalendar;
	private final Calendar endCalendar;
	private final Activity activity;

	HotelDateChangeListener(HotelWuyouApp app, RadioGroup radioGroup,
			Calendar startCalendar, Calendar endCalendar, Activity activity) {
		this.app = app;
		this.radioGroup = radioGroup;
		this.startCalendar = startCalendar;
		this.endCalendar = endCalendar;
		this.activity = activity;
	}

	@Override
	public final void onDateChanged(DatePicker view, int year, int monthOfYear,
			int dayOfMonth) {
		final Calendar inDate = this.app.getCheckInDate();
		final Calendar outDate = this.app.getCheckOutDate();
		// Id 0 means the check-in button; every other id is handled as check-out.
		if (this.radioGroup.getCheckedRadioButtonId() == 0) {
			int clampResult = HotelDetailActivity.clampDate(inDate, year,
					monthOfYear, dayOfMonth, this.startCalendar,
					this.endCalendar);
			// Nonzero means clampDate rejected the new date, so the picker is moved back to
			// inDate's year, month and day.
			if (clampResult != 0) {
				view.updateDate(inDate.get(Calendar.YEAR), inDate
						.get(Calendar.MONTH), inDate.get(Calendar.DAY_OF_MONTH));
				// A positive result shows the checkin_time_invalid dialog; any negative result
				// shows the tip_not_before_today toast.
				if (clampResult > 0) {
					final Context context = this.activity;
					final String content = context.getResources().getText(
							R.string.checkin_time_invalid).toString();
					final String title = context.getResources().getText(
							R.string.network_error_title).toString();
					// The shared dialog is rebuilt when absent or tied to another context, so it
					// is never shown on a foreign activity.
					if (HotelDetailActivity.currentDialog == null
							|| !HotelDetailActivity.currentDialog.getContext()
									.equals(context)) {
						HotelDetailActivity.currentDialog = new AlertDialog.Builder(
								context).create();
						HotelDetailActivity.currentDialog.setCancelable(true);
					}
					// A dialog already showing is dismissed first, then given the new text and
					// shown again.
					if (HotelDetailActivity.currentDialog.isShowing()) {
						HotelDetailActivity.currentDialog.dismiss();
					}
					if (title != null) {
						HotelDetailActivity.currentDialog.setTitle(title);
					}
					HotelDetailActivity.currentDialog.setMessage(content);
					HotelDetailActivity.currentDialog.show();
				} else {
					Toast.makeText(this.activity, R.string.tip_not_before_today,
							Toast.LENGTH_SHORT).show();
				}
			} else {
				// After an accepted check-in change, the stored check-out date is checked against
				// check-in plus 1 to plus 19 days. The -1 fields pass in no new date.
				int outClampResult = HotelDetailActivity.clampDate(this.app
						.getCheckOutDate(), -1, -1, -1, HotelDetailActivity
						.addDays(inDate, 1), HotelDetailActivity
						.addDays(inDate, 19));

				if (outClampResult != 0) {
					// If check-out is outside that window, it becomes the day after check-in:
					// check-in on day D gives check-out D+1.
					this.app.getCheckOutDate().set(inDate.get(Calendar.YEAR),
							inDate.get(Calendar.MONTH),
							inDate.get(Calendar.DAY_OF_MONTH));
					this.app.getCheckOutDate().add(Calendar.DAY_OF_YEAR, 1);
				}

			}
		} else {
			// The check-out window is rebuilt from the current check-in date each time.
			final int clampResult = HotelDetailActivity.clampDate(outDate,
					year, monthOfYear, dayOfMonth, HotelDetailActivity
							.addDays(inDate, 1), HotelDetailActivity.addDays(
							inDate, 19));
			if (clampResult != 0) {
				view.updateDate(outDate.get(Calendar.YEAR), outDate
						.get(Calendar.MONTH), outDate.get(Calendar.DAY_OF_MONTH));
				// Every rejected check-out date resets the picker, but only a result of zero or
				// less shows tip_not_before_checkin.
				if (clampResult <= 0) {
					Toast.makeText(this.activity, R.string.tip_not_before_checkin,
							Toast.LENGTH_SHORT).show();
				}

			}
		}

	}

}
