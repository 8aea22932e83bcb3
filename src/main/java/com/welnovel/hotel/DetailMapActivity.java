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
 * Map screen for the hotel in HotelDetailActivity.hotel. That static and
 * HotelDetailActivity.dataLoader must be set before this starts, because onCreate reads both
 * directly.
 */
public class DetailMapActivity extends MapActivity {

	private Button routeButton;

	private TextView addressView;
	private MapView mapView;
	private TextView directionsView;
	
	public DetailMapActivity() {
		
	}
	
	/**
	 * No extras are passed; everything shown comes from the HotelDetailActivity statics.
	 */
	public static void launch(Activity src) {
		Intent it = new Intent(src, DetailMapActivity.class);
		src.startActivity(it);
	}
	
	/* (non-Javadoc)
	 * @see com.mapabc.mapapi.MapActivity#isRouteDisplayed()
	 */
	@Override
	protected boolean isRouteDisplayed() {
		// Only the hotel marker is drawn; no route is shown on this map.
		return false;
	}

	/* (non-Javadoc)
	 * @see com.mapabc.mapapi.MapActivity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.detail_map_view);
		addressView = (TextView)findViewById(R.id.map_address);
		String address = HotelDetailActivity.hotel.getByKey("address");
		HotelWuyouActivity.createTitleBar(this, HotelDetailActivity.hotel.getByKey("name"));
		addressView.setText(address);
		
		directionsView = (TextView)findViewById(R.id.map_directions);
		CharSequence directions = HotelDetailActivity.dataLoader.getCache().getByKey("directions");
		// With no cached directions, a string resource is shown instead.
		if(directions == null){
			directions = getText(R.string.directions_not_set);
		}
		directionsView.setText(directions + "\n\n");
		routeButton = (Button)findViewById(R.id.map_route);
		getPackageManager();
		routeButton.setOnClickListener(new NavigateToMapListener(this));
		
		mapView = (MapView) findViewById(R.id.map_view);
		mapView.setBuiltInZoomControls(true);

		Drawable marker = getResources().getDrawable(R.drawable.icon_a);
		DetailMapOverlay itemizedoverlay = new DetailMapOverlay(this, marker);

		Hotel h = HotelDetailActivity.hotel;
		// GeoPoint takes microdegrees, so 31.2304 becomes 31230400; the cast truncates toward
		// zero. A missing or non-numeric lat or lng throws.
		int lat = (int)(Double.valueOf(h.getByKey("lat"))*1E6);
		int lng = (int)(Double.valueOf(h.getByKey("lng"))*1E6);
		
		GeoPoint point = new GeoPoint(lat, lng);
		itemizedoverlay.setPoint(point);
		itemizedoverlay.setDrawFocusedItem(true);
		
		mapView.getOverlays().add(itemizedoverlay);
		mapView.getController().setCenter(point);
		mapView.getController().setZoom(14);
		mapView.setSatellite(false);
	}
	
	@Override
	public void onPause() {
		super.onPause();
		Analytics.onPause(this);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		Analytics.onResume(this);
	}
}
