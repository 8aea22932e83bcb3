/*
 * Broadcast receiver that closes HotelWuyouActivity when a broadcast arrives, logging its own
 * class name first.
 */
package com.welnovel.hotel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.welnovel.hotel.model.Logger;

final class WuyouCloseReceiver extends BroadcastReceiver {

    private HotelWuyouActivity activity;

    WuyouCloseReceiver(final HotelWuyouActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        Logger.logMessage("onReceive: " + this.getClass());
        // Unregisters the stored finish receiver if there is one, then finishes the activity.
        if (activity.finishReceiver != null) {
            activity.unregisterReceiver(activity.finishReceiver);
            HotelWuyouActivity.clearFinishReceiver(activity);
        }
        // The activity finishes even when no finish receiver was stored.
        activity.finish();
    }
}
