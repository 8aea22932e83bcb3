/*
 * Searches a city's hotels; the uid given here replaces the base uid.
 */
package com.welnovel.hotel.model.request;

public final class HotelSearchRequest extends ApiRequest
{

	public HotelSearchRequest(String cityId, String uid)
	{
		putParam("type", "hotel_search");
		putParam("city_id", cityId);
		putParam("uid", uid);
	}
}
