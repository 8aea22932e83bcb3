package com.welnovel.hotel;

import android.content.res.Resources;

import server.ApiServer;

/**
 * The app as tests run it: HotelWuyouApp itself, with R.string.app_title pointed at the server
 * replacement, which this class starts once on a free port.
 */
public class TestApp extends HotelWuyouApp {

    public static final ApiServer server = ApiServer.start(0);

    private Resources resources;

    @Override
    public Resources getResources() {
        if (resources == null) {
            Resources base = super.getResources();
            resources = new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
                @Override
                public String getString(int id) {
                    return id == R.string.app_title ? server.getBaseUrl() : super.getString(id);
                }
            };
        }
        return resources;
    }
}
