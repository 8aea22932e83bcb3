/*
 * Mirrors the advanced search range slider into its min and max labels, appending the activity's
 * unit to each value.
 */
package com.welnovel.hotel;

import com.welnovel.hotel.widget.SliderListener;

final class AdvanceSearchSliderListener implements SliderListener {
	private AdvanceSearchActivity activity;

	AdvanceSearchSliderListener(AdvanceSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onMaxChanged(int progress) {
		// At the slider's maximum the max label shows defaultValue; any lower value shows the
		// number followed by unit.
		if (progress == this.activity.seekBar.getMaxValue()) {
			this.activity.maxText.setText(this.activity.defaultValue);
		} else {
			this.activity.maxText.setText(progress + this.activity.unit);
		}
	}

	@Override
	public final void onMinChanged(int progress) {
		this.activity.minText.setText(progress + this.activity.unit);
	}
}
