package com.welnovel.hotel;

import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

import com.welnovel.hotel.model.entity.City;

final class HotelItemSelectListener implements AdapterView.OnItemClickListener {

	private HotelNearbyActivity activity;

	HotelItemSelectListener(HotelNearbyActivity owner) {
		activity = owner;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int which,
			long id) {
		// The flag is cleared before selectCity runs. The item is read through the parent's own
		// adapter, so which matches the row shown.
		activity.unusedFlag = false;
		Adapter adapter0 = parent.getAdapter();
		HotelNearbyActivity.selectCity(activity,
				(City) adapter0.getItem(which));
	}
}
