/*
 * Handles a message that carries a new destination point. It logs a "setNewDest" event, shows a
 * progress message and vibrates for 200 ms. It then moves the nearby search to the point in
 * msg.obj, which must be a GeoPoint.
 */
package com.welnovel.hotel;

import android.os.Handler;
import android.os.Message;

import com.mapbar.android.maps.GeoPoint;
import com.welnovel.util.EventReporter;

final class DestinationHandler extends Handler {

    private HotelNearbyActivity activity;

    DestinationHandler(final HotelNearbyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(final Message msg) {
        EventReporter.sendActivityEvent(this.activity, "setNewDest");


        String title = activity.getString(R.string.text_point_modified);
        HotelNearbyActivity.showProgressMessage(activity, title);

        // 设置新坐标
        final GeoPoint point = (GeoPoint) msg.obj;
        this.activity.vibrator.vibrate(200);

        this.activity.moveTo(point, false, null, false);
    }

}
