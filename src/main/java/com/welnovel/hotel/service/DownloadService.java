/*
 * A started service that logs its lifecycle. On each start it constructs a ResourceCache for
 * itself and a CityListRequest.
 */
package com.welnovel.hotel.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.welnovel.hotel.model.request.CityListRequest;
import com.welnovel.net.request.ResourceCache;

public class DownloadService extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		// A null binder means clients cannot bind; the service runs only when started.
		return null;
	}
	
	@Override
	public void onCreate() {
		Log.e("Service","Oncreat==");
		super.onCreate();
	}
	
	@Override
	public void onDestroy() {
		Log.e("Service","OnDestroy==========");
		super.onDestroy();
	}
	
	@Override
	public void onStart(Intent intent, int startId) {
		Log.e("Service","OnStar==========");
		ResourceCache cache = new ResourceCache(this);
		CityListRequest request = new CityListRequest();
		super.onStart(intent, startId);
	}
	

}
