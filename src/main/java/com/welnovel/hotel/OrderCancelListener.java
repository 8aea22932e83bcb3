package com.welnovel.hotel;

import android.content.DialogInterface;

final class OrderCancelListener implements DialogInterface.OnCancelListener {

    private final int index;
    private CancelOrderClickListener order;

    OrderCancelListener(final CancelOrderClickListener listener, final int i) {
        this.order = listener;
        index = i;
    }

    @Override
    public final void onCancel(final DialogInterface dialog) {
        // Cancels the request whose index was captured when this listener was created.
        this.order.activity.detailLoader.removeCallback(index);
    }
}
