package com.welnovel.hotel.model;

import android.content.Context;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ContactMenu {
    final Context context;
    List items;
    String title;
    String subtitle;

    /**
     * The click listener is set before the adapter, and title is set before the rows are built.
     * buildAdapter reads neither title nor subtitle.
     */
    public ContactMenu(Context context, String subtitle, String title, ListView listView) {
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

        String smsLabel = context.getString(0x7f0a0123);
        MenuItem2 smsItem = new MenuItem2(this, smsLabel,
                android.R.drawable.sym_action_chat, new SmsShareRunnable(this));
        items.add(smsItem);

        // This entry is built but not shown in the menu
        String appLabel = context.getString(0x7f0a0124);
        new MenuItem2(this, appLabel,
                0x7f02001e, new ShareAppRunnable(this));

        String emailLabel = context.getString(0x7f0a0125);
        MenuItem2 emailItem = new MenuItem2(this, emailLabel,
                android.R.drawable.sym_action_email, new EmailShareRunnable(this));
        items.add(emailItem);

        List<Map<String, Object>> menuData = new ArrayList();
        Iterator iterator = items.iterator();

        // This loop ends only through the return, after every item has been mapped to an "icon"
        // and "name" row.
        do {
            if (!iterator.hasNext()) {
                return new SimpleAdapter(context, menuData, 0x7f030046,
                        new String[]{"icon", "name"},
                        new int[]{0x7f0d009f, 0x7f0d00e3});
            }

            MenuItem2 item = (MenuItem2) iterator.next();
            Map<String, Object> itemMap = new HashMap();
            itemMap.put("name", item.label);
            itemMap.put("icon", item.iconRes);
            menuData.add(itemMap);
        } while (true);
    }
}
