package com.welnovel.hotel.model;

import com.welnovel.hotel.HotelWuyouApp;
import com.welnovel.hotel.R;

final class ShareAppRunnable implements Runnable {
    private ShareMenu menu;
    
    ShareAppRunnable(ShareMenu shareMenu) {
        menu = shareMenu;
    }
    
    /**
     * Shares the subtitle, the title and formatted tip_weibo_share_postfix, one per line, through
     * the application's shareText.
     */
    @Override
    public final void run() {
        ((HotelWuyouApp) this.menu.context.getApplicationContext())
                .shareText(
                        this.menu.subtitle + "\n" +
                        this.menu.title + "\n" +
                HotelWuyouApp.formatTitle(this.menu.context,
                        R.string.tip_weibo_share_postfix)
                        );
    }
}
