/*
 * When the favorites progress dialog is cancelled, this listener sets the activity's requestId
 * back to -1, the value used for no request.
 */
package com.welnovel.hotel;

import android.content.DialogInterface;

final class FavorCancelListener implements DialogInterface.OnCancelListener {

    private BakFavorActivity activity;

    FavorCancelListener(final BakFavorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(final DialogInterface dialog) {
        activity.requestId = -1;
    }

}
