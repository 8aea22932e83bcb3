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
			int mcc = Integer.valueOf(networkOperator.substring(0, 3)).intValue();
			JSONObject jsonobject = new JSONObject();
			jsonobject.put("version", "1.1.0");
			jsonobject.put("host", "maps.google.com");
			jsonobject.put("address_language", "zh_CN");
			jsonobject.put("request_address", true);
			jsonobject.put("radio_type", "cdma");
			JSONArray celltowers = new JSONArray();
			JSONObject json = new JSONObject();
			json.put("cell_id", baseid);
			json.put("location_area_code", networkid);
			json.put("mobile_country_code", mcc);
			json.put("mobile_network_code", systemid);
			celltowers.put(json);
			jsonobject.put("cell_towers", celltowers);
			return jsonobject;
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
			address = new Address(Locale.CHINA);
			JSONObject result = root.getJSONObject("location");
			JSONObject address_component = result.getJSONObject("address");
			address.setLatitude(result.getDouble("latitude"));
			address.setLongitude(result.getDouble("longitude"));
			address.setLocality(address_component.getString("city"));
			address.setCountryName(address_component.optString("country"));
			address.setCountryCode(address_component.optString("country_code"));
			address.setThoroughfare(address_component.optString("street"));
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
			GsmCellLocation gsmcellLocation = (GsmCellLocation)celllocation;
			int cellid = gsmcellLocation.getCid();
			int lac = gsmcellLocation.getLac();
			int mcc = Integer.valueOf(networkOperator.substring(0, 3)).intValue();
			int mnc = Integer.valueOf(networkOperator.substring(3, 5)).intValue();
			JSONObject json = new JSONObject();
			json.put("version", "1.1.0");
			json.put("host", "ditu.google.cn");
			json.put("address_language", "zh_CN");
			json.put("request_address", true);
			json.put("radio_type", "gsm");
			JSONArray celltowers = new JSONArray();
			JSONObject celltowers_json = new JSONObject();
			celltowers_json.put("cell_id", cellid);
			celltowers_json.put("location_area_code", lac);
			celltowers_json.put("mobile_country_code", mcc);
			celltowers_json.put("mobile_network_code", mnc);
			celltowers.put(celltowers_json);
			json.put("cell_towers", celltowers);
			return json;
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
			if(celllocation != null && networkOperator != null && networkOperator.length() >= 5)
			{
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
				StringEntity s = new StringEntity(jsonstr);
				request.setEntity(s);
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
