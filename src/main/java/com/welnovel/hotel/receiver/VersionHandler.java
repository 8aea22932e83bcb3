/*
 * Carries startup info that arrives after ClientVersionReceiver found none. handleMessage hands
 * msg.obj, together with the context and app captured at construction, to showUpdateNotification.
 */
package com.welnovel.hotel.receiver;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.welnovel.hotel.HotelWuyouApp;
import com.welnovel.hotel.model.ClientVersionInfo;

final class VersionHandler extends Handler {
	private final Context context;
	private final HotelWuyouApp app;
	private ClientVersionReceiver versionReceiver;

	VersionHandler(ClientVersionReceiver clientVersionReceiver, Context context,HotelWuyouApp app) {
		this.versionReceiver = clientVersionReceiver;
		this.context = context;
		this.app = app;
	}

	@Override
	public final void handleMessage(Message msg) {
		// msg.obj must be a ClientVersionInfo or null, or the cast throws ClassCastException. Null posts
		// nothing.
		ClientVersionInfo info = (ClientVersionInfo)msg.obj;
		ClientVersionReceiver.showUpdateNotification(context, app, info);		
	}
}
