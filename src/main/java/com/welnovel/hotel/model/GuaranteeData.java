package com.welnovel.hotel.model;

import android.os.Parcel;
import android.os.Parcelable;

public class GuaranteeData implements Parcelable{
	public String code;
	public String type;
	public String content;
	public String remark;
	public int limit;
	public String unit;
	public String period;
	public int days;
	public static String EXTRA_DATA_KEY = "guarantee_data";
	
    public static final Parcelable.Creator CREATOR = new GuaranteeDataCreator();
	
	/**
	 * The tag argument is stored in type.
	 */
	public GuaranteeData(String code, String content, String period, String tag, String remark, int limit,
			String unit, int days) {
		super();
		this.code = code;
		this.content = content;
		this.period = period;
		this.type = tag;
		this.remark = remark;
		this.limit = limit;
		this.unit = unit;
		this.days = days;
	}

	/**
	 * Reads in exactly the order writeToParcel writes: code, content, period, type, remark, limit,
	 * unit, days. Changing the order on one side alone corrupts every field after it.
	 */
	public GuaranteeData(Parcel in) {        
        code = in.readString();
        content = in.readString();
        period = in.readString();
        type = in.readString();
        remark = in.readString();
        limit = in.readInt();
        unit = in.readString();
        days = in.readInt();
    }
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(code);
		dest.writeString(content);
		dest.writeString(period);
		dest.writeString(type);
		dest.writeString(remark);
		dest.writeInt(limit);
		dest.writeString(unit);
		dest.writeInt(days);
	}
}
