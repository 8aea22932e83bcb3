/*
 * Plain container for the nine views of one promotion row, held in package-visible fields that
 * other code in the package sets and reads. It also keeps the owning adapter, which this class
 * never reads.
 */
package com.welnovel.hotel;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Holds one row's views for PromotionListAdapter so a row is not looked up repeatedly.
 */
final class PromotionItemHolder {
	ImageView badge;
	ImageView photo;
	TextView bodyView;
	TextView titleView;
	TextView statusView;
	TextView linkView;
	Button bookButton;
	LinearLayout container;
	ProgressBar progress;
	private PromotionListAdapter adapter;
	
	PromotionItemHolder(PromotionListAdapter owner) {
		this.adapter = owner;
	}
}
