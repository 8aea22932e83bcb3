/*
 * Cancels an order, identified by its booking source, order number and hotel.
 */
package com.welnovel.hotel.model.request;

public final class OrderCancelRequest extends ApiRequest
{

	public OrderCancelRequest(String sourceId, String orderNo, String hotelId)
	{
		putParam("type", "order_cancel");
		putParam("source_id", sourceId);
		putParam("order_no", orderNo);
		putParam("hotel_id", hotelId);
	}
}
