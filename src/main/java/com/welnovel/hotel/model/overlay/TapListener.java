package com.welnovel.hotel.model.overlay;

/**
 * 自定义点击事件回调，HotelOverlay 使用
 */
public interface TapListener {
    /**
     * @param index    点击的 marker 在 HotelSearchData.items 中的下标
     * @param popupOpen true 表示 popup 显示了，false 表示点击了已显示的 popup
     */
    void onPopupToggled(int index, boolean popupOpen);
}
