/*
 * Parcelable creator that rebuilds GuaranteeData from a Parcel and allocates typed GuaranteeData
 * arrays.
 */
package com.welnovel.hotel.model;

import android.os.Parcel;
import android.os.Parcelable;

final class GuaranteeDataCreator
    implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		return new GuaranteeData(parcel);
	}
	@Override
	public final Object[] newArray(int size) {
		return new GuaranteeData[size];
	}
}
