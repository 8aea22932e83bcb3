package com.welnovel.hotel.model.request;

import com.welnovel.util.CommonUtils;

/**
 * Adds card fields to an existing order request instead of sending its own, so the order request
 * must be sent afterwards.
 */
public final class CreditCardRequest
{

	private OrderPlaceRequest request;
	
	public CreditCardRequest(OrderPlaceRequest orderRequest, String card_number, String card_holder, 
			String verify_code, String expire_year, String expire_month, int credit_card_type, String credit_card_id, int credit_bank_id)
	{
		request = orderRequest;	
    
		request.putParam("bank_id", String.valueOf(credit_bank_id));
		// Card number, verification code and certificate number pass through encryptAes. The
		// holder and expiry are sent as given.
		request.putParam("credit_card", CommonUtils.encryptAes(card_number));
		request.putParam("verify_code", CommonUtils.encryptAes(verify_code));
		request.putParam("card_holder", card_holder);
		request.putParam("expire_year", expire_year);
		request.putParam("expire_month", expire_month);
		request.putParam("certificate_type", String.valueOf(credit_card_type));
		request.putParam("certificate_number", CommonUtils.encryptAes(credit_card_id));
	}
}
