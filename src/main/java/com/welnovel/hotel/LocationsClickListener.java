/*
 * Opens the location picker for the currently selected city. It logs a "locationsSelect" event and
 * clears LocationsActivity's static selected address. It then starts LocationsActivity for a
 * result with request code 0, passing the city id as the "city" extra.
 */
package com.welnovel.hotel;

import android.content.Intent;
import android.view.View;

import com.welnovel.util.EventReporter;

final class LocationsClickListener implements View.OnClickListener {

    private HotelNearbyActivity activity;

    LocationsClickListener(final HotelNearbyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        EventReporter.sendActivityEvent(activity, "locationsSelect");

        final String city = this.activity.selectedCity.getId();
        
        LocationsActivity.selectedAddress = null;
        final Intent intent = new Intent(activity, LocationsActivity.class);
        intent.putExtra("city", city);
        activity.startActivityForResult(intent, 0);
    }
}
