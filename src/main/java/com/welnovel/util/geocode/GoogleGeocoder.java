/*
 * Provides forward and reverse geocoding over an HTTP JSON API. getFromLocation and
 * getFromLocationName build a query, requestJson sends a GET to baseUrl through JsonRequestTask,
 * and parseResponse turns each result that has usable coordinates into an Address, up to
 * maxResults. Address components are dispatched by their first type through the static
 * componentHandlers table, which all instances share. A network or parse failure, or a status
 * other than OK, yields null rather than an empty list.
 */
package com.welnovel.util.geocode;

import android.location.Address;

import com.welnovel.hotel.model.Logger;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.http.client.methods.HttpGet;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GoogleGeocoder {
	
	/**
	 * Maps a component's first type to the AddressHandler that fills the matching Address field.
	 * Components with no entry are still kept as address lines.
	 */
	private static Map componentHandlers;
	/** Scheme and host the geocode requests go to; a run may point it elsewhere. */
	public static String baseUrl = "http://ditu.google.cn";
	
	static {
		HashMap handlers = new HashMap();
		
		// The empty key matches components whose types array is empty, because optString(0, "")
		// then returns "".
		handlers.put("", new NoOpHandler());
		handlers.put("route", new ThoroughfareHandler());
		handlers.put("sublocality", new SubLocalityHandler());
		handlers.put("locality", new LocalityHandler());
		handlers.put("administrative_area_level_1", new AdminAreaHandler());
		handlers.put("country", new CountryHandler());
		
		componentHandlers = handlers;
	}
	/**
	 * Caps how many results parseResponse converts; zero or a negative value yields an empty list.
	 */
	private int maxResults = 10;
	
	private List parseResponse(JSONObject json) {

		List list = null;
		try {
		// A null response from a failed request, or any status other than OK, returns null; the
		// list is created only after this check.
		if(json == null || !"OK".equalsIgnoreCase(json.getString("status"))){
			return null;
		}else{
			list = new ArrayList();
		}
		JSONArray results = json.getJSONArray("results");
		int count = results.length();
		if(count > maxResults)
			count = maxResults;
		Logger.logMessage("jsonarray:"+results);
		for(int i = 0; i < count; i++)
		{
			
			// The parameter is reused for each result object, since the response itself is not
			// needed once the results array has been read.
			json = (JSONObject)results.get(i);
			Address address = new Address(Locale.CHINA);
			applyAddressComponents(json.optJSONArray("address_components"), address);
			JSONObject jsongeometry = json.optJSONObject("geometry");
			boolean hasLocation = false;
			if(jsongeometry != null)
			{
				// getJSONObject throws when geometry has no location, which aborts the whole parse
				// and returns null instead of skipping one result.
				JSONObject jsonlocation = jsongeometry.getJSONObject("location");
				double latitude = jsonlocation.optDouble("lat");
				double longitude = jsonlocation.optDouble("lng");
				// optDouble yields NaN for a missing or non-numeric lat or lng, and such results
				// are dropped.
				if(!Double.isNaN(latitude) && !Double.isNaN(longitude))
				{
					hasLocation = true;
					address.setLatitude(latitude);
					address.setLongitude(longitude);
				}
			}
			if(hasLocation)
			{
				// The formatted address overwrites any thoroughfare a route component set. The
				// feature name is the result's first type. A result without a types array makes
				// this call throw, which fails the whole parse.
				address.setThoroughfare(json.optString("formatted_address"));
				address.setFeatureName(json.optJSONArray("types").optString(0));
				list.add(address);
			}
		}
		}
		catch(Exception e){
			e.printStackTrace();
			list = null;
		}
		return list;
	}
	
	private static void applyAddressComponents(JSONArray components, Address address) throws JSONException {
		if(components != null)
		{
			for(int i = 0; i < components.length(); i++)
			{
				JSONObject json = components.getJSONObject(i);
				JSONArray types = json.optJSONArray("types");
				if(types != null)
				{
					AddressHandler addresshandler = (AddressHandler)componentHandlers.get(types.optString(0, ""));
					if(addresshandler != null)
						addresshandler.apply(json.optString("long_name"), json.optString("short_name"), address);
				}
				// Every component becomes an address line at its own index, in response order,
				// whether or not a handler matched it.
				address.setAddressLine(i, json.optString("long_name"));
			}
		}
	}
	
	private JSONObject requestReverse(double latitude, double longitude) {
		try {
			// Coordinates use Java's default double formatting, so 31.2 and 121.5 give
			// latlng=31.2,121.5.
			return requestJson("latlng=" + latitude + "," + longitude);
		}
		catch(Exception e){
			e.printStackTrace();
			return null;
		}
		
	}
	
	private JSONObject requestJson(String query) {
		// Every request asks for zh-CN results with sensor=false, and the query is inserted at %s.
		String urlString = String.format(baseUrl + "/maps/api/geocode/json?%s&sensor=false&language=zh-CN",
				query);
		HttpGet request = new HttpGet(urlString);
		return (JSONObject) new JsonRequestTask(this, request).execute();

	}
	
	private JSONObject requestAddress(String name) {
		try {
			// URLEncoder.encode without a charset argument uses the platform default encoding.
			return requestJson("address=" + URLEncoder.encode(name));
		}
		catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}
	
	public final List getFromLocation(double latitude, double longitude)
	{
		return parseResponse(requestReverse(latitude, longitude));
	}
	
	public final List getFromLocationName(String name)
	{
		return parseResponse(requestAddress(name));
	}
	
	public final void setMaxResults(int maxResults)
	{
		this.maxResults = maxResults;
	}

}
