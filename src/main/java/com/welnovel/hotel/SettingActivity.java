package com.welnovel.hotel;

import android.os.Bundle;
import android.preference.PreferenceActivity;

public class SettingActivity extends  PreferenceActivity {
	
	private HotelWuyouApp app;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Saved in the app's own preferences file, where HotelWuyouApp reads them.
		getPreferenceManager().setSharedPreferencesName("HotelFinderPref");
		addPreferencesFromResource(2130903108);
		
		app = (HotelWuyouApp)getApplication();
	
	}
}
