/*
 * Passes the result string of an order cancellation to OrderDetailActivity, which shows it on the
 * activity held by the owning CancelOrderClickListener.
 */
package com.welnovel.hotel;

import com.welnovel.hotel.model.StringListener;

final class OrderResultCallback implements StringListener {

    private CancelOrderClickListener owner;

    OrderResultCallback(final CancelOrderClickListener listener) {
        this.owner = listener;
    }

    @Override
    public final void onString(final String result) {
        OrderDetailActivity.showCancelResult(owner.activity, result);
    }

}
