package com.welnovel.hotel.model;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.welnovel.hotel.R;

final class SmsShareRunnable implements Runnable {
    private ContactMenu shareData;
    
    SmsShareRunnable(ContactMenu contactMenu) {
        shareData = contactMenu;
    }
    
    @Override
    public final void run() {
        final Context c = shareData.context;
        String sms_body = shareData.subtitle + "\n"
                + shareData.title + "\n" +
                shareData.context.getString(R.string.tip_sms_share_postfix);
        // An empty sms URI leaves the recipient to the user; messaging apps read the text from the
        // sms_body extra.
        Uri uri = Uri.parse("sms:" + "");
        Intent it = new Intent(Intent.ACTION_SENDTO, uri);
        it.putExtra("sms_body", sms_body);
        c.startActivity(Intent.createChooser(it, ""));
    }
}
