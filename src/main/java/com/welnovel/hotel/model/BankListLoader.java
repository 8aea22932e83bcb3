/*
 * Loads the bank list for a source id and serves repeat requests from a static cache. On a cache
 * miss it starts an asynchronous BankListRequest with itself as both parser and listener.
 * parseStream then fills result through BankParser and caches it, and onResult forwards to the
 * listener that loadData saved. Callers read the list with getResult after their listener fires.
 */
package com.welnovel.hotel.model;

import android.content.Context;

import com.welnovel.hotel.R;
import com.welnovel.hotel.model.entity.ItemList;
import com.welnovel.hotel.model.request.BankListRequest;

import java.io.InputStream;
import java.util.Hashtable;
import java.util.Map;

public final class BankListLoader implements ResultListener, StreamParser {
	/**
	 * Shared by all instances. Lookups use the argument of loadData, but entries are stored under
	 * the reply's "source" field, so a hit needs the two to match.
	 */
	private static Map cache = new Hashtable();
	ItemList result;
	private String errorMessage;
	/**
	 * Set only on a cache miss; a cache hit calls its own listener directly and leaves this field
	 * unchanged.
	 */
	private ResultListener listener;

	public BankListLoader(Context context) {
		errorMessage = context.getString(R.string.error_msg);
	}

	public final int loadData(String sourceId, ResultListener resultlistener) {
		int i = -1;
		// Cleared first, so a list from an earlier call is not left in result while this call
		// looks up or loads data.
		result = null;
		if(cache.containsKey(sourceId)) {
			result = (ItemList)cache.get(sourceId);
			// A cache hit answers at once with id -9999, and -1 is returned because no request was
			// started.
			resultlistener.onResult(-9999, "Success");
		}
		else {
			listener = resultlistener;
			i = HttpLoader.getInstance().executeAsync(HttpLoader.createTaskWith(new BankListRequest(sourceId), this, this));
		}
		return i;
	}

	public final ItemList getResult() {
		return result;
	}

	@Override
	public final String parseStream(int i, InputStream inputstream) {
		String s;
		s = "Success";
		try {
			result = new ItemList();
			BankParser parser = new BankParser(this, result);
			parser.parseStream(inputstream);
			// Hashtable rejects a null key, so a reply without "source" ends in the catch as an
			// error.
			cache.put(result.getByKey("source"), result);
		}
		catch(Exception e) {
			// On failure the caller receives the error_msg text read in the constructor, and
			// getResult returns null.
			s = errorMessage;
			Logger.logError(e);
			result = null;
		}
		return s;
	}

	@Override
	public final void onResult(int i, String s) {
		// A reply that arrives before any cache miss has set a listener is dropped.
		if(listener != null)
			listener.onResult(i, s);
	}
}
