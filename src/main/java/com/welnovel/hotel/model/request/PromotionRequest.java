/*
 * Requests promotions; setPromotionVersion adds the promotion_version field to the form.
 */
package com.welnovel.hotel.model.request;

public final class PromotionRequest extends ApiRequest
{

	private String promotionKey;

	public PromotionRequest()
	{
		promotionKey = "promotion_version";
		putParam("type", "promotion_request");
		putParam("client_agent", "Android");
	}

	public final void setPromotionVersion(String version)
	{
		putParam(promotionKey, version);
	}
}
