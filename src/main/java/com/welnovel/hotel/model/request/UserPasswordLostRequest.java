/*
 * Asks for a lost-password delivery for the given phone, which is sent as name.
 */
package com.welnovel.hotel.model.request;

public final class UserPasswordLostRequest extends ApiRequest
{

	public UserPasswordLostRequest(String phone)
	{
		putParam("type", "user_pswd_lost2");
		putParam("name", phone);
		putParam("delivery_mode", "3");
	}
}
