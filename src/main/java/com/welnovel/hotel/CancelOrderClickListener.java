/*
 * Starts cancelling the order shown on the order detail screen. It reads the source, order id and
 * hotel id from the static reservation, sends a cancel request through the activity's apiClient,
 * and shows a progress message. It then registers a result callback under the request id the
 * client returned.
 */
package com.welnovel.hotel;

import android.view.View;
import android.view.View.OnClickListener;

import com.welnovel.hotel.model.request.OrderCancelRequest;

final class CancelOrderClickListener implements OnClickListener {

	final OrderDetailActivity activity;
	
	CancelOrderClickListener(OrderDetailActivity activity){
		this.activity=activity;
	}
	@Override
	public final void onClick(final View v) {

		// The cancel request is built from the static reservation, so that field must be set
		// before this click.
		final String source = OrderDetailActivity.reservation.getValue("source");
		final String orderId = OrderDetailActivity.reservation.getId();
		final String hotelId = OrderDetailActivity.reservation.hotel.getValue("id");
		final OrderCancelRequest request = new OrderCancelRequest(source,
				orderId, hotelId);
		final int requestId = this.activity.apiClient.sendCancelRequest(request);
		final String message = this.activity
				.getString(R.string.order_detail_orderplacing);
		// The cancel listener on the progress message and the result callback share the requestId
		// returned by sendCancelRequest.
		OrderDetailActivity.showProgress(this.activity, message, new OrderCancelListener(this,requestId));
		// Registered after the progress message is shown. Both helper objects get this listener,
		// whose package-visible activity field gives them the screen.
		this.activity.callbacks.addCallback(requestId, new OrderResultCallback(this));

	}
	

}
