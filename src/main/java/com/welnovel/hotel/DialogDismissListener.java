/*
 * Dialog button handler that dismisses the AlertDialog given at construction, whatever button
 * index it gets, rather than the dialog passed to onClick.
 */
package com.welnovel.hotel;

import android.app.AlertDialog;
import android.content.DialogInterface;

final class DialogDismissListener implements DialogInterface.OnClickListener {

    private HotelWuyouApp app;
    private final AlertDialog dialog;

    DialogDismissListener(final HotelWuyouApp app, final AlertDialog dialog) {
        this.app = app;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        this.dialog.dismiss();
    }
}
