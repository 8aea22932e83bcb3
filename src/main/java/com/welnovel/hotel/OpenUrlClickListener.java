/*
 * Dialog button handler that opens the "url" field of a client version info in another app. It
 * builds an ACTION_VIEW intent for that address and, if any activity can handle it, starts it
 * through a chooser; otherwise it shows an error dialog with an OK button.
 */
package com.welnovel.hotel;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Message;

import com.welnovel.hotel.model.ClientVersionInfo;

import java.util.List;

final class OpenUrlClickListener implements DialogInterface.OnClickListener {

    private final Activity activity;
    private final ClientVersionInfo info;
    private HotelWuyouApp app;

    OpenUrlClickListener(final HotelWuyouApp app, final Activity act, final ClientVersionInfo hotelInfo) {
        this.app = app;
        activity = act;
        info = hotelInfo;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        final PackageManager packageManager = this.activity.getPackageManager();
        final Uri uri = Uri.parse(this.info.getByKey("url"));
        final Intent activityIntent = new Intent(Intent.ACTION_VIEW, uri);
        final Intent chooserIntent = Intent.createChooser(activityIntent, "");

        // MATCH_DEFAULT_ONLY limits the query to activities in the default category, which are the
        // ones startActivity can reach with an implicit intent; an empty list means no app can
        // open the address.
        final int flags = PackageManager.MATCH_DEFAULT_ONLY;
        final List<?> list = packageManager.queryIntentActivities(activityIntent, flags);
        if (list.size() > 0) {
            this.activity.startActivity(chooserIntent);
        } else {
            final AlertDialog alert = new AlertDialog.Builder(activity).create();
            alert.setTitle(R.string.text_error);
            alert.setMessage(this.activity.getText(R.string.tip_open_url_failed));
            // A null Message gives the button no action beyond closing the dialog.
            alert.setButton(DialogInterface.BUTTON_POSITIVE, this.activity.getText(R.string.ok),
                    (Message) null);
            alert.show();
        }
    }
}
