/*
 * Replaces the application for Robolectric tests, so that every network look-up goes to one local
 * ApiServer.
 */
package com.welnovel.hotel;

import android.content.res.Resources;

import com.welnovel.util.geocode.CellLocator;
import com.welnovel.util.geocode.GoogleGeocoder;

import server.ApiServer;

/**
 * The app as tests run it: HotelWuyouApp itself, with R.string.app_title and the geocoding
 * hosts pointed at the server replacement, which this class starts once on a free port.
 */
public class TestApp extends HotelWuyouApp {

    /**
     * Port 0 lets the system pick a free port; the server starts once, when the class loads, and
     * every test shares it.
     */
    public static final ApiServer server = ApiServer.start(0);

    private Resources resources;

    @Override
    public void onCreate() {
        // The outside look-ups go to the same replacement.
        GoogleGeocoder.baseUrl = server.getBaseUrl();
        // Set before super.onCreate, so work the app begins there already uses the local server.
        CellLocator.baseUrl = server.getBaseUrl();
        super.onCreate();
    }

    @Override
    public Resources getResources() {
        // Built once and cached; it wraps the same assets, metrics and configuration and changes
        // getString only for app_title.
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
