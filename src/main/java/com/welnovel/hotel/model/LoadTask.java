/*
 * Runs a LoadRequest through HttpLoader.executeRequest in the background. On the UI thread it then
 * passes the request id and the result string to the listener, unless the result is "cancel".
 */
package com.welnovel.hotel.model;

import android.os.AsyncTask;

final class LoadTask extends AsyncTask {
	private HttpLoader owner;
	LoadRequest request;

	public LoadTask(HttpLoader httploader, LoadRequest loadrequest) {
		owner = httploader;
		request = loadrequest;
	}

	@Override
	protected final Object doInBackground(Object... requests) {
		// The request that runs is the first execute argument, while onPostExecute reports through
		// the request given to the constructor.
		return owner.executeRequest(((LoadRequest[])requests)[0]);
	}

	@Override
	protected final void onPostExecute(Object obj) {
		String s = (String)obj;
		try {
			// A null result makes equals throw; the catch prints it and the listener is not
			// called.
			if(request.listener != null && !s.equals("cancel"))
				request.listener.onResult(request.requestId, s);
		}
		catch(Exception exception) {
			exception.printStackTrace();
		}
	}
}
