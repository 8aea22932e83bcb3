/*
 * Passes the LoadRequest in each message to HttpLoader.processRequest on this handler's thread,
 * whatever the message code.
 */
package com.welnovel.hotel.model;

import android.os.Handler;
import android.os.Message;

final class LoaderHandler extends Handler {
	private HttpLoader owner;

	LoaderHandler(HttpLoader httploader) {
		owner = httploader;
	}

	@Override
	public final void handleMessage(Message message) {
		HttpLoader.processRequest(owner, (LoadRequest)message.obj);
	}
}
