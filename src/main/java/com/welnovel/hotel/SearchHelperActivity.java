/*
 * Receives search intents and stores the query for the screen that sent it. The query goes into
 * the app's advanced-search or nearby query, depending on APP_DATA. Any non-null query is saved as
 * a recent suggestion, and then the activity finishes. For any action other than ACTION_SEARCH it
 * only logs the action.
 */
package com.welnovel.hotel;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Intent;
import android.os.Bundle;
import android.provider.SearchRecentSuggestions;

import com.welnovel.hotel.model.Logger;

public class SearchHelperActivity extends Activity {
	
	private Intent intent;
	private HotelWuyouApp app;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		intent = getIntent();
		app = (HotelWuyouApp)getApplication(); 
		
		String action = intent.getAction();
		
		Logger.logMessage("SearchHelperActivity:" + action);
		
		if(Intent.ACTION_SEARCH.equals(action)){
			
			String query = intent.getStringExtra(SearchManager.QUERY);

			String from = "";
			
			// The APP_DATA "search" value picks the target. "Advance" sets the advanced-search query,
			// "HotelList" the nearby query, anything else neither.
			if(intent.getBundleExtra(SearchManager.APP_DATA) != null){
				// When APP_DATA is present but has no "search" key, from becomes null, and neither
				// branch below matches.
				from = intent.getBundleExtra(SearchManager.APP_DATA).getString("search");	
			}
			
			Logger.logMessage("Search From:" + from);
			
			if("Advance".equals(from)){

				app.setAdvanceQuery(query);
				
			}else if ("HotelList".equals(from)){
				
				app.setNearbyQuery(query);
			}
			
			// Recent queries are stored through the suggestions provider registered under the
			// authority "com.welnovel.hf.search", in query-only mode.
			SearchRecentSuggestions suggestions = new SearchRecentSuggestions(this,
					"com.welnovel.hf.search", android.content.SearchRecentSuggestionsProvider.DATABASE_MODE_QUERIES);
			if(query!=null){
				suggestions.saveRecentQuery(query, null);
			}
			
			finish();
		}
	}

}
