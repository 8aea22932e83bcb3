package com.welnovel.hotel.model;

final class MenuItem2 {

    private ContactMenu bindMenu;
    int iconRes;
    String label;
    Runnable action;

    /**
     * ContactMenu reads label and iconRes to build its adapter rows.
     */
    public MenuItem2(ContactMenu contactMenu, String s, int i, Runnable runnable) {
        bindMenu = contactMenu;
        label = s;
        iconRes = i;
        action = runnable;
    }
}
