package com.welnovel.hotel.model;

import android.view.View;
import android.widget.AdapterView;

final class ShareItemClickListener implements AdapterView.OnItemClickListener {

    private ContactMenu shareData;
    
    ShareItemClickListener(ContactMenu contactMenu) {
        shareData = contactMenu;
    }
    
    @Override
    public final void onItemClick(AdapterView adapter, View view, int pos, long id) {
        // Positions index directly into shareData.items; an item with no action does nothing on
        // click.
        MenuItem2 item = (MenuItem2) shareData.items.get(pos);
        if (null != item.action) {
            item.action.run();
        }
    }
    
}
