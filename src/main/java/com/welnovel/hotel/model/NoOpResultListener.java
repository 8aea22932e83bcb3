/*
 * Discards the status code and body of every result it receives.
 */
package com.welnovel.hotel.model;

final class NoOpResultListener implements ResultListener {
	
	@Override
	public final void onResult(final int statusCode, final String bodyString) {}
}
