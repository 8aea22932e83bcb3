package com.welnovel.hotel;

import android.os.Bundle;
import android.preference.PreferenceActivity;

public class SettingActivity extends  PreferenceActivity {
	
	private HotelWuyouApp app;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// PreferenceActivity saves these values in the default shared preferences.
		addPreferencesFromResource(2130903108);
		
		app = (HotelWuyouApp)getApplication();
	
	}
}
