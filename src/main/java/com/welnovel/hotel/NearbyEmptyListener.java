/*
 * Bubble listener for the nearby-hotels screen that keeps a reference to the activity and declares
 * no methods of its own.
 */
package com.welnovel.hotel;

import com.welnovel.hotel.model.overlay.BubbleListener;

final class NearbyEmptyListener implements BubbleListener {

    private HotelNearbyActivity activity;

    NearbyEmptyListener(final HotelNearbyActivity activity) {
        this.activity = activity;
    }

}
