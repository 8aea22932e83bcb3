/*
 * Switches the nearby screen between list and map. It logs "chgMode/list" or "chgMode/map" from
 * the listMode value before the switch, then toggles the mode.
 */
package com.welnovel.hotel;

import android.view.View;

import com.welnovel.util.EventReporter;

final class ToggleModeClickListener implements View.OnClickListener {

    private HotelNearbyActivity activity;

    ToggleModeClickListener(final HotelNearbyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        EventReporter.sendActivityEvent(this.activity, "chgMode/" + (this.activity.listMode ? "list" : "map"));
        HotelNearbyActivity.toggleMode(this.activity);
    }
}
