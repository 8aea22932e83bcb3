package com.welnovel.hotel;

import android.content.DialogInterface;

final class OrderCancelListener implements DialogInterface.OnCancelListener {

    private final int requestId;
    private CancelOrderClickListener owner;

    OrderCancelListener(final CancelOrderClickListener listener, final int requestId) {
        this.owner = listener;
        this.requestId = requestId;
    }

    @Override
    public final void onCancel(final DialogInterface dialog) {
        // Cancels the request whose id was captured when this listener was created.
        this.owner.activity.callbacks.removeCallback(requestId);
    }
}
