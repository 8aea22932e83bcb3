/*
 * Runs one HTTP request on a fresh client and passes the body, unzipped when the response says
 * gzip, to the subclass's parseResponse. Only a 200 response is parsed; any other status returns
 * null. The client is shut down and the stream closed even when parsing throws, and I/O errors
 * reach the caller unchecked.
 */
package com.welnovel.net.request;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.HTTP;

public abstract class HttpTask {

	private HttpRequestBase request;

	private long contentLength;

	public HttpTask(HttpRequestBase request) {
		this.request = request;
	}

	public final Object execute() {
		DefaultHttpClient httpClient = new DefaultHttpClient();
		Object result = null;
		InputStream in = null;
		try {
			try {
				HttpResponse response = httpClient.execute(request);
				if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
					contentLength = response.getEntity().getContentLength();
					in = unwrapGzip(response.getAllHeaders(), response.getEntity()
							.getContent());
					result = parseResponse(in);
				}
			} finally {
				httpClient.getConnectionManager().shutdown();
				if (in != null) {
					in.close();
				}
			}
		} catch (IOException e) {
			// I/O errors reach the caller unchecked, as this method declares none
			throw sneakyThrow(e);
		}
		return result;
	}

	/**
	 * Checks the headers in order, matching name and value case-insensitively. Only an exact
	 * "gzip" value wraps the stream, so a list such as "gzip, deflate" passes through unwrapped.
	 */
	private static InputStream unwrapGzip(Header[] headers, InputStream in)
			throws IOException {
		for (Header header : headers) {
			if (HTTP.CONTENT_ENCODING.equalsIgnoreCase(header.getName())) {
				if ("gzip".equalsIgnoreCase(header.getValue())) {
					return new GZIPInputStream(in);
				}
			}
		}
		return in;
	}

	protected abstract Object parseResponse(InputStream in);

	/**
	 * The cast to T is erased, so a checked exception is rethrown without being declared. The
	 * method never returns; its return type only lets callers write throw.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
