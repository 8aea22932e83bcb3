package com.welnovel.hotel;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Passes the clicked view's id to selectTab, so one instance can serve every tab view.
 */
final class OrdersTabClickListener implements OnClickListener {

	private OrdersActivity activity;
	
	OrdersTabClickListener(OrdersActivity activity){
		this.activity=activity;
	}
	@Override
	public final void onClick(final View v) {
		this.activity.selectTab(v.getId());
	}
	

}
