/*
 * Holds a view, a TextView and MapView layout params in package-visible fields; the constructor
 * stores only the activity.
 */
package com.welnovel.hotel;

import android.view.View;
import android.widget.TextView;

import com.mapbar.android.maps.MapView;

final class HotelNearbyViewHolder {

	View view;
	TextView textView;
	MapView.LayoutParams layoutParams;
	private HotelNearbyActivity activity;
	
	HotelNearbyViewHolder(HotelNearbyActivity activity){
		this.activity=activity;
	}
	
	

}
