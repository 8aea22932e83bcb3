/*
 * Reports analytics events, logging each one before passing it to Analytics.sendEvent.
 */
package com.welnovel.util;

import android.app.Activity;
import android.content.Context;

import com.analytics.sdk.Analytics;

import com.welnovel.hotel.model.Logger;

public final class EventReporter { 
	
	public static void sendActivityEvent(Activity activity, String action) { 
		String className = activity.getClass().getName(); 
		// The category is the text after the last dot of the activity's class name, so
		// com.x.MainActivity becomes MainActivity. A name with no dot stays whole, since
		// lastIndexOf returns -1.
		sendEvent(activity, className.substring(className.lastIndexOf('.') + 1), action); 
	}

	public static void sendEvent(Context context, String category, String action) {
		Logger.logMessage("sendEvent:" + category + ";" + action);
		Analytics.sendEvent(context, category, action);
	} 
}
