package com.welnovel.hotel;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;

public class SettingActivity extends  PreferenceActivity implements Preference.OnPreferenceChangeListener {
	
	private HotelWuyouApp app;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Saved in the app's own preferences file, where HotelWuyouApp reads them.
		getPreferenceManager().setSharedPreferencesName("HotelFinderPref");
		addPreferencesFromResource(R.layout.setting);
		
		app = (HotelWuyouApp)getApplication();
		findPreference("last_notify").setOnPreferenceChangeListener(this);
	
	}

	// As the deals screen's box: the choice is saved first, then the evening alarm follows it.
	public boolean onPreferenceChange(Preference preference, Object newValue) {
		boolean isChecked = (Boolean) newValue;
		app.saveLastNotify(isChecked);
		if (isChecked) {
			app.scheduleNightNotify();
		} else {
			app.cancelNightNotify();
		}
		return true;
	}
}
