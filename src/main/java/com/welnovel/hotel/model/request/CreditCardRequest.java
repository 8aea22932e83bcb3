/*
 * Adds credit-card payment fields to an existing order request rather than sending anything
 * itself. Card number, verification code and certificate number go through CommonUtils.encryptAes,
 * while holder name and expiry are sent as given. It must be built before the order request is
 * turned into HTTP.
 */
package com.welnovel.hotel.model.request;

import com.welnovel.util.CommonUtils;

public final class CreditCardRequest
{

	private OrderPlaceRequest request;
	
	public CreditCardRequest(OrderPlaceRequest orderRequest, String cardNumber, String cardHolder, 
			String verifyCode, String expireYear, String expireMonth, int certificateType, String certificateNumber, int bankId)
	{
		request = orderRequest;	
    
		request.putParam("bank_id", String.valueOf(bankId));
		request.putParam("credit_card", CommonUtils.encryptAes(cardNumber));
		request.putParam("verify_code", CommonUtils.encryptAes(verifyCode));
		request.putParam("card_holder", cardHolder);
		request.putParam("expire_year", expireYear);
		request.putParam("expire_month", expireMonth);
		request.putParam("certificate_type", String.valueOf(certificateType));
		request.putParam("certificate_number", CommonUtils.encryptAes(certificateNumber));
	}
}
