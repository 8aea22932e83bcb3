package com.welnovel.hotel;

import android.view.View;
import android.widget.TextView;

import com.welnovel.hotel.model.StringListener;

final class OrderDetailLoadListener implements StringListener {

	private OrderDetailActivity activity;

	OrderDetailLoadListener(OrderDetailActivity activity) {
		this.activity = activity;
	}

	/**
	 * The result string is never read. The notice always shows the status text held by apiClient.
	 */
	@Override
	public final void onString(final String result) {
		final String status = this.activity.apiClient.getStatusCode();
		TextView noticeView = (TextView) this.activity
				.findViewById(R.id.order_detail_notice_status);
		noticeView.setText(this.activity.apiClient.getStatusDesc());
		// The contact row is made visible only for status "p", in any case. It is never hidden
		// again here.
		if ("p".compareToIgnoreCase(status) == 0) {
			this.activity.findViewById(R.id.order_detail_notice_contact)
					.setVisibility(View.VISIBLE);
		}
		// As in OrderDetailActivity, status "p" or "n" reveals the cancel button.
		if ("p".compareToIgnoreCase(status) == 0 || "n".compareToIgnoreCase(status) == 0) {
			this.activity.findViewById(R.id.cancel_order).setVisibility(View.VISIBLE);
		}
	}

}
