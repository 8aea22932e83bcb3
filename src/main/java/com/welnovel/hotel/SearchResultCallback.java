/*
 * Receives a search result string. On "Success" the nearby screen shows the results and ends the
 * request. On any other value it shows a generic error text and tells the list view that loading
 * failed.
 */
package com.welnovel.hotel;

import com.welnovel.hotel.model.StringListener;

final class SearchResultCallback implements StringListener {

    private HotelNearbyActivity activity;

    SearchResultCallback(final HotelNearbyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onString(final String result) {
        if (result.equals("Success")) {
            HotelNearbyActivity.showSearchResult(this.activity);
            HotelNearbyActivity.finishRequest(activity);
        } else {
            String msg = activity.getString(R.string.text_error);
            HotelNearbyActivity.showError(activity, msg);
            this.activity.listView.onLoadFailed();
        }
    }
}
