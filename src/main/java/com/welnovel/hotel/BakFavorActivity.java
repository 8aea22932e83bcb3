/*
 * Shows the app's favorite hotels as an expandable list, with one group per key of
 * app.getFavorites(). If the favorites are not loaded yet, onCreate shows a progress dialog and
 * asks the app to search for them through a FavorCallback; otherwise loadFavorites builds the list
 * at once. onResult matches task results against requestId and opens the hotel detail screen on
 * success.
 */
package com.welnovel.hotel;

import android.app.ExpandableListActivity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;

import com.welnovel.hotel.model.HotelDataLoader;
import com.welnovel.hotel.model.ResultListener;
import com.welnovel.hotel.model.entity.Hotel;
import com.welnovel.hotel.model.entity.HotelSummaryList;

import java.util.Map;
import java.util.Set;

public class BakFavorActivity  extends ExpandableListActivity  implements ResultListener {
	
	/**
	 * These are public static fields, so every instance shares them and other classes can reach
	 * them without an activity reference.
	 */
	public static String pendingKey;
	public static HotelDataLoader detailLoader;
	public static Hotel selectedHotel;

    private HotelWuyouApp app;
    BakFavorAdapter adapter;
    ProgressDialog progressDialog;
    private TextView emptyView;
    
    /**
     * Id of the task whose success opens the detail screen. It is set to -1 once handled, so a
     * repeated success for the same task is ignored.
     */
    int requestId;
    
    /**
     * Rebuilds the adapter from scratch on every call, so it also serves as a refresh.
     * app.getFavorites() must be non-null here. An empty map shows the tip view and hides the list
     * instead of wiring up the context menu and child clicks.
     */
    final void loadFavorites() {
    	// Create the adapter
    	adapter = new BakFavorAdapter(this, this); 
    	final Map favorites = app.getFavorites();
    	
		for (String key : (Set<String>) favorites.keySet()) {
			adapter.addGroup(key, (HotelSummaryList) favorites.get(key));
		}
    	
        // Set up our adapter
    	setListAdapter(adapter);
    	
    	emptyView = (TextView)findViewById(R.id.tip_no_favor);
    	if (favorites.size() == 0) {
    		emptyView.setVisibility(View.VISIBLE);
    		getExpandableListView().setVisibility(View.GONE);
    	} else {
    		emptyView.setVisibility(View.GONE);
    		// Register the ListView for context menu
    		final ExpandableListView elv = getExpandableListView();
    		registerForContextMenu(elv);
    	   	elv.setOnChildClickListener(new FavorChildClickListener(
                    this));
    	}
    }

    /**
     * The dialog is indeterminate and can be cancelled; cancelling goes to FavorCancelListener.
     */
    void showProgress(final String title, final String message) {
		progressDialog = ProgressDialog.show(BakFavorActivity.this, title, 
	            message, 
	            true,
	            true, new FavorCancelListener(this));		
	}

    @Override
	public final void onResult(final int taskId, final String result) {
		// result must be non-null. Any result other than "Success" dismisses the dialog and shows
		// the text, whatever the task id. A success for a different task is ignored and leaves the
		// dialog up.
		if (!result.equals("Success")) {
			progressDialog.dismiss();
			Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
		} else {
			if (requestId == taskId) {
				requestId = -1;
				HotelDetailActivity.launch(this, true);
				progressDialog.dismiss();
			}
		}
	}

	@Override
    public boolean onContextItemSelected(final MenuItem item) {
	    final ExpandableListView.ExpandableListContextMenuInfo info = 
	        (ExpandableListView.ExpandableListContextMenuInfo) item.getMenuInfo();
		boolean handled;

	    final int type = ExpandableListView.getPackedPositionType(info.packedPosition);
	    // A long-press on a child rebuilds the list from app.getFavorites(). A long-press on a
	    // group is reported as handled with no action, and any other position returns false.
	    if (type == ExpandableListView.PACKED_POSITION_TYPE_CHILD) {
			final int groupPos = ExpandableListView.getPackedPositionGroup(info.packedPosition);
			final int childPos = ExpandableListView.getPackedPositionChild(info.packedPosition);				
			adapter.getChild(groupPos, childPos);
			
			loadFavorites();
			handled = true;
		} else handled = type == ExpandableListView.PACKED_POSITION_TYPE_GROUP;
		
		return handled;
	}

    /** Called when the activity is first created. */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bakfavor);
       	HotelWuyouActivity.setupTabs(this, R.id.footerFavor);
 
		this.app = (HotelWuyouApp)this.getApplication();
		
    	final Map favorites = app.getFavorites();
        // Favorites not loaded yet: wait for them behind a progress dialog
        if (favorites == null) {
			final String title = "b";
			final String message = "a";
        	showProgress(title, message);
        	
        	app.searchFavorites(new FavorCallback(this));
        } else
        	loadFavorites();       
    }
    
    /*
     * method Called when a context menu for the view is about to be shown
     *
     * @see android.app.Activity#onCreateContextMenu(android.view.ContextMenu,
     *      android.view.View, android.view.ContextMenu.ContextMenuInfo)
     */
    @Override
    public void onCreateContextMenu(final ContextMenu menu, final View v,
         final ContextMenu.ContextMenuInfo menuInfo) {
		// Children and groups both get a single item with id 0 and differ only in its text.
		// onContextItemSelected tells them apart again by the packed position type.
		final int type;

		menu.setHeaderTitle(this.getText(R.string.remove_fa));

		type = ExpandableListView
		        .getPackedPositionType(((ExpandableListView.ExpandableListContextMenuInfo) menuInfo).packedPosition);

		if (type == ExpandableListView.PACKED_POSITION_TYPE_CHILD)
			menu.add(0, 0, 0, this.getText(R.string.long_press_fav_item));
		else if (type == ExpandableListView.PACKED_POSITION_TYPE_GROUP)
			menu.add(0, 0, 0, this.getText(R.string.long_press_fav_group));
	}

	@Override
	public void onPause() {
		super.onPause();
		// The class extends ExpandableListActivity rather than BaseActivity, so it repeats
		// BaseActivity's pause and resume calls itself. It does not make the two onCreate calls
		// made there.
		com.a.a.c.a(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		com.a.a.c.b(this);
	}
}
