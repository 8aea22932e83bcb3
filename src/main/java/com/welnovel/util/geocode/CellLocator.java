/*
 * Finds an approximate address from the serving cell tower. locate reads the cell location and
 * operator code from the TelephonyManager and builds a GSM or CDMA cell-tower JSON request. It
 * posts that request to baseUrl plus /loc/json through CellAddressTask, which parses the reply
 * with parseAddress. Every step catches its own exceptions and signals failure with null, so
 * callers only check the returned Address.
 */
package com.welnovel.util.geocode;

import android.location.Address;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;

import java.util.Locale;

import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.json.JSONArray;
import org.json.JSONObject;

public final class CellLocator {
	private TelephonyManager telephonyManager;
	/** Scheme and host the cell look-ups go to; a run may point it elsewhere. */
	public static String baseUrl = "http://www.google.com";
	
	public CellLocator(TelephonyManager telephonymanager)
	{
		telephonyManager = telephonymanager;
	}
	
	private static JSONObject buildCdmaRequest(CellLocation celllocation, String networkOperator)
	{
		try
		{
			CdmaCellLocation cdmacellLocation = (CdmaCellLocation)celllocation;
			int baseid = cdmacellLocation.getBaseStationId();
			int systemid = cdmacellLocation.getSystemId();
			int networkid = cdmacellLocation.getNetworkId();
			// The first three characters of the operator string become mobile_country_code. A
			// non-numeric prefix throws NumberFormatException, which is caught and gives null.
			int mcc = Integer.valueOf(networkOperator.substring(0, 3)).intValue();
			JSONObject request = new JSONObject();
			request.put("version", "1.1.0");
			request.put("host", "maps.google.com");
			request.put("address_language", "zh_CN");
			request.put("request_address", true);
			request.put("radio_type", "cdma");
			JSONArray celltowers = new JSONArray();
			JSONObject tower = new JSONObject();
			tower.put("cell_id", baseid);
			// The tower fields keep GSM names: the network ID goes into location_area_code and the
			// system ID into mobile_network_code.
			tower.put("location_area_code", networkid);
			tower.put("mobile_country_code", mcc);
			tower.put("mobile_network_code", systemid);
			celltowers.put(tower);
			request.put("cell_towers", celltowers);
			return request;
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}
	
	static Address parseAddress(JSONObject root)
	{
		Address address = null;
		try
		{
			// Latitude, longitude and city are read with getDouble and getString, so a missing one
			// throws and the whole result becomes null. Country, country code and street use
			// optString and fall back to empty strings.
			address = new Address(Locale.CHINA);
			JSONObject location = root.getJSONObject("location");
			JSONObject addressJson = location.getJSONObject("address");
			address.setLatitude(location.getDouble("latitude"));
			address.setLongitude(location.getDouble("longitude"));
			address.setLocality(addressJson.getString("city"));
			address.setCountryName(addressJson.optString("country"));
			address.setCountryCode(addressJson.optString("country_code"));
			address.setThoroughfare(addressJson.optString("street"));
		}
		catch(Exception e)
		{
			e.printStackTrace();
			address = null;
		}
		return address;
	}
	
	private static JSONObject buildGsmRequest(CellLocation celllocation, String networkOperator)
	{
		try
		{
			// The cast relies on locate choosing this builder only for GSM phones; a mismatched
			// CellLocation throws ClassCastException, which is caught and gives null.
			GsmCellLocation gsmcellLocation = (GsmCellLocation)celllocation;
			int cellid = gsmcellLocation.getCid();
			int lac = gsmcellLocation.getLac();
			int mcc = Integer.valueOf(networkOperator.substring(0, 3)).intValue();
			// The operator string is split into country and network code, so "12345" gives mcc 123
			// and mnc 45. Only characters 3 and 4 are read, so any sixth character is ignored.
			int mnc = Integer.valueOf(networkOperator.substring(3, 5)).intValue();
			JSONObject request = new JSONObject();
			request.put("version", "1.1.0");
			request.put("host", "ditu.google.cn");
			request.put("address_language", "zh_CN");
			request.put("request_address", true);
			request.put("radio_type", "gsm");
			JSONArray celltowers = new JSONArray();
			JSONObject tower = new JSONObject();
			tower.put("cell_id", cellid);
			tower.put("location_area_code", lac);
			tower.put("mobile_country_code", mcc);
			tower.put("mobile_network_code", mnc);
			celltowers.put(tower);
			request.put("cell_towers", celltowers);
			return request;
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}
	
	public final Address locate()
	{
		try
		{
			CellLocation celllocation = telephonyManager.getCellLocation();
			String networkOperator = telephonyManager.getNetworkOperator();
			JSONObject json = null;
			// At least five characters are required because the GSM builder reads substring(3, 5).
			// A shorter or null operator code, or a null cell location, skips the request and
			// returns null.
			if(celllocation != null && networkOperator != null && networkOperator.length() >= 5)
			{
				// Phone types other than GSM and CDMA leave json null, so no request is sent.
				switch(telephonyManager.getPhoneType())
				{
				case TelephonyManager.PHONE_TYPE_GSM: 
					json = buildGsmRequest(celllocation, networkOperator);
					break;
				case TelephonyManager.PHONE_TYPE_CDMA: 
					json = buildCdmaRequest(celllocation, networkOperator);
				}
			}
			if(json != null)
			{
				HttpPost request = new HttpPost(baseUrl + "/loc/json");
				String jsonstr = json.toString();
				// The JSON text is sent as the raw POST body.
				StringEntity entity = new StringEntity(jsonstr);
				request.setEntity(entity);
				// The task's result is cast to Address; a null from a failed parse passes straight
				// through.
				return (Address)(new CellAddressTask(this, request)).execute();
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}

}
