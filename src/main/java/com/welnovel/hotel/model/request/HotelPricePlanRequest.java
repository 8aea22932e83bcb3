/*
 * Requests a hotel's price plans for the stay between the check-in and check-out dates.
 */
package com.welnovel.hotel.model.request;

public final class HotelPricePlanRequest extends ApiRequest
{

	public HotelPricePlanRequest(String hotelId, String checkin, String checkout)
	{
		putParam("type", "hotel_price_plan");
		putParam("hotel_id", hotelId);
		putParam("date_checkin", checkin);
		putParam("date_checkout", checkout);
	}
}
