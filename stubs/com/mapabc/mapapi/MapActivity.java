/* Stand-in for the MapABC map SDK: only the members this app calls (written from the app's calls, not the vendor's code). */
package com.mapabc.mapapi;

import android.app.Activity;

/** An Activity that shows a MapView. */
public abstract class MapActivity extends Activity {
    /** Whether the activity shows a route on its map. */
    protected abstract boolean isRouteDisplayed();
}
