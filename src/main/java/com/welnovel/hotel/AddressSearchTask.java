/*
 * Geocodes a typed search term off the UI thread, then on the UI thread either moves the owning
 * watcher's activity to the single match or shows a single-choice list dialog of several matches.
 * The background step asks the geocoder for at most 8 results and drops any whose feature name is
 * "locality". The UI step calls HotelNearbyActivity.finishRequest before inspecting the result. It
 * then chooses a path by result count, and shows an error toast when the result is null or empty.
 */
package com.welnovel.hotel;

import android.app.AlertDialog;
import android.graphics.Color;
import android.location.Address;
import android.os.AsyncTask;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.welnovel.hotel.model.Logger;
import com.welnovel.util.CommonUtils;
import com.welnovel.util.geocode.GoogleGeocoder;

import java.util.ArrayList;
import java.util.List;

final class AddressSearchTask extends AsyncTask<String, Integer, List<Address>> {
	private SearchTextWatcher owner;
	
	AddressSearchTask(SearchTextWatcher searchTextWatcher) {
		owner = searchTextWatcher;
	}

	/**
     * 根据关键字获取地址列表， 用于地址匹配
     * @param query 查询关键字
     * @return 结果列表
     */
    private static List<Address> searchAddresses(final String... query) {
    	
    	try {
            // Only the first query argument is used. An empty varargs array throws here, and the
            // catch below turns that into a null result.
            String searchTerm = query[0];

            List<Address> prioritizeAddresses = null;
            
            GoogleGeocoder geocoder = new GoogleGeocoder();
    		geocoder.setMaxResults(8);
    		
			List<Address> geoResult = geocoder.getFromLocationName(searchTerm);
			if(geoResult != null) {
				List<Address> lowPriorityAddresses = new ArrayList<Address>();
					
				for(Address geoAddress : geoResult) {
					Logger.logMessage(geoAddress.getFeatureName());
					// Results whose feature name is "locality" are set aside. For example, 8
					// results with 2 localities leave 6. If every result is a locality, the list
					// comes back empty and onPostExecute shows the error toast.
					if("locality".equalsIgnoreCase(geoAddress.getFeatureName())) {
						lowPriorityAddresses.add(geoAddress);
					}
				}
				
				// The removal edits the geocoder's own list rather than a copy. Removing after the
				// loop avoids changing the list while iterating it.
				prioritizeAddresses = geoResult;
				for(Address lowPriority: lowPriorityAddresses) {
					prioritizeAddresses.remove(lowPriority);
				}
			}
			
			if(prioritizeAddresses != null) {
				return prioritizeAddresses;
			}
        } catch (Exception e) {
            // Any failure, including one from the geocoder, is printed and the task yields null.
            e.printStackTrace();
        }
        
        return null;
    }
    
    @Override
	protected final List<Address> doInBackground(final String... query) {
		return searchAddresses(query);
	}

	@Override
    protected final void onPostExecute(final List<Address> result) {
        // Runs before the result is checked, so it happens on success, on empty results and on
        // failure alike.
        HotelNearbyActivity.finishRequest(owner.activity);
        
    	if (result != null && result.size() > 0) {
            if (result.size() == 1) {
                owner.activity.moveTo(null, true, result.get(0), false);
            } else {
            	HotelNearbyActivity activity = owner.activity;
            	
				final AlertDialog dialog = new AlertDialog.Builder(activity).create();
				
				ListView listView = new ListView(activity);
				listView.setBackgroundColor(Color.WHITE);
				// The listener gets the same list the rows are built from, so a row position maps
				// to an address by index.
				listView.setOnItemClickListener(new AddressItemClickListener(activity, result, dialog));

				ArrayList<String> items = new ArrayList<String>();
				for(Address addr: result) {
					StringBuilder builder = new StringBuilder();
					// getMaxAddressLineIndex is -1 for an address with no lines, so the loop is
					// skipped and the row falls back to the unknown-location label.
					for(int i=0;i<=addr.getMaxAddressLineIndex();i++) {
						builder.append(addr.getAddressLine(i)).append(" ");
					}
					String addressLocation = builder.toString().trim();
					if(!CommonUtils.isNotEmpty(addressLocation)) {
						addressLocation = activity.getString(R.string.unknow_location);
					}
					items.add(addressLocation);
				}
				
				ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_single_choice, items);
				listView.setAdapter(adapter);
				listView.setItemsCanFocus(false);
				listView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
				
				dialog.setView(listView, 5, 5, 5, 5);
				dialog.show();
			}
        } else {
            CharSequence msgText = owner.activity.getText(R.string.error_search_address);
            Toast.makeText(owner.activity, msgText, Toast.LENGTH_SHORT).show();
        }
    }
}
