package com.welnovel.hotel;

import com.welnovel.hotel.model.entity.Hotel;
import com.welnovel.hotel.model.overlay.TapListener;

final class MapItemListener implements TapListener {

    private HotelNearbyActivity activity;

    MapItemListener(final HotelNearbyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPopupToggled(final int index, final boolean visible) {
        // Showing a popup centres the map on the tapped pin; hiding it opens the hotel at index in
        // the list, which the overlay hands over.
        if (visible) {
            this.activity.mapView.getController().animateTo(this.activity.hotelOverlay.getFocus().getPoint());
        } else {
            final Hotel hotel = (Hotel) this.activity.hotelList.items.get(index);
            HotelNearbyActivity.loadHotelDetail(this.activity, hotel);
        }
    }
}
