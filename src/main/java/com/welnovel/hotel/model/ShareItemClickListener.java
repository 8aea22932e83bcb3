package com.welnovel.hotel.model;

import android.view.View;
import android.widget.AdapterView;

final class ShareItemClickListener implements AdapterView.OnItemClickListener {

    private ShareMenu menu;
    
    ShareItemClickListener(ShareMenu shareMenu) {
        menu = shareMenu;
    }
    
    @Override
    public final void onItemClick(AdapterView adapter, View view, int pos, long id) {
        // Positions index directly into menu.items; an item with no action does nothing on
        // click.
        ShareMenuItem item = (ShareMenuItem) menu.items.get(pos);
        if (null != item.action) {
            item.action.run();
        }
    }
    
}
