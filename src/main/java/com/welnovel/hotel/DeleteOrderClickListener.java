/*
 * Deletes the order shown on the detail screen from both the in-memory reservation list and local
 * storage. It then closes the screen and reports RESULT_OK to the caller.
 */
package com.welnovel.hotel;

import android.app.Activity;
import android.view.View;
import android.view.View.OnClickListener;

import com.welnovel.hotel.model.FavorManager;

final class DeleteOrderClickListener implements OnClickListener {

	private OrderDetailActivity activity;
	
	DeleteOrderClickListener(OrderDetailActivity activity){
		this.activity=activity;
	}
	@Override
	public final void onClick(final View v) {

		// Removes the current reservation from the shared list and deletes it through FavorManager.
		// It then finishes with RESULT_OK.
		OrderDetailActivity.reservationList.orders
				.remove(OrderDetailActivity.reservation);

		// The returned instance is not used; the call only makes sure the manager exists, because
		// deleteOrder is static.
		FavorManager.getInstance();
		FavorManager.deleteOrder(OrderDetailActivity.reservation);
		this.activity.setResult(Activity.RESULT_OK);
		this.activity.finish();
	}

}
