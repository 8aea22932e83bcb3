/*
 * Writes debug-level log lines under one fixed tag. Errors print their stack trace, then log the
 * message, or "no message" when it is null.
 */
package com.welnovel.hotel.model;

import android.util.Log;

import java.text.SimpleDateFormat;

public final class Logger {
	private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");

	public static void logError(Exception e) {
		e.printStackTrace();
		String s = e.getMessage();
		if(e.getMessage() == null)
			s = "no message";
		Log.d("PotatoHotel", s);
	}
	
	public static void logMessage(String str) {
		Log.d("PotatoHotel", str);
	}
}
