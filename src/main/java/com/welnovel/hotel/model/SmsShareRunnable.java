/*
 * Opens a chooser to send the share menu's subtitle, title and SMS share postfix, one per line, as
 * a text message with no recipient filled in.
 */
package com.welnovel.hotel.model;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.welnovel.hotel.R;

final class SmsShareRunnable implements Runnable {
    private ShareMenu menu;
    
    SmsShareRunnable(ShareMenu shareMenu) {
        menu = shareMenu;
    }
    
    @Override
    public final void run() {
        final Context c = menu.context;
        String sms_body = menu.subtitle + "\n"
                + menu.title + "\n" +
                menu.context.getString(R.string.tip_sms_share_postfix);
        Uri uri = Uri.parse("sms:" + "");
        Intent it = new Intent(Intent.ACTION_SENDTO, uri);
        // Messaging apps read the sms_body extra as the prefilled message text.
        it.putExtra("sms_body", sms_body);
        c.startActivity(Intent.createChooser(it, ""));
    }
}
