package com.welnovel.hotel;

import android.view.View;
import android.view.View.OnClickListener;

import com.welnovel.hotel.model.request.OrderCancelRequest;

final class OrderSubmitClickListener implements OnClickListener {

	final OrderDetailActivity activity;
	
	OrderSubmitClickListener(OrderDetailActivity activity){
		this.activity=activity;
	}
	@Override
	public final void onClick(final View v) {

		// The cancel request is built from the static reservation, so that field must be set
		// before this click.
		final String src = OrderDetailActivity.reservation.getValue("source");
		final String resId = OrderDetailActivity.reservation.getId();
		final String hid = OrderDetailActivity.reservation.hotel.getValue("id");
		final OrderCancelRequest request = new OrderCancelRequest(src,
				resId, hid);
		final int orderId = this.activity.checkinPolicy.sendCancelRequest(request);
		final String message = this.activity
				.getString(R.string.order_detail_orderplacing);
		// The cancel listener on the progress message and the result callback share the orderId
		// returned by sendCancelRequest.
		OrderDetailActivity.showProgress(this.activity, message, new OrderCancelListener(this,orderId));
		this.activity.detailLoader.addCallback(orderId, new OrderResultCallback(this));

	}
	

}
