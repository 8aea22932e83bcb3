/*
 * Opens a favorite hotel when a child row in the grouped favorites list is tapped. It looks up
 * that hotel and remembers both the hotel and its group key. It then shows a progress dialog and
 * starts a detail load through a new HotelDataLoader.
 */
package com.welnovel.hotel;

import android.view.View;
import android.widget.ExpandableListView;

import com.welnovel.hotel.model.HotelDataLoader;
import com.welnovel.hotel.model.entity.Hotel;
import com.welnovel.hotel.model.request.HotelDetailRequest;

final class FavorChildClickListener implements ExpandableListView.OnChildClickListener {

    private BakFavorActivity activity;

    FavorChildClickListener(final BakFavorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onChildClick(final ExpandableListView parent, final View v, final int groupPosition,
            final int childPosition, final long id) {
        final Hotel hotel = (Hotel) this.activity.adapter.getChild(groupPosition, childPosition);
        activity.pendingKey = (String) this.activity.adapter.getGroup(groupPosition);
        activity.detailLoader = new HotelDataLoader(activity);

        String title = activity.getString(R.string.text_error);
        String msg = activity.getString(R.string.text_bookings_loading);
        activity.showProgress(title, msg);
        activity.selectedHotel = hotel;
        // The returned id is kept in requestId so that a cancel can reset it; returning true marks
        // the click as handled.
        activity.requestId = activity.detailLoader.loadDetail(new HotelDetailRequest(hotel.getByKey("id")));

        return true;
    }

}
