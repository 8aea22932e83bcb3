/*
 * Item click handler for the nearby list: only a tapped item that is a Hotel starts a detail load
 * through the activity, and any other item type is ignored.
 */
package com.welnovel.hotel;

import android.view.View;
import android.widget.AdapterView;

import com.welnovel.hotel.model.entity.Hotel;

final class ListItemClickListener implements AdapterView.OnItemClickListener {

    private HotelNearbyActivity activity;

    ListItemClickListener(final HotelNearbyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(final AdapterView<?> parent, final View v, final int position, final long id) {
        if (parent.getItemAtPosition(position) instanceof Hotel) {
            Hotel hotel = (Hotel) parent.getItemAtPosition(position);
            HotelNearbyActivity.loadHotelDetail(activity, hotel);
        }
    }

}
