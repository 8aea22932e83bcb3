/*
 * Asks the API for the bank list of one booking source.
 */
package com.welnovel.hotel.model.request;

public final class BankListRequest extends ApiRequest
{

	public BankListRequest(String sourceId)
	{
		putParam("type", "bank_list");
		putParam("source_id", sourceId);
	}
}
