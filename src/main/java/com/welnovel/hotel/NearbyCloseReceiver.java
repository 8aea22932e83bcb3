/*
 * Broadcast receiver that closes the nearby-hotels screen. It unregisters and clears the
 * activity's stored finish receiver if one is set, and then finishes the activity in either case.
 */
package com.welnovel.hotel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.welnovel.hotel.model.Logger;

final class NearbyCloseReceiver extends BroadcastReceiver {

    private HotelNearbyActivity activity;

    NearbyCloseReceiver(final HotelNearbyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        Logger.logMessage("onReceive: " + this.getClass());
        if (activity.finishReceiver != null) {
            activity.unregisterReceiver(activity.finishReceiver);
            HotelNearbyActivity.clearFinishReceiver(activity);
        }
        activity.finish();
    }
}
