/*
 * Plain holder with three public text view fields that callers set and read. The CommentAdapter
 * reference is stored but not read in this class.
 */
package com.welnovel.hotel;

import android.widget.TextView;

/**
 * Caches the three text views of a list row so they are not looked up again on each bind.
 */
final class CommentViewHolder {
	private CommentAdapter parent;

	public TextView dateView;
	public TextView authorView;
	public TextView contentView;

	CommentViewHolder(CommentAdapter adapter) {
		this.parent = adapter;
	}
}
