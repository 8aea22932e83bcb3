/*
 * Opens the sort dialog for the nearby-hotels list. It passes the display and value arrays, the
 * title, and the list's current keyword, and a SortOptionListener that reaches the activity
 * through this listener's package-visible field.
 */
package com.welnovel.hotel;

import android.view.View;

final class SortClickListener implements View.OnClickListener {

    final HotelNearbyActivity activity;

    SortClickListener(final HotelNearbyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        // Shows the sort choice dialog with the list's current sort index preselected;
        // SortOptionListener handles the pick.
        HotelWuyouActivity.showSingleChoiceDialog(activity, R.array.sorts_display,
                R.array.sorts_values, R.string.hotel_sorting, new SortOptionListener(this),
                activity.listView.getKeyword());
    }
}
