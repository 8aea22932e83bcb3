/*
 * Each click builds and shows a new DetailDialog on the owning adapter's activity, with the title
 * and message fixed at construction.
 */
package com.welnovel.hotel;

import android.view.View;

import com.welnovel.hotel.widget.DetailDialog;

final class ShowDetailDialogListener implements View.OnClickListener {
	private PromotionListAdapter owner;
	private final String title;
	private final String message;
	
	ShowDetailDialogListener(PromotionListAdapter owner, String title, String msg) {
		this.owner = owner;
		this.title = title;
		this.message = msg;
	}

	@Override
	public final void onClick(final View v) {
		new DetailDialog(owner.activity, title, message).show();
	}
}
