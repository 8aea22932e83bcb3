/*
 * Logs a user in; the password goes through CommonUtils.passThrough before it is set.
 */
package com.welnovel.hotel.model.request;

import com.welnovel.util.CommonUtils;

public final class UserLoginRequest extends ApiRequest
{

	public UserLoginRequest(String userName, String password)
	{
		putParam("type", "user_login");
		putParam("name", userName);
		putParam("password", CommonUtils.passThrough(password));
	}
}
