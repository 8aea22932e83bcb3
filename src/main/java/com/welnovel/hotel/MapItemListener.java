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
        // Showing a popup centres the map on that hotel; hiding it opens the hotel at the same
        // index, so overlay and list must share indexes.
        if (visible) {
            this.activity.mapView.getController().animateTo(this.activity.hotelOverlay.getItem(index).getPoint());
        } else {
            final Hotel hotel = (Hotel) this.activity.hotelList.items.get(index);
            HotelNearbyActivity.loadHotelDetail(this.activity, hotel);
        }
    }
}
