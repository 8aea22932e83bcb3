/*
 * Each pass works out the time left from the wall clock rather than by counting sleeps. It writes
 * the result as text into control.currentTime and sends message 0 to control.handler, which shows
 * it.
 */
package com.welnovel.hotel.widget;

import java.util.Date;
import java.util.TimeZone;

/**
 * Counts the control's baseTime down once a second while the control is running, and ends at
 * 00:00:00.
 */
final class TimeTicker extends Thread {
	private TimeControl control;

	TimeTicker(TimeControl control) {
		this.control = control;
	}

	@Override
	public final void run() {
		long base = control.baseTime;
		long start = System.currentTimeMillis();
		// 00:00:00 as timeFormat parses it: midnight of 1970-01-01 in the default time zone.
		long zero = -TimeZone.getDefault().getOffset(0L);
		while (control.running) {
			// A new baseTime set while running restarts the count from it.
			if (control.baseTime != base) {
				base = control.baseTime;
				start = System.currentTimeMillis();
			}
			// Elapsed time is rounded down to whole seconds and the result never goes below zero.
			// For example, with baseTime 90 s after zero (00:01:30), 2.5 s later left is 88 s
			// after zero, shown as 00:01:28.
			long left = Math.max(zero, base - (System.currentTimeMillis() - start) / 1000 * 1000);
			control.currentTime = control.timeFormat.format(new Date(left));
			control.handler.sendEmptyMessage(0);
			if (left == zero) {
				break;
			}
			try {
				Thread.sleep(1000L);
			} catch (InterruptedException e) {
				break;
			}
		}
	}
}
