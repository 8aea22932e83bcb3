package com.welnovel.hotel;

import android.widget.TextView;

/**
 * Caches the three text views of a list row so they are not looked up again on each bind.
 */
final class ItemViewHolder {
	private CommentAdapter parent;

	public TextView priceView;
	public TextView titleView;
	public TextView subtitleView;

	ItemViewHolder(CommentAdapter adapter) {
		this.parent = adapter;
	}
}
