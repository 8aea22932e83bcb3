/*
 * Opens a chooser for sending the share menu's subtitle and title as an email, leaving the
 * recipient to be filled in by the user.
 */
package com.welnovel.hotel.model;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.welnovel.hotel.R;

final class EmailShareRunnable implements Runnable {
    private ShareMenu menu;
    
    EmailShareRunnable(ShareMenu shareMenu) {
        menu = shareMenu;
    }
    
    @Override
    public final void run() {
        final Context c = menu.context;
        String subject = menu.subtitle;
        // Subject is the subtitle; body is the title followed by tip_email_share_postfix.
        String body = menu.title + "\n" + 
                menu.context.getString(R.string.tip_email_share_postfix);
        // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle that scheme.
        final Uri uri = Uri.parse("mailto:" + "");
        final Intent it = new Intent(Intent.ACTION_SENDTO, uri);
        it.putExtra(Intent.EXTRA_SUBJECT, subject);
        it.putExtra(Intent.EXTRA_TEXT, body);
        c.startActivity(Intent.createChooser(it, null));
    }
}
