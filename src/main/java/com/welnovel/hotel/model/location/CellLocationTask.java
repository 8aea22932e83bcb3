/*
 * Runs the cell-network lookup off the main thread and hands any address to the tracker, which
 * ignores it if another source answered first. When nothing is found and no other provider was
 * registered, the callback receives null so the caller is not left waiting.
 */
package com.welnovel.hotel.model.location;

import android.location.Address;
import android.os.AsyncTask;

import com.welnovel.hotel.model.Logger;

// Looks up the current position from the cell network in the background.
final class CellLocationTask extends AsyncTask {

    private LocationTracker owner;

    CellLocationTask(LocationTracker locationTracker) {
        owner = locationTracker;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        return owner.app.locationHelper.getCellLocation();
    }

    @Override
    protected final void onPostExecute(Object obj) {
        Address address = (Address) obj;
        Logger.logMessage((new StringBuilder()).append("getCurrentPosByCell:").append(address).toString());
        if (address != null) {
            owner.resolve(1, address, 0.0D, 0.0D);
        } else if (owner.providerCount == 0 && owner.callback != null) {
            owner.callback.onLocated(null);
        }
    }
}
