/*
 * Shows one hotel on a map, with its address, a directions text and a navigation button. onCreate
 * reads the hotel from HotelDetailActivity.hotelInfo and the address and directions from the cache
 * of HotelDetailActivity.detailTask. It then places a single marker overlay at the hotel's
 * coordinates and centres the map there. launch starts the screen with an intent that carries no
 * extras, so all its input comes through those statics. Analytics is told of each pause and
 * resume.
 */
package com.welnovel.hotel;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.analytics.agent.Analytics;

import com.mapabc.mapapi.GeoPoint;
import com.mapabc.mapapi.MapActivity;
import com.mapabc.mapapi.MapView;
import com.welnovel.hotel.model.entity.Hotel;

/**
 * Map screen for the hotel in HotelDetailActivity.hotelInfo. That static and
 * HotelDetailActivity.detailTask must be set before this starts, because onCreate reads both
 * directly.
 */
public class DetailMapActivity extends MapActivity {

	private Button routeButton;

	private TextView addressView;
	private MapView mapView;
	private TextView directionsView;
	
	public DetailMapActivity() {
		
	}
	
	public static void launch(Activity src) {
		Intent it = new Intent(src, DetailMapActivity.class);
		src.startActivity(it);
	}
	
	/* (non-Javadoc)
	 * @see com.mapabc.mapapi.MapActivity#isRouteDisplayed()
	 */
	@Override
	protected boolean isRouteDisplayed() {
		// No route is drawn on this map, so the map activity reports that none is displayed.
		return false;
	}

	/* (non-Javadoc)
	 * @see com.mapabc.mapapi.MapActivity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.detail_map_content);
		addressView = (TextView)findViewById(R.id.address);
		String address = HotelDetailActivity.detailTask.getCache().getByKey("address");
		HotelWuyouActivity.createTitleBar(this, HotelDetailActivity.hotelInfo.getByKey("name"));
		addressView.setText(address);
		
		directionsView = (TextView)findViewById(R.id.map_directions);
		CharSequence directions = HotelDetailActivity.detailTask.getCache().getByKey("directions");
		// A hotel with no directions entry in the cache shows the tip_no_traffic_info text
		// instead.
		if(directions == null){
			directions = getText(R.string.tip_no_traffic_info);
		}
		// The two trailing line breaks leave blank space below the directions text.
		directionsView.setText(directions + "\n\n");
		routeButton = (Button)findViewById(R.id.navi);
		getPackageManager();
		// The navigation button's handler gets this activity as its context.
		routeButton.setOnClickListener(new NavigateToMapListener(this));
		
		mapView = (MapView) findViewById(R.id.map);
		mapView.setBuiltInZoomControls(true);

		Drawable marker = getResources().getDrawable(R.drawable.map_marker);
		DetailMapOverlay overlay = new DetailMapOverlay(this, marker);

		Hotel hotel = HotelDetailActivity.hotelInfo;
		// GeoPoint takes microdegrees, so 31.2304 becomes 31230400; the cast truncates toward
		// zero. A missing lat or lng (a hotel opened from an order) gives 0.
		int lat = (int)(hotel.getLatitude()*1E6);
		int lng = (int)(hotel.getLongitude()*1E6);
		
		GeoPoint point = new GeoPoint(lat, lng);
		overlay.setPoint(point);
		overlay.setDrawFocusedItem(true);
		
		mapView.getOverlays().add(overlay);
		mapView.getController().setCenter(point);
		// Zoom level 14 is the starting zoom, and the built-in controls enabled above let the user
		// change it.
		mapView.getController().setZoom(14);
		mapView.setSatellite(false);
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// Analytics gets this screen's pause here and its resume below, each after the superclass
		// call.
		Analytics.onPause(this);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		Analytics.onResume(this);
	}
}
