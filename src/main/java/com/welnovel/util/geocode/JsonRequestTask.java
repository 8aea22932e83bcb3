/*
 * Runs an HttpTask request and parses the whole response body as one JSON object for
 * GoogleGeocoder. The body is read line by line into a single string. A read or JSON failure is
 * printed and yields null, which GoogleGeocoder.parseResponse turns into a null result list.
 */
package com.welnovel.util.geocode;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import com.welnovel.net.request.HttpTask;

import org.apache.http.client.methods.HttpRequestBase;
import org.json.JSONObject;

final class JsonRequestTask extends HttpTask
{
	JsonRequestTask(GoogleGeocoder geocoder, HttpRequestBase request)
	{
		super(request);
		this.geocoder = geocoder;
	}

	private static JSONObject parseJsonStream(InputStream inputstream)
	{
		JSONObject json = null;
		try
		{
			String line = null;
			InputStreamReader isr = new InputStreamReader(inputstream);
			BufferedReader reader = new BufferedReader(isr);

			StringBuffer sb = new StringBuffer();
			while((line = reader.readLine()) != null)
				sb.append(line);
			
			line = sb.toString();
			json = new JSONObject(line);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return json;
	}

	@Override
	protected final Object parseResponse(InputStream inputstream)
	{
		return parseJsonStream(inputstream);
	}

	private GoogleGeocoder geocoder;
}
