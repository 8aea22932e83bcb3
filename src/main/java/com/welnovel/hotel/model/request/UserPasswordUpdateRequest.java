/*
 * Changes the password; the old and the new one each go through CommonUtils.passThrough and are
 * sent as old_pswd and pswd.
 */
package com.welnovel.hotel.model.request;

import com.welnovel.util.CommonUtils;

public final class UserPasswordUpdateRequest extends ApiRequest
{

	public UserPasswordUpdateRequest(String oldPassword, String newPassword)
	{
		putParam("type", "user_pswd_update");
		putParam("old_pswd", CommonUtils.passThrough(oldPassword));
		putParam("pswd", CommonUtils.passThrough(newPassword));
	}
}
