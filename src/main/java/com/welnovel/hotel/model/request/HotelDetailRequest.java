/*
 * Requests one hotel's details and asks for the JSON format.
 */
package com.welnovel.hotel.model.request;

public final class HotelDetailRequest extends ApiRequest
{

	public HotelDetailRequest(String hotelId)
	{
		putParam("type", "hotel_detailx");
		putParam("hotel_id", hotelId);
		putParam("format", "json");
	}
}
