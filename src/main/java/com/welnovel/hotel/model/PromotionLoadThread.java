/*
 * Background thread that builds a promotion request stamped with the promotions version the app
 * has stored. It starts that request through HttpLoader with the owner as parser and
 * owner.listener as result listener. run returns nothing, so the request id stays inside this
 * thread.
 */
package com.welnovel.hotel.model;

import com.welnovel.hotel.HotelWuyouApp;
import com.welnovel.hotel.model.request.PromotionRequest;

/**
 * Sends a promotion request with the app's current promotions version, handing the owner and its
 * listener to the loader.
 */
final class PromotionLoadThread extends Thread {
    
    private PromotionLoader owner;
    
    PromotionLoadThread(PromotionLoader promotionLoader) {
        owner = promotionLoader;
    }
    
    @Override
    public final void run() {
        PromotionRequest request = new PromotionRequest();
        request.setPromotionVersion(
                HotelWuyouApp.getInstance().getPromotionsVersion());
        
        final LoadRequest checkRequest = HttpLoader.createTaskWith(
                request, owner.listener, owner);
        HttpLoader.getInstance().executeAsync(checkRequest);
    }
    
}
