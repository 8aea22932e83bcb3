/*
 * Keeps the Context it was constructed with and a per-instance ConcurrentHashMap, and has no
 * methods besides its constructor.
 */
package com.welnovel.net.request;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

public class ResourceCache {

	private static final String TAG = ResourceCache.class.getSimpleName();

	private ConcurrentHashMap cache = new ConcurrentHashMap();
	
	private Context context;
	public ResourceCache(Context ctx) {
		this.context = ctx;
	}
}
