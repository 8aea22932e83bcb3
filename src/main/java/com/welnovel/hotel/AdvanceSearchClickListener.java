/*
 * Click handler for the nearby-hotels screen: it first logs an "advanceSearch" event for the
 * activity, then asks the activity to open its advanced search.
 */
package com.welnovel.hotel;

import android.view.View;

import com.welnovel.util.EventReporter;

final class AdvanceSearchClickListener implements View.OnClickListener {

    private HotelNearbyActivity activity;

    AdvanceSearchClickListener(final HotelNearbyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        EventReporter.sendActivityEvent(this.activity, "advanceSearch");
        HotelNearbyActivity.openAdvanceSearch(this.activity);
    }

}
