/*
 * Polls PromotionLoader.state every 100 ms while it is 1, then posts an empty message to the
 * activity's handler, which picks the view from the final state.
 */
package com.welnovel.hotel;

import com.welnovel.hotel.model.PromotionLoader;

final class PromotionWaitThread extends Thread {
	private PromotionListActivity activity;

	PromotionWaitThread(PromotionListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		while (PromotionLoader.state == 1) {
			try {
				Thread.sleep(100L);
			} catch (InterruptedException e) {
				e.printStackTrace();
				// An interrupt ends the wait without posting, so the handler is never called.
				return;
			}
		}

		this.activity.handler.sendEmptyMessage(0);
	}
}
