package com.welnovel.hotel.model;

import com.welnovel.hotel.HotelWuyouApp;
import com.welnovel.hotel.R;

final class ShareAppRunnable implements Runnable {
    private ContactMenu shareData;
    
    ShareAppRunnable(ContactMenu contactMenu) {
        shareData = contactMenu;
    }
    
    /**
     * Shares the subtitle, the title and formatted tip_weibo_share_postfix, one per line, through
     * the application's shareText.
     */
    @Override
    public final void run() {
        ((HotelWuyouApp) this.shareData.context.getApplicationContext())
                .shareText(
                        this.shareData.subtitle + "\n" +
                        this.shareData.title + "\n" +
                HotelWuyouApp.formatTitle(this.shareData.context,
                        R.string.tip_weibo_share_postfix)
                        );
    }
}
