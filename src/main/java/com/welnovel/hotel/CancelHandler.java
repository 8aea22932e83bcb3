/*
 * When a dialog on the nearby-hotels screen is cancelled, this handler drops the pending request's
 * callback and resets the activity's request id. It then passes the cancel on to an optional
 * wrapped listener.
 */
package com.welnovel.hotel;

import android.content.DialogInterface;

import com.welnovel.hotel.model.Logger;

final class CancelHandler implements DialogInterface.OnCancelListener {

    private final DialogInterface.OnCancelListener listener;
    private HotelNearbyActivity activity;

    CancelHandler(final HotelNearbyActivity activity, final DialogInterface.OnCancelListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final void onCancel(final DialogInterface dialog) {

        Logger.logMessage("Cancel Handler:" + this.activity.requestId);

        // -1 means no request is pending, so there is no callback to remove.
        if (this.activity.requestId != -1) {
            this.activity.callbacks.removeCallback(this.activity.requestId);
        }

        HotelNearbyActivity.resetRequestId(this.activity);
        
        if (listener != null) {
            this.listener.onCancel(dialog);
        }
    }
}
