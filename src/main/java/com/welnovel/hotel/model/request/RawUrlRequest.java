/*
 * Sends a parameterless GET to whatever full URL is given.
 */
package com.welnovel.hotel.model.request;

public final class RawUrlRequest extends ApiRequest
{

    public RawUrlRequest(String requestUrl)
    {
        super(requestUrl);
    }
}
