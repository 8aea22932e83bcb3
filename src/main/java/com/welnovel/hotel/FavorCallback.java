/*
 * Result listener for a favorites request: whatever the result code or content, it closes the
 * progress dialog and reloads the favorites.
 */
package com.welnovel.hotel;

import com.welnovel.hotel.model.ResultListener;

final class FavorCallback implements ResultListener {

    private BakFavorActivity activity;

    FavorCallback(final BakFavorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(final int result, final String content) {
        activity.progressDialog.dismiss();
        activity.loadFavorites();
    }

}
