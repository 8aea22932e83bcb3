package com.welnovel.hotel;

import com.welnovel.hotel.model.ResultListener;

final class OrdersActivityCallback implements ResultListener {

	private OrdersActivity activity;
	
	OrdersActivityCallback(OrdersActivity activity){
		this.activity=activity;
	}
	/**
	 * Runs access$2300 on the activity before refreshing the list. taskId and fileName are unused.
	 */
	@Override
	public final void onResult(final int taskId, final String fileName) {

		OrdersActivity.access$2300(this.activity);
		this.activity.refreshList();
	}
	

}
