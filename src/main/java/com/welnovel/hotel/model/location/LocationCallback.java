/*
 * Receives the tracker once it has a position, or null when none was found.
 */
package com.welnovel.hotel.model.location;

public interface LocationCallback {
    void onLocated(LocationTracker tracker);
}
