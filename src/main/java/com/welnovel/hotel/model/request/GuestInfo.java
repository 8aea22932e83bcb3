/*
 * Carries one extra guest's name for OrderPlaceRequest.addGuestNames to send.
 */
package com.welnovel.hotel.model.request;

public final class GuestInfo
{

	private OrderPlaceRequest request;
	public String name;

	public GuestInfo(OrderPlaceRequest orderRequest)
	{
		request = orderRequest;
	}
}
