/*
 * Keeps recent search queries for suggestions under the com.welnovel.hf.search authority, which
 * must match the provider's declared authority.
 */
package com.welnovel.hotel.model;

import android.content.SearchRecentSuggestionsProvider;

public class SearchHistoryProvider extends SearchRecentSuggestionsProvider {
    
    public SearchHistoryProvider() {
    	Logger.logMessage("SearchHistoryProvider Creat...");
        setupSuggestions("com.welnovel.hf.search", DATABASE_MODE_QUERIES);
    }
}
