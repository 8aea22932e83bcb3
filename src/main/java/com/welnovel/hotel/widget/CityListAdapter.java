/*
 * Keeps two lists. allCities is the full list given at construction. cities is the list shown,
 * which starts as the same list and is replaced on each filter pass. getCount, getItem and getView
 * all read cities, so after publishResults swaps it, positions refer to the filtered list. The
 * filter always searches allCities, so both narrowing and widening the text work from the full
 * set.
 */
package com.welnovel.hotel.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.welnovel.hotel.R;
import com.welnovel.hotel.model.entity.City;

import java.util.ArrayList;
import java.util.List;

/**
 * The city list of the city panel: one grid_item row per city showing its "name". The filter keeps
 * the cities whose name contains the typed text; empty text shows them all again.
 */
public class CityListAdapter extends BaseAdapter implements Filterable {
	private LayoutInflater inflater;
	private final List<City> allCities;
	private List<City> cities;
	private Filter filter;

	public CityListAdapter(Context context, List<City> list) {
		inflater = LayoutInflater.from(context);
		allCities = list;
		cities = list;
	}

	@Override
	public int getCount() {
		return cities.size();
	}

	@Override
	public City getItem(int position) {
		return cities.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused as it is. A new one is inflated with attachToRoot false because
		// the list adds the view itself.
		TextView view = (TextView) (convertView != null ? convertView
				: inflater.inflate(R.layout.grid_item, parent, false));
		view.setText(getItem(position).getByKey("name"));
		return view;
	}

	@Override
	public Filter getFilter() {
		if (filter == null) {
			filter = new NameFilter();
		}
		return filter;
	}

	private final class NameFilter extends Filter {
		@Override
		protected FilterResults performFiltering(CharSequence text) {
			// performFiltering runs off the UI thread, so it only reads allCities and builds a new
			// list. The shown list changes only in publishResults, on the UI thread.
			List<City> found = new ArrayList<City>();
			String typed = text == null ? "" : text.toString().trim();
			for (City city : allCities) {
				String name = city.getByKey("name");
				// This is a case-sensitive substring test on the trimmed text. For example, " an "
				// becomes "an", which matches "Nanjing" but not "Beijing". Cities with no name
				// appear only when the text is empty.
				if (typed.length() == 0 || (name != null && name.contains(typed))) {
					found.add(city);
				}
			}
			FilterResults results = new FilterResults();
			results.values = found;
			results.count = found.size();
			return results;
		}

		@Override
		@SuppressWarnings("unchecked")
		protected void publishResults(CharSequence text, FilterResults results) {
			cities = (List<City>) results.values;
			notifyDataSetChanged();
		}
	}
}
