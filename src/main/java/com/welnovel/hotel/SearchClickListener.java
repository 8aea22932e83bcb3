/*
 * Click handler that starts search on the nearby screen by calling the activity's
 * onSearchRequested.
 */
package com.welnovel.hotel;

import android.view.View;

final class SearchClickListener implements View.OnClickListener {

    private HotelNearbyActivity activity;

    SearchClickListener(final HotelNearbyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        activity.onSearchRequested();
    }

}
