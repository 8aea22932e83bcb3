package com.welnovel.hotel;

import android.os.AsyncTask;

import com.welnovel.hotel.model.HotelInfo;
import com.welnovel.hotel.model.RecentOrder;

// 异步加载最近预订的信息
final class LastHotelLoadTask extends AsyncTask<Object, Void, Object> {
    private HotelLastActivity activity;
    
    LastHotelLoadTask(HotelLastActivity owner) {
        activity = owner;
    }

    @Override
    protected final Object doInBackground(Object... params) {
        // Runs on a background thread, so waiting here does not stall the UI.
        return activity.app.waitStartupInfo();
    }
    
    @Override
    protected final void onPostExecute(Object result) {
        HotelInfo info = (HotelInfo) result;
        if(info != null) {
            activity.lastCities = info.items;
            activity.currentCity = info.hotel;
            // Only set when none exists yet; if several ids match, the last matching entry wins.
            if(HotelLastActivity.lastCity == null) {
                for(RecentOrder order : info.items) {
                    if(activity.currentCity != null && order.getId().equals(activity.currentCity.getId())) {
                        HotelLastActivity.lastCity = order;
                    }
                }
            }
            
            if(info.isNewVersionAvailable() && activity.app.startLastMinute) {
                activity.app.showUpdateDialog(activity, info);
            }
        }
        // Progress is dismissed and the finish hook runs even when the result is null.
        activity.dismissProgress();
        HotelLastActivity.openLastMinute(activity);
    }
}
