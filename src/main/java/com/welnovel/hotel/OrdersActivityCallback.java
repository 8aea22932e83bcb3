package com.welnovel.hotel;

import com.welnovel.hotel.model.ResultListener;

final class OrdersActivityCallback implements ResultListener {

	private OrdersActivity activity;
	
	OrdersActivityCallback(OrdersActivity activity){
		this.activity=activity;
	}
	/**
	 * Clears the pending request id before refreshing the list. requestId and result are unused.
	 */
	@Override
	public final void onResult(final int requestId, final String result) {

		OrdersActivity.clearPendingRequest(this.activity);
		this.activity.refreshList();
	}
	

}
