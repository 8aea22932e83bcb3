package com.welnovel.hotel;

import com.welnovel.hotel.model.StringListener;

final class OrderResultCallback implements StringListener {

    private CancelOrderClickListener order;

    OrderResultCallback(final CancelOrderClickListener listener) {
        this.order = listener;
    }

    @Override
    public final void onString(final String result) {
        // Passes every result string, success or error, straight to the activity.
        OrderDetailActivity.showCancelResult(order.activity, result);
    }

}
