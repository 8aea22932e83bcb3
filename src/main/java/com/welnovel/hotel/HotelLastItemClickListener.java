/*
 * Opens a hotel picked from the last-minute list. It sets the app's stay to one night starting
 * today, marks the hotel visited, and opens its detail screen with an ItemClickRefreshListener
 * built from this listener.
 */
package com.welnovel.hotel;

import android.view.View;
import android.widget.AdapterView;

import com.welnovel.hotel.model.entity.Hotel;

import java.util.Calendar;

final class HotelLastItemClickListener implements AdapterView.OnItemClickListener {
    final HotelLastActivity activity;
    
    HotelLastItemClickListener(HotelLastActivity owner) {
        activity = owner;
    }
    
    @Override
    public final void onItemClick(final AdapterView<?> parent, View view, final int position, long id) {
        // Rows that are not Hotel entries are ignored.
        if (parent.getItemAtPosition(position) instanceof Hotel) {
            // Booking from the last-minute list defaults to one night: check in today, check out
            // tomorrow.
            activity.app.setCheckInDate(Calendar.getInstance());
            // A separate Calendar is created for check-out, so the check-in and check-out dates
            // are two objects and not one shared instance.
            Calendar tomorrow = Calendar.getInstance();
            // Adding a day rolls over months and years, e.g. Dec 31 becomes Jan 1.
            tomorrow.add(Calendar.DAY_OF_YEAR, 1);
			activity.app.setCheckOutDate(tomorrow);

			// The item is read at the same position that passed the instanceof check, so the cast
			// cannot fail.
			Hotel hotel = (Hotel) parent.getItemAtPosition(position);
			hotel.markVisited();

			HotelDetailActivity.openHotelDetail(activity, hotel, new ItemClickRefreshListener(this));
        }
    }
}
