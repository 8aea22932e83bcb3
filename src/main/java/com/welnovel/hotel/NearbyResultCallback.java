/*
 * Receives the result string of a request started from the nearby screen. On exactly "Success" it
 * launches the detail screen and ends the request. On any other value it ends the request and
 * shows the returned text in an error dialog.
 */
package com.welnovel.hotel;

import android.app.AlertDialog;

import com.welnovel.hotel.model.StringListener;

final class NearbyResultCallback implements StringListener {

    private HotelNearbyActivity activity;

    NearbyResultCallback(final HotelNearbyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onString(final String result) {
        if (result.equals("Success")) {
            HotelDetailActivity.launch(activity, false);
            HotelNearbyActivity.finishRequest(this.activity);
        } else {
            HotelNearbyActivity.finishRequest(this.activity);

            final AlertDialog dialog = new AlertDialog.Builder(activity).create();
            dialog.setTitle(R.string.text_error);
            dialog.setMessage(result);
            dialog.show();
        }
    }

}
