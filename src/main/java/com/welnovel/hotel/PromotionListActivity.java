/*
 * Shows the promotion notices held by a shared PromotionLoader. onCreate picks the screen from the
 * static PromotionLoader.state. With 0 it starts a new load, with 1 it shows loading and starts a
 * PromotionWaitThread with a PromotionHandler, with 2 it builds the list, and with 3 it shows the
 * error view. The refresh menu item starts a new load and is disabled while the state is 1. Back
 * from a screen opened by any activity other than MoreActivity goes on to MoreActivity.
 */
package com.welnovel.hotel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.welnovel.hotel.model.Logger;
import com.welnovel.hotel.model.ImageDownloader;
import com.welnovel.hotel.model.ResultListener;
import com.welnovel.hotel.model.PromotionLoader;
import com.welnovel.hotel.model.entity.Notice;

import java.util.List;

/**
 * Lists notices from PromotionLoader. What is shown depends on PromotionLoader.state at creation.
 */
public class PromotionListActivity extends BaseActivity {
	private HotelWuyouApp app;

	/**
	 * Static, so every instance shares one loader; a refresh from the menu replaces it with a new
	 * one.
	 */
	private static PromotionLoader promotionService;
	List promotions;
	PromotionListAdapter adapter;
	Handler handler;
	ImageDownloader imageDownloader;

	private int count;
	private Thread loadThread;

	String noLinkText;
	String linkText;

	LayoutInflater inflater;
	ListView listView;
	/**
	 * Set by start to the activity that opened this screen; onBackPressed reads it.
	 */
	private static Activity sourceActivity;
	/**
	 * Becomes true the first time any notice is marked read on this screen.
	 */
	boolean anyRead = false;
	private ResultListener loadListener = new PromotionSyncCallback(this);



	/**
	 * Hides the loading view and shows the error view; the list view is left as it is.
	 */
	final void showEmptyState() {
		findViewById(R.id.loading).setVisibility(
				View.GONE);
		findViewById(R.id.error).setVisibility(
				View.VISIBLE);
		
		}

	public static void start(Activity activity) {
		Intent intent;

		PromotionListActivity.sourceActivity = activity;
		intent = new Intent(activity, PromotionListActivity.class);
		activity.startActivity(intent);

	}

	/**
	 * position is an index into promotions, which is filled only by showPromotions.
	 */
	static boolean isPromotionRead(PromotionListActivity activity, int position) {
		return ((Notice) activity.promotions.get(position)).isRead();
	}

	private void showLoading() {
		findViewById(R.id.loading).setVisibility(
				View.VISIBLE);
		findViewById(R.id.error)
				.setVisibility(View.GONE);
		findViewById(R.id.promotion_list)
				.setVisibility(View.GONE);
		
	}

	static void markPromotionRead(PromotionListActivity activity, int position) {
		// Only an unread notice is changed, to "read" = "1", so anyRead is set only by a real
		// change.
		if (!((Notice) activity.promotions.get(position)).isRead()) {
			activity.anyRead = true;
			((Notice) activity.promotions.get(position)).put("read", "1");
		}
	}

	final void showPromotions() {
		findViewById(R.id.loading).setVisibility(
				View.GONE);

		// The list comes from the shared loader, so promotionService must hold a finished load
		// when this runs.
		promotions = promotionService.getPromotionList().getPromotions();
		inflater = getLayoutInflater();
		listView = ((ListView) findViewById(R.id.promotion_list));
		listView.setVisibility(View.VISIBLE);

		if (promotions.size() > 0) {
			adapter = new PromotionListAdapter(this);
			listView.setAdapter(adapter);
			listView.setItemsCanFocus(false);
			count = promotions.size();
			// Every notice starts with selected set to false each time the list is built.
			for (int i = 0; i < count; ++i)
				((Notice) promotions.get(i)).selected = false;

			imageDownloader = new ImageDownloader();
			imageDownloader
					.setListener(new PromotionImageCallback(this));
			listView
					.setOnItemClickListener(new PromotionItemClickListener(this));

			noLinkText = getString(R.string.tip_no_ref_link);
			linkText = getString(R.string.status_promotion_msg);

		} else {
			// With no notices, a header text is added above the list and an adapter is still set,
			// so the message is shown.
			TextView empty = new TextView(this);
			empty.setText(getString(R.string.tip_no_promoton));
			listView.addHeaderView(empty);
			adapter = new PromotionListAdapter(this);
			listView.setAdapter(adapter);

		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The menu item uses the string resource id as its item id; onOptionsItemSelected and
		// onMenuOpened look it up by that id.
		menu.add(0, R.string.menu_reflash, 0, R.string.menu_reflash);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.string.menu_reflash) {
			showLoading();
			promotionService = new PromotionLoader(app, loadListener);
			promotionService.startLoad();
			return true;
		}
		return false;
	}

	@Override
	public boolean onMenuOpened(int featureId, Menu menu) {
		MenuItem reloadItem = menu.findItem(R.string.menu_reflash);

		// Reload is disabled only while PromotionLoader.state is 1 and enabled in every other
		// state.
		if (PromotionLoader.state != 1) {
			reloadItem.setEnabled(true);
		} else
			reloadItem.setEnabled(false);
		return super.onMenuOpened(featureId, menu);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// After the normal back handling, MoreActivity is started from the source activity unless
		// that activity is a MoreActivity itself.
		if(sourceActivity != null && !(sourceActivity instanceof MoreActivity))
		{
			Logger.logMessage(sourceActivity.toString());
			MoreActivity.start(sourceActivity);
		}
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.promotions);
		this.app = (HotelWuyouApp)this.getApplication();


		HotelWuyouActivity.createTitleBar(this,
				R.string.title_promotion);
		
		switch(PromotionLoader.state)
		{
		case 0: 
			showLoading();
			promotionService = 
				new PromotionLoader(app,loadListener);
			promotionService.startLoad();
			break;
		case 1:{
			showLoading();
			handler = new PromotionHandler(this);

			loadThread = new PromotionWaitThread(this);
			loadThread.start();
			break;
			}
		case 2:
			showPromotions();
			break;
		case 3:
			showEmptyState();
			break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The wait thread exists only when onCreate saw state 1, and it is interrupted so it stops
		// when the screen is destroyed.
		if(loadThread != null)
		{
			loadThread.interrupt();
		}
		if(!anyRead)
		{
		} 
	}

}
