/*
 * Handles a room count picked from a list dialog on the reservation screen, where item index which
 * means which + 1 rooms. It shows the count and sets pay to the selected offer's totalPrice times
 * the count. It then refreshes the price for the current nights and resizes the extra-guest list
 * to one entry per room beyond the first.
 */
package com.welnovel.hotel;

import android.content.DialogInterface;
import android.widget.TextView;

import com.welnovel.hotel.model.entity.RoomOffer;

final class RoomCountDialogListener implements DialogInterface.OnClickListener {

    private HotelReservationActivity activity;

    RoomCountDialogListener(final HotelReservationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
        final String count = String.valueOf(which + 1);
        activity.selectedIndex = which;
        ((TextView) activity.views.get(R.id.room_count)).setText(count);
        ((TextView) activity.views.get(R.id.rooms)).setText(count);

        final RoomOffer offer = HotelDetailActivity.getSelectedRoom();
        // For example, totalPrice "300" with the third item (which = 2) gives 3 rooms and 900;
        // totalPrice must be a plain integer string or valueOf throws.
        final int amount = Integer.valueOf(offer.getByKey("totalPrice")) * Integer.valueOf(count);

        ((TextView) activity.views.get(R.id.pay)).setText(String.valueOf(amount));

        HotelReservationActivity.refreshPrice(activity, count, activity.nights);

        final int rooms = Integer.valueOf(count);

        // Guests are resized when more than one room is chosen or guests already exist, so going
        // back to one room removes every extra guest.
        if (rooms > 1 || activity.guests != null && activity.guests.size() != 0) {
            final int number = rooms - 1;
            // add
            if (activity.guests == null) {
                activity.addGuests(number);
            } else if (activity.guests.size() < number) {
                final int adds = number - activity.guests.size();
                activity.addGuests(adds);

            } else if (activity.guests.size() > number) {
                final int dels = activity.guests.size() - number;
                HotelReservationActivity.removeGuests(activity, dels);
            }
        }
    }

}
