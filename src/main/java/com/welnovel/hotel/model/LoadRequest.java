/*
 * Bundles one HTTP load: the API query, the parser for the reply stream, the listener for the
 * result, and the request id that LoadTask reports back.
 */
package com.welnovel.hotel.model;

import com.welnovel.hotel.model.request.ApiRequest;

public final class LoadRequest {
		public int requestId;
		public StreamParser parser;
		public ApiRequest query;
		public ResultListener listener;
		private HttpLoader owner;

		public LoadRequest(HttpLoader httploader, ApiRequest apirequest, ResultListener resultlistener, StreamParser streamparser) {
			query = apirequest;
			listener = resultlistener;
			parser = streamparser;
			owner = httploader;
		}
}
