package com.welnovel.hotel.model;

import com.welnovel.hotel.HotelWuyouApp;
import com.welnovel.hotel.R;
import com.welnovel.hotel.model.entity.BaseEntity;
import com.welnovel.hotel.model.entity.CityList;
import com.welnovel.hotel.model.entity.City;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Holds the city list parsed from raw resources, plus a hot-city list and a name list built from
 * it.
 */
public final class CityCatalog {
	HashMap locationsByCity;
	private LinkedList hotIndexList;
	private List nameList;
	private HotelWuyouApp app;
	public CityList cities;
	private int loadState;

	public CityCatalog(HotelWuyouApp app) {
		locationsByCity = new HashMap();
		hotIndexList = new LinkedList();
		nameList = new ArrayList();
		cities = new CityList();
		loadState = 0;
		this.app = app;
		InputStream istream = app.getResources().openRawResource(R.raw.locations);
		try {
			// The coordinate resource is parsed first; a failure there is only logged, and the
			// city list still loads.
			LocationParser parser = new LocationParser(this, new BaseEntity());
			parser.parseStream(istream);
		}
		catch(Exception e) {
			Logger.logError(e);
		}
		istream = app.getResources().openRawResource(R.raw.city_list);
		try {
			if(cities == null)
				cities = new CityList();
			cities.clearAll();
			CityListParser parser = new CityListParser(this, cities);
			parser.parseStream(istream);
			// The index is built only after the whole city parse succeeds.
			buildIndex();
		}
		catch(Exception e) {
			Logger.logError(e);
			// After a failed load, cities is null; callers must check it before using findCity.
			cities = null;
		}
	}

	private void buildIndex() {
		City city;

		for(Iterator iterator = cities.getItems().iterator(); iterator.hasNext();) {
			city = (City)iterator.next();
			// An entry joins the hot list if it has any hotIndex value; every entry's name, null
			// included, goes to nameList in list order.
			if(city.getByKey("hotIndex") != null)
				hotIndexList.add(city);
			nameList.add(city.getByKey("name"));
		}
	}

	/**
	 * Returns the first city whose value under key equals value, or null when value is null or
	 * nothing matches.
	 */
	public final City findCity(String key, String value) {
		List list = cities.getItems();
		City city;
		for(int i = 0; i < list.size(); i++) {
			city = (City)list.get(i);
			if(value != null)
				if(value.equals(city.getByKey(key)))
					return city;
		}

		return null;
	}

	public final List getHotIndexList() {
		return hotIndexList;
	}

	public final List getNames() {
		return nameList;
	}
}
