/*
 * Finishes the order detail activity on any dialog button, since neither the dialog nor which is
 * read.
 */
package com.welnovel.hotel;

import android.content.DialogInterface;

final class OrderDetailDialogClickListener implements
		DialogInterface.OnClickListener {

	private OrderDetailActivity activity;
	
	OrderDetailDialogClickListener(OrderDetailActivity activity){
		this.activity=activity;
	}
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		activity.finish();
	}

}
