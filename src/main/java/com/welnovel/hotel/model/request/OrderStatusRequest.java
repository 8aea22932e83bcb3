/*
 * Queries one order's status by booking source and order number.
 */
package com.welnovel.hotel.model.request;

public final class OrderStatusRequest extends ApiRequest
{

	public OrderStatusRequest(String sourceId, String orderNo)
	{
		putParam("type", "order_status");
		putParam("source_id", sourceId);
		putParam("order_no", orderNo);
	}
}
