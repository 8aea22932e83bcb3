/*
 * Builds the share choices shown in a ListView. Each ShareMenuItem pairs a label and an icon with
 * a Runnable action that is built around this menu. buildAdapter keeps the shown entries in items
 * and turns each one into an "icon"/"name" row of the share_item layout. Taps go to a
 * ShareItemClickListener that holds this menu, so it reaches the current items and the stored
 * title and subtitle through the menu rather than through copies.
 */
package com.welnovel.hotel.model;

import android.content.Context;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.welnovel.hotel.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ShareMenu {
    final Context context;
    List items;
    String title;
    String subtitle;

    /**
     * The click listener is set before the adapter, and title is set before the rows are built.
     * buildAdapter reads neither title nor subtitle.
     */
    public ShareMenu(Context context, String subtitle, String title, ListView listView) {
        this.context = context;
        listView.setOnItemClickListener(new ShareItemClickListener(this));
        this.title = title;
        listView.setAdapter(buildAdapter());
        this.subtitle = subtitle;
    }

    /**
     * Only the SMS and email entries go into items, in that order. Adapter rows follow the order
     * of items, so row positions match list positions.
     */
    private ListAdapter buildAdapter() {
        // items is replaced on every call, so it never holds entries from an earlier build.
        items = new ArrayList();

        String smsLabel = context.getString(R.string.share_with_sms);
        ShareMenuItem smsItem = new ShareMenuItem(this, smsLabel,
                android.R.drawable.sym_action_chat, new SmsShareRunnable(this));
        items.add(smsItem);

        // This entry is built but not shown in the menu
        String appLabel = context.getString(R.string.share_with_sina);
        new ShareMenuItem(this, appLabel,
                R.drawable.button1_disable, new ShareAppRunnable(this));

        String emailLabel = context.getString(R.string.share_with_email);
        ShareMenuItem emailItem = new ShareMenuItem(this, emailLabel,
                android.R.drawable.sym_action_email, new EmailShareRunnable(this));
        items.add(emailItem);

        // Each map is one row. SimpleAdapter binds "icon" to R.id.icon and "name" to R.id.text,
        // matched by position in the two arrays passed below.
        List<Map<String, Object>> menuData = new ArrayList();
        Iterator iterator = items.iterator();

        // This loop ends only through the return, after every item has been mapped to an "icon"
        // and "name" row.
        do {
            if (!iterator.hasNext()) {
                return new SimpleAdapter(context, menuData, R.layout.share_item,
                        new String[]{"icon", "name"},
                        new int[]{R.id.icon, R.id.text});
            }

            ShareMenuItem item = (ShareMenuItem) iterator.next();
            Map<String, Object> itemMap = new HashMap();
            itemMap.put("name", item.label);
            // Stored as a boxed Integer. SimpleAdapter treats an Integer bound to an ImageView as
            // a drawable resource id and a String bound to a TextView as its text.
            itemMap.put("icon", item.iconRes);
            menuData.add(itemMap);
        } while (true);
    }
}
