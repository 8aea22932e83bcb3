/*
 * Updates one profile field and sends the password along as pswd.
 */
package com.welnovel.hotel.model.request;

public final class UserProfileUpdateRequest extends ApiRequest
{

	public UserProfileUpdateRequest()
	{
		putParam("type", "user_profile_update");
	}

	public UserProfileUpdateRequest(String key, String value, String pswd)
	{
		// Sets type first; a key of "pswd" would be replaced by the password put after it.
		this();
		putParam(key, value);
		putParam("pswd", pswd);
	}
}
