/*
 * Holds card guarantee details (card number, holder, verification code, expiry, certificate and
 * bank position) and carries them between components as a Parcelable. GuaranteeDataCreator is
 * registered as the CREATOR that rebuilds instances through the Parcel constructor.
 */
package com.welnovel.hotel.model;

import android.os.Parcel;
import android.os.Parcelable;

public class GuaranteeData implements Parcelable{
	public String cardNumber;
	public String expireYear;
	public String cardHolder;
	public String expireMonth;
	public int certificateType;
	public String certificateNumber;
	public String verifyCode;
	public int bankPosition;
	public static String EXTRA_DATA_KEY = "guarantee_data";
	
    /**
     * The Parcelable framework looks this field up by the name CREATOR, so it must stay public,
     * static and named as it is.
     */
    public static final Parcelable.Creator CREATOR = new GuaranteeDataCreator();
	
	/**
	 * The parameters are not in field order: verifyCode comes third, and the expiry year comes
	 * before the month.
	 */
	public GuaranteeData(String cardNumber, String cardHolder, String verifyCode, String expireYear, String expireMonth, int certificateType,
			String certificateNumber, int bankPosition) {
		super();
		this.cardNumber = cardNumber;
		this.cardHolder = cardHolder;
		this.verifyCode = verifyCode;
		this.expireYear = expireYear;
		this.expireMonth = expireMonth;
		this.certificateType = certificateType;
		this.certificateNumber = certificateNumber;
		this.bankPosition = bankPosition;
	}

	/**
	 * Reads in exactly the order writeToParcel writes: cardNumber, cardHolder, verifyCode,
	 * expireYear, expireMonth, certificateType, certificateNumber, bankPosition. Changing the order
	 * on one side alone corrupts every field after it.
	 */
	public GuaranteeData(Parcel in) {        
        cardNumber = in.readString();
        cardHolder = in.readString();
        verifyCode = in.readString();
        expireYear = in.readString();
        expireMonth = in.readString();
        certificateType = in.readInt();
        certificateNumber = in.readString();
        bankPosition = in.readInt();
    }
	
	@Override
	public int describeContents() {
		// Returns 0 because no field is a file descriptor.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// flags are ignored; null strings round-trip, since writeString accepts null and
		// readString returns it.
		dest.writeString(cardNumber);
		dest.writeString(cardHolder);
		dest.writeString(verifyCode);
		dest.writeString(expireYear);
		dest.writeString(expireMonth);
		dest.writeInt(certificateType);
		dest.writeString(certificateNumber);
		dest.writeInt(bankPosition);
	}
}
