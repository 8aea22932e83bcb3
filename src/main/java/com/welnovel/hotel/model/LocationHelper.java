/*
 * Wraps the telephony and location system services for position lookups. requestLocationUpdates
 * registers one listener with each enabled coarse-accuracy provider, stopLocationUpdates removes
 * that listener from all of them at once, and getCellLocation resolves an Address from cell data
 * through CellLocator.
 */
package com.welnovel.hotel.model;

import android.content.Context;
import android.location.Address;
import android.location.Criteria;
import android.location.LocationListener;
import android.location.LocationManager;
import android.telephony.TelephonyManager;

import com.welnovel.util.geocode.CellLocator;

import java.util.List;

public final class LocationHelper {

    private TelephonyManager telephonyManager;
    private LocationManager locationManager;
    
    public LocationHelper(Context c) {
        telephonyManager = (TelephonyManager) c.getSystemService(
                Context.TELEPHONY_SERVICE);
        locationManager = (LocationManager) c
                .getSystemService(Context.LOCATION_SERVICE);
    }
    
    /**
     * Returns the number of providers the listener was registered with, so 0 means no updates will
     * arrive. A minimum time and distance of 0 ask for updates as often as each provider gives
     * them.
     */
    public final int requestLocationUpdates(LocationListener listener) {
        int count = 0;
        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_COARSE);
        
        List<String> providers = locationManager.getProviders(criteria, true);
        if (providers.size() != 0) {
            for (String provider : providers) {
                if(locationManager.isProviderEnabled(provider)) {
                    locationManager.requestLocationUpdates(provider, 0, 0, listener);
                    count += 1;
                }
            }
        }
        return count;
    }
    
    public final Address getCellLocation() {
        Logger.logMessage("getCurrentPosByCell");
        CellLocator cellLocator = new CellLocator(telephonyManager);
        return cellLocator.locate();
    }

    public final void stopLocationUpdates(LocationListener listener) {
        locationManager.removeUpdates(listener);
    }
    
}
