/*
 * Shows the user's favourite hotels in a list on the favourites tab. reloadFavors puts
 * FavorManager's list into the adapter and shows or hides the empty tip. It runs once in onCreate
 * and again when a screen started with request code 100 returns RESULT_OK. Taps on rows go to
 * FavorItemClickListener.
 */
package com.welnovel.hotel;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.welnovel.hotel.model.FavorManager;
import com.welnovel.hotel.model.HotelDataLoader;
import com.welnovel.hotel.model.HotelListAdapter;
import com.welnovel.hotel.model.entity.Hotel;

import java.util.List;

/**
 * Lists saved favourite hotels from FavorManager. An empty list shows tip_no_favor instead.
 */
public class FavorActivity extends BaseActivity {

	private ListView favorList;
	private HotelWuyouApp app;
	public static HotelDataLoader detailLoader;
	public static Hotel selectedHotel;
	
	HotelListAdapter favorAdapter;
	/**
	 * reload favor list.
	 */
	void reloadFavors() {
		FavorManager.getInstance();
		List<Hotel> items = FavorManager.getList();
		favorAdapter.setItems(items);

		// An empty list shows the tip_no_favor view and a non-empty one hides it, so the tip
		// follows each reload.
		if (items.size() == 0) {
			findViewById(R.id.tip_no_favor).setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.tip_no_favor).setVisibility(View.GONE);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		switch(requestCode) {
		// Only request code 100 with RESULT_OK reloads; other codes and cancelled results leave
		// the list as it is.
		case 100:
			if (resultCode == RESULT_OK) {
				reloadFavors();
			}
			break;
		}
			
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.favors);
		app = (HotelWuyouApp) getApplication();
		// The title bar is created and then hidden at once on this tab screen.
		HotelWuyouActivity.createTitleBar(this, R.string.favor_title).view.setVisibility(View.GONE);
		HotelWuyouActivity.setupTabs(this, R.id.footerFavor);
		
		favorList = (ListView) findViewById(R.id.favor_list);
		favorList.setOnItemClickListener(new FavorItemClickListener(this));

		favorAdapter = new HotelListAdapter(this, (byte) 0);
		favorList.setAdapter(favorAdapter);
		reloadFavors();
	}

}
