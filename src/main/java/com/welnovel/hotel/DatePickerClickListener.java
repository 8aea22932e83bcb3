/*
 * Wraps another dialog click listener and clears the picker's focus first, so a value still being
 * typed into the picker is committed before the wrapped listener runs.
 */
package com.welnovel.hotel;

import android.content.DialogInterface;
import android.widget.DatePicker;

final class DatePickerClickListener implements DialogInterface.OnClickListener {
	private final DatePicker picker;
	private final DialogInterface.OnClickListener listener;
	
	DatePickerClickListener(DatePicker picker, DialogInterface.OnClickListener listener) {
		this.picker = picker;
		this.listener = listener;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		picker.clearFocus();
		listener.onClick(dialog, which);
	}
}
