/*
 * Asks for a client version check; the client_agent and market given here replace the base values.
 */
package com.welnovel.hotel.model.request;

import com.welnovel.hotel.HotelWuyouApp;

public final class ClientVersionRequest extends ApiRequest
{

	public ClientVersionRequest(String market, boolean startup)
	{
		putParam("type", "client_version");
		putParam("client_agent", "Android");
		putParam("market", market);
		// startup is sent as "1" only when true and is left out otherwise.
		if(startup)
		putParam("startup", "1");
		putParam("promotion_version", HotelWuyouApp.getInstance().getPromotionsVersion());
	}
}
