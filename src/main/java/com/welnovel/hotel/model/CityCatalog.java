package com.welnovel.hotel.model;

import com.welnovel.hotel.HotelWuyouApp;
import com.welnovel.hotel.R;
import com.welnovel.hotel.model.entity.BaseEntity;
import com.welnovel.hotel.model.entity.HistoryList;
import com.welnovel.hotel.model.entity.SearchFilter;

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
	HashMap indexMap;
	private LinkedList hotIndexList;
	private List nameList;
	private HotelWuyouApp app;
	public HistoryList store;
	private int loadState;

	public CityCatalog(HotelWuyouApp app) {
		indexMap = new HashMap();
		hotIndexList = new LinkedList();
		nameList = new ArrayList();
		store = new HistoryList();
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
			if(store == null)
				store = new HistoryList();
			store.clearAll();
			CityListParser parser = new CityListParser(this, store);
			parser.parseStream(istream);
			// The index is built only after the whole city parse succeeds.
			buildIndex();
		}
		catch(Exception e) {
			Logger.logError(e);
			// After a failed load, store is null; callers must check it before using findHotel.
			store = null;
		}
	}

	private void buildIndex() {
		SearchFilter filter;

		for(Iterator iterator = store.getItems().iterator(); iterator.hasNext();) {
			filter = (SearchFilter)iterator.next();
			// An entry joins the hot list if it has any hotIndex value; every entry's name, null
			// included, goes to nameList in store order.
			if(filter.getByKey("hotIndex") != null)
				hotIndexList.add(filter);
			nameList.add(filter.getByKey("name"));
		}
	}

	/**
	 * Returns the first entry whose value under key s equals s1, or null when s1 is null or
	 * nothing matches.
	 */
	public final SearchFilter findHotel(String s, String s1) {
		List l = store.getItems();
		SearchFilter searchfilter;
		for(int i = 0; i < l.size(); i++) {
			searchfilter = (SearchFilter)l.get(i);
			if(s1 != null)
				if(s1.equals(searchfilter.getByKey(s)))
					return searchfilter;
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
