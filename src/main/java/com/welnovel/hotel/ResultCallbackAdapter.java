/*
 * Adapts ResultListener to a CallbackRegistry, passing each request id and result string unchanged
 * to resolveCallback.
 */
package com.welnovel.hotel;

import com.welnovel.hotel.model.CallbackRegistry;
import com.welnovel.hotel.model.ResultListener;

final class ResultCallbackAdapter implements ResultListener {
	private final CallbackRegistry target;
	
	ResultCallbackAdapter(CallbackRegistry registry) {
		target = registry;
	}
	
	@Override
	public final void onResult(int requestId, String result) {
		target.resolveCallback(requestId, result);
	}
}
