/*
 * One share menu entry: the owning menu, a label, an icon resource and the Runnable to run for it.
 */
package com.welnovel.hotel.model;

final class ShareMenuItem {

    private ShareMenu menu;
    int iconRes;
    String label;
    Runnable action;

    /**
     * ShareMenu reads label and iconRes to build its adapter rows.
     */
    public ShareMenuItem(ShareMenu shareMenu, String label, int iconRes, Runnable action) {
        menu = shareMenu;
        this.label = label;
        this.iconRes = iconRes;
        this.action = action;
    }
}
