/*
 * Places a room booking with the hotel, source, stay dates, room and rate codes, and the main
 * guest's name and mobile.
 */
package com.welnovel.hotel.model.request;

import java.util.List;

public final class OrderPlaceRequest extends ApiRequest
{

	public OrderPlaceRequest(String hotelId, String sourceId, String checkin, String checkout, String roomCode, String rateCode, String guestName, String guestMobile)
	{
		putParam("type", "order_place");
		putParam("hotel_id", hotelId);
		putParam("source_id", sourceId);
		putParam("date_checkin", checkin);
		putParam("date_checkout", checkout);
		putParam("room_code", roomCode);
		putParam("rate_code", rateCode);
		putParam("guest_name", guestName);
		putParam("guest_mobile", guestMobile);
	}

	public final void addGuestNames(List list)
	{
		// Extra guests are numbered from 1, so the first becomes guest_name1, a key separate from
		// the main guest_name.
		for (int i = 0; i < list.size(); i++)
		{
			GuestInfo guestInfo = (GuestInfo) list.get(i);
			putParam((new StringBuilder("guest_name")).append((i + 1)).toString(), guestInfo.name);
		}

	}
}
