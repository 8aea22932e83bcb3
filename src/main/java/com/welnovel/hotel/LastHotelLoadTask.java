/*
 * Waits off the UI thread for the app's startup info, then copies its last-minute cities and
 * current city into the activity. If no last city is remembered yet, the city whose id matches the
 * current city becomes HotelLastActivity.lastCity. Whether or not info arrived, the progress is
 * dismissed and openLastMinute runs.
 */
package com.welnovel.hotel;

import android.os.AsyncTask;

import com.welnovel.hotel.model.ClientVersionInfo;
import com.welnovel.hotel.model.LastMinuteCity;

// 异步加载最近预订的信息
final class LastHotelLoadTask extends AsyncTask<Object, Void, Object> {
    private HotelLastActivity activity;
    
    LastHotelLoadTask(HotelLastActivity owner) {
        activity = owner;
    }

    @Override
    protected final Object doInBackground(Object... params) {
        // This wait blocks, which is why it runs in doInBackground rather than on the UI thread.
        return activity.app.waitStartupInfo();
    }
    
    @Override
    protected final void onPostExecute(Object result) {
        ClientVersionInfo info = (ClientVersionInfo) result;
        if(info != null) {
            activity.lastCities = info.lastMinuteCities;
            activity.currentCity = info.city;
            if(HotelLastActivity.lastCity == null) {
                for(LastMinuteCity city : info.lastMinuteCities) {
                    // The null check covers a missing current city. If several ids match, the last
                    // match wins.
                    if(activity.currentCity != null && city.getId().equals(activity.currentCity.getId())) {
                        HotelLastActivity.lastCity = city;
                    }
                }
            }
            
            // The update dialog needs both a newer version and the app's startLastMinute flag.
            if(info.isNewVersionAvailable() && activity.app.startLastMinute) {
                activity.app.showUpdateDialog(activity, info);
            }
        }
        activity.dismissProgress();
        HotelLastActivity.openLastMinute(activity);
    }
}
