package com.welnovel.hotel;

import com.welnovel.hotel.model.ResultListener;

final class OrdersActivityCallback implements ResultListener {

	private OrdersActivity activity;
	
	OrdersActivityCallback(OrdersActivity activity){
		this.activity=activity;
	}
	/**
	 * Clears the pending request id before refreshing the list. taskId and fileName are unused.
	 */
	@Override
	public final void onResult(final int taskId, final String fileName) {

		OrdersActivity.clearPendingRequest(this.activity);
		this.activity.refreshList();
	}
	

}
