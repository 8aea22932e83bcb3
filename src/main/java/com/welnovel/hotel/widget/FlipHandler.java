/*
 * Each message re-sends itself with the same what after flipInterval, so one message keeps the
 * cycle going. Once running is false the message is not re-sent, and the cycle ends.
 */
package com.welnovel.hotel.widget;

import android.os.Handler;
import android.os.Message;

/**
 * Auto-flip timer of ViewFlipper3D: while the flipper is running it shows the next child every
 * flipInterval milliseconds.
 */
final class FlipHandler extends Handler {
	private ViewFlipper3D flipper;

	FlipHandler(ViewFlipper3D flipper) {
		this.flipper = flipper;
	}

	@Override
	public final void handleMessage(Message msg) {
		if (flipper.running) {
			flipper.showNext();
			sendEmptyMessageDelayed(msg.what, flipper.flipInterval);
		}
	}
}
