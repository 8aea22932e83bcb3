/*
 * Requests the city list, adding only a type to the base parameters.
 */
package com.welnovel.hotel.model.request;

public final class CityListRequest extends ApiRequest
{

	public CityListRequest()
	{
		putParam("type", "city_list");
	}
}
