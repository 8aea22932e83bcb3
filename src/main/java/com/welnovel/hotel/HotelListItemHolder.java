package com.welnovel.hotel;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Holds one row's views for PromotionListAdapter so a row is not looked up repeatedly.
 */
final class HotelListItemHolder {
	ImageView badge;
	ImageView photo;
	TextView name;
	TextView rating;
	TextView address;
	TextView price;
	Button bookButton;
	LinearLayout container;
	ProgressBar progress;
	private PromotionListAdapter adapter;
	
	HotelListItemHolder(PromotionListAdapter owner) {
		this.adapter = owner;
	}
}
