/*
 * Logs the user out, identified only by the base uid.
 */
package com.welnovel.hotel.model.request;

public final class UserLogoutRequest extends ApiRequest
{

	public UserLogoutRequest()
	{
		putParam("type", "user_logout");
	}
}
