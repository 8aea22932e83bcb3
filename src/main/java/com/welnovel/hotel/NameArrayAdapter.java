package com.welnovel.hotel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.welnovel.hotel.model.entity.City;

import java.util.List;

/**
 * Uses ArrayAdapter's grid_item row but shows each City's "name" instead of its toString.
 */
final class NameArrayAdapter extends ArrayAdapter {
	
	private HotelNearbyActivity activity;
	
	NameArrayAdapter(HotelNearbyActivity owner, Context context, List list) {
		super(context, R.layout.grid_item, list);
		activity = owner;
	}
	
	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		// The cast requires grid_item's root view to be a TextView.
		TextView result = (TextView) super.getView(position, convertView, parent);
		result.setText(((City) getItem(position)).getByKey("name"));
		return result;
	}
}
