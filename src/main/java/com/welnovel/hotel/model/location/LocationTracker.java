/*
 * Finds the device position once per start() by racing Android location providers against a
 * background cell lookup, then stores it and reports to one callback. start registers this
 * listener and launches CellLocationTask. Whichever result reaches resolve first sets the point
 * and address, saves the point on the app, stops updates and calls the callback. The mode field
 * follows the cycle: 1 while searching, 2 once resolved, 0 after stop. restore and
 * getPointOrCurrent let callers reuse a saved address or the app's last known position.
 */
package com.welnovel.hotel.model.location;

import android.location.Address;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import com.mapbar.android.maps.GeoPoint;
import com.welnovel.hotel.HotelWuyouApp;
import com.welnovel.hotel.model.Logger;
import com.welnovel.hotel.model.entity.City;

public final class LocationTracker implements LocationListener {
    private int mode;
    private Address address;
    private GeoPoint point;
    /**
     * Reset by start and set by the first resolve, so a second result cannot overwrite the first.
     */
    private boolean resolved = false;
    public City city;
    public String source;
    /**
     * The number of providers that start registered; CellLocationTask reports failure only when it
     * is zero.
     */
    int providerCount = 0;
    HotelWuyouApp app;
    LocationCallback callback;

    public LocationTracker(HotelWuyouApp application) {
        app = application;
        address = null;
    }

    // Only the first result after start() is taken; later ones are ignored.
    final void resolve(int resultMode, Address foundAddress, double latitude, double longitude) {
        try{
            if (!resolved) {
                Logger.logMessage("onGetResult : mode:" + resultMode + ",Address:" + foundAddress
                        + ",lat:" + latitude + ",lng:" + longitude);
                // The city matched to the earlier position does not hold for this one.
                city = null;
                if (foundAddress != null) {
                    // GeoPoint takes whole micro-degrees: 31.2304 becomes 31230400, and any
                    // further digits are cut off.
                    point = new GeoPoint((int) (foundAddress.getLatitude() * 1000000D), (int) (foundAddress.getLongitude() * 1000000D));
                    address = foundAddress;
                } else {
                    // Without an address the raw fix coordinates are used, and any earlier address
                    // is dropped.
                    point = new GeoPoint((int) (latitude * 1000000D), (int) (longitude * 1000000D));
                    address = null;
                }
                HotelWuyouApp.getInstance().saveCurrentGeo(point);
                resolved = true;
                mode = 2;
                // Ends provider updates whichever source won.
                app.locationHelper.stopLocationUpdates(this);
                if (callback != null) {
                    callback.onLocated(this);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public final Address getAddress() {
        return address;
    }

    /**
     * A null address leaves every field unchanged, including city and source.
     */
    public final void restore(Address savedAddress, City city, String sourceName) {
        if (savedAddress != null) {
            address = savedAddress;
            this.city = city;
            source = sourceName;
            point = new GeoPoint((int) (savedAddress.getLatitude() * 1000000D), (int) (savedAddress.getLongitude() * 1000000D));
        }
    }

    public final void setCallback(LocationCallback locationCallback) {
        callback = locationCallback;
    }

    public final GeoPoint getPoint() {
        return point;
    }

    public final GeoPoint getPointOrCurrent() {
        // Falls back to the app-wide saved position before any fix or restore.
        return point == null ? HotelWuyouApp.getInstance().getCurrentGeo() : point;
    }

    public final int getMode() {
        return mode;
    }

    public final void start() {
        // Cleared so that a new search can resolve again after an earlier one finished.
        resolved = false;
        mode = 1;
        // Counts the providers that accepted this listener; zero means only the cell lookup can
        // answer.
        providerCount = app.locationHelper.requestLocationUpdates(this);
        Logger.logMessage((new StringBuilder()).append("Location Providers:").append(providerCount).toString());
        (new CellLocationTask(this)).execute();
    }

    public final void stop() {
        // With the callback cleared, a late cell result that still reaches resolve notifies no
        // one.
        callback = null;
        mode = 0;
        app.locationHelper.stopLocationUpdates(this);
    }

    @Override
    public final void onLocationChanged(Location location) {
        Logger.logMessage((new StringBuilder()).append("onLocationChanged:").append(location).toString());
        try{
            // Mode 0 marks a provider fix and 1 marks the cell lookup; resolve only logs this
            // value.
            resolve(0, null, location.getLatitude(), location.getLongitude());
        }catch(Exception e){
            e.printStackTrace();
        }
        app.locationHelper.stopLocationUpdates(this);
    }

    @Override
    public final void onProviderDisabled(String provider) {
    }

    @Override
    public final void onProviderEnabled(String provider) {
    }

    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras) {
    }
}
