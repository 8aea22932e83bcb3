/*
 * Every message shows control.currentTime, whatever its what. The stop and the listener run only
 * while running is true, so a zero shown after stopping does not run onRefresh again.
 */
package com.welnovel.hotel.widget;

import android.os.Handler;
import android.os.Message;

/**
 * Shows each tick of TimeTicker on the UI thread; at 00:00:00 it stops the countdown and runs the
 * listener.
 */
final class TimeHandler extends Handler {
	private TimeControl control;

	TimeHandler(TimeControl control) {
		this.control = control;
	}

	@Override
	public final void handleMessage(Message msg) {
		TimeControl.showTime(control, control.currentTime);
		if ("00:00:00".equals(control.currentTime) && control.running) {
			control.stop();
			if (control.listener != null) {
				control.listener.onRefresh();
			}
		}
	}
}
