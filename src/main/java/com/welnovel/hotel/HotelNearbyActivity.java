/*
 * Shows hotels around a destination point, both as markers on a map and as a paged list, and flips
 * between the two views. onCreate builds the shared SearchFilters, the search task, the callback
 * registry, the list and the shared hotelList, then calls setupMap, which places the overlays and
 * either moves to the tracked fix or opens the city dialog. moveTo changes the destination,
 * resolves its address directly or through ReverseGeocodeTask, and calls listView.sortByDistance.
 * loadPage builds a HotelSearchRequest from destPoint, selectedCity, the app's dates, the sort
 * keyword and the filters, and registers a callback under the returned id; onResult dispatches raw
 * responses through that registry. showSearchResult merges each page into hotelList, which both
 * the overlay and the list adapter are given, and picks a zoom with zoomToFit.
 */
package com.welnovel.hotel;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.analytics.agent.Analytics;
import com.mapbar.android.maps.GeoPoint;
import com.mapbar.android.maps.MapActivity;
import com.mapbar.android.maps.MapView;
import com.welnovel.util.CommonUtils;
import com.welnovel.util.EventReporter;
import com.welnovel.hotel.flip.FlipAnimations;
import com.welnovel.hotel.model.CallbackRegistry;
import com.welnovel.hotel.model.CityCatalog;
import com.welnovel.hotel.model.SearchFilters;
import com.welnovel.hotel.model.HotelDataLoader;
import com.welnovel.hotel.model.HotelGridAdapter;
import com.welnovel.hotel.model.HotelSearchData;
import com.welnovel.hotel.model.HotelSearchTask;
import com.welnovel.hotel.model.Logger;
import com.welnovel.hotel.model.ResultListener;
import com.welnovel.hotel.model.entity.Hotel;
import com.welnovel.hotel.model.entity.NearbyHotels;
import com.welnovel.hotel.model.entity.City;
import com.welnovel.hotel.model.location.LocationCallback;
import com.welnovel.hotel.model.location.LocationTracker;
import com.welnovel.hotel.model.overlay.HotelOverlay;
import com.welnovel.hotel.model.overlay.InfoBubbleOverlay;
import com.welnovel.hotel.model.request.HotelDetailRequest;
import com.welnovel.hotel.model.request.HotelSearchRequest;
import com.welnovel.hotel.widget.CityListAdapter;
import com.welnovel.hotel.widget.LoadMoreListener;
import com.welnovel.hotel.widget.MMImageButton;
import com.welnovel.hotel.widget.MoreListView;
import com.welnovel.hotel.widget.ViewFlipper3D;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HotelNearbyActivity extends MapActivity implements
        Animation.AnimationListener, LocationCallback, ResultListener, LoadMoreListener {

    /**
     * Static, so it is shared by every instance; each loadHotelDetail call replaces it with a new
     * loader.
     */
    public static HotelDataLoader detailTask;
    /**
     * Static; loadHotelDetail sets it to the hotel whose details it has just requested.
     */
    public static Hotel selectedHotel;
    /**
     * Replaced on every setupMap call, which first removes the previous instance from the map's
     * overlays.
     */
    HotelOverlay hotelOverlay;
    View listContainer;
    private TextView emptyView;
    MoreListView listView;
    View mapContainer;
    MapView mapView;
    /**
     * showProgress creates a dialog only when this one is null or not showing, and otherwise just
     * changes its title and message.
     */
    ProgressDialog progressDialog;
    private Handler handler;
    TextView hintView;
    private TextView navigateView;
    private EditText searchEdit;
    HotelWuyouApp app;
    /**
     * Current search centre in microdegrees. It is set by setupMap and moveTo, and read by
     * loadPage for lat/lng, by zoomToFit and by showSearchResult for distances.
     */
    GeoPoint destPoint;
    /**
     * The SearchFilters held by the app, so changes made here and in onActivityResult are visible
     * to other screens.
     */
    SearchFilters searchParams;
    private HotelSearchRequest searchRequest;
    /**
     * May stay null when no locality has matched a catalog name; loadPage then sends an empty city
     * id.
     */
    City selectedCity;
    HotelSearchTask searchService;
    Vibrator vibrator;
    ViewFlipper3D flipper;
    private MMImageButton filterButton;
    MMImageButton mapButton;
    MMImageButton listButton;
    MMImageButton destButton;
    MMImageButton dateButton;
    Animation fadeAnimation;
    HotelNearbyViewHolder popup;
    private CityCatalog cityData;
    /**
     * Maps request ids returned by the search and detail loaders to the callbacks that handle
     * their responses.
     */
    CallbackRegistry callbacks;
    private Button cityCloseButton;
    private TextView cityNameView;
    boolean mapCentered;
    private GridView cityGrid;
    EditText cityEdit;
    CityListAdapter cityAdapter;
    Dialog cityDialog;
    ListView cityList;
    private View.OnClickListener clickListener;
    InfoBubbleOverlay myLocationOverlay;
    /**
     * The single list of hotels shown by both views; showSearchResult fills it and the overlay and
     * adapter are only handed it.
     */
    HotelSearchData hotelList;
    private TextView listLoadingView;
    HotelGridAdapter hotelListAdapter;
    /**
     * Set by moveTo from its rezoom argument. showSearchResult reads it to decide on zooming,
     * then clears it.
     */
    boolean pendingRefresh = false;
    private boolean firstLoad = true;
    /**
     * -1 means no request is in flight; loadPage and loadHotelDetail set it, and finishRequest and
     * resetRequestId put it back to -1.
     */
    int requestId = -1;
    /**
     * Registered for the "finish" action in onCreate. onDestroy unregisters it only while
     * non-null, so after clearFinishReceiver has nulled it no unregister happens.
     */
    BroadcastReceiver finishReceiver = new NearbyCloseReceiver(this);
    /**
     * 标记已经按过一次back
     */
    private boolean backPressedOnce = false;
    boolean usingMyLocation = false;
    /**
     * Starts true while the list container is hidden. When toggleMode leaves it true, it prepares
     * the map side (overlay result, zoom) and shows the map button; when false, it prepares the
     * list side.
     */
    boolean listMode = true;

    /**
     * Runs from onCreate and again from onLocated. The popup, the bubble view and its overlay are
     * created only once; a later call puts its new hotel overlay in place of the earlier one.
     */
    private void setupMap() {

        // getPointOrCurrent gives a starting centre even when getPoint has no fix, which the check
        // at the end of this method relies on.
        LocationTracker tracker = this.app.obtainLocationTracker();
        this.destPoint = tracker.getPointOrCurrent();
        this.vibrator = (Vibrator) this
                .getSystemService(Context.VIBRATOR_SERVICE);
        this.mapContainer = this.findViewById(R.id.mapcontent);
        this.mapView = (MapView) mapContainer.findViewById(R.id.mapview);
        this.mapView.setSatellite(false);
        this.mapView.setStreetView(false);
        this.mapView.setTraffic(false);
        this.mapView.setBuiltInZoomControls(true);

        // A new handler on each call; it is passed to the location overlay below, so the overlay
        // always uses the latest one.
        this.handler = new DestinationHandler(this);

        Bitmap marker = BitmapFactory.decodeResource(getResources(),
                R.drawable.map_marker);
        BitmapDrawable icon = new BitmapDrawable(marker);
        // Removing the earlier overlay keeps repeated calls from stacking several hotel overlays
        // on the map.
        this.mapView.getOverlays().remove(this.hotelOverlay);
        this.hotelOverlay = new HotelOverlay(this, icon);
        this.hotelOverlay.setDrawFocusedItem(true);
        // The overlay shares the activity's hotelList, so later merges in showSearchResult only
        // need setResult and invalidate to show up.
        this.hotelOverlay.setResult(this.hotelList);
        hotelOverlay.setListener(new MapItemListener(this));
        // The popup is inflated and added to the map once. It stays hidden until something else
        // makes it visible.
        if (this.popup == null) {
            this.popup = new HotelNearbyViewHolder(this);
            this.popup.view = ((LayoutInflater) this
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.overlay_popup, null);
            this.popup.textView = (TextView) popup.view
                    .findViewById(R.id.popupText);
            this.popup.layoutParams = new MapView.LayoutParams(-1, -1, 0, 0, 81);
            this.popup.layoutParams.mode = 1;

            popup.textView.setOnClickListener(new PopupClickListener(this));
            mapView.addView(popup.view);
            popup.view.setVisibility(View.GONE);
        }

        mapView.getController().setCenter(this.destPoint);
        // Created once. Its point and handler are refreshed on every call below.
        if (this.myLocationOverlay == null) {
            LayoutInflater inflator = this.getLayoutInflater();
            View bubbleView = inflator.inflate(R.layout.myplace_popup, null);
            bubbleView.setVisibility(View.GONE);
            this.mapView.addView(bubbleView, new MapView.LayoutParams(-1, -1, null, 81));
            Drawable bubble = this.getResources().getDrawable(
                    R.drawable.myplace_popup);
            this.myLocationOverlay = new InfoBubbleOverlay(this, bubbleView, bubble);
            this.myLocationOverlay.enableCustomTouch();
            this.myLocationOverlay.setListener(new NearbyEmptyListener(this));
            this.mapView.getOverlays().add(this.myLocationOverlay);
        }
        this.myLocationOverlay.setPoint(this.destPoint);
        this.myLocationOverlay.setHandler(handler);
        // Added after the location overlay, so on the first call the hotel overlay comes later in
        // the map's overlay list.
        this.mapView.getOverlays().add(this.hotelOverlay);
        mapView.setVisibility(View.VISIBLE);
        this.searchEdit = (EditText) this.findViewById(R.id.search);
        navigateView = (TextView) this.findViewById(R.id.tip_set_dest);
        navigateView.setOnClickListener(new LocationsClickListener(this));

        this.searchEdit.setOnClickListener(new SearchClickListener(this));
        this.searchEdit.addTextChangedListener(new SearchTextWatcher(this));

        ((ImageButton) this.findViewById(R.id.btnLocal))
                .setOnClickListener(new LocateClickListener(this));
        Button moreFilter = (Button) this.findViewById(R.id.btnMore);
        moreFilter.setOnClickListener(new MapMoreClickListener(this));

        // With no located point the user is asked to pick a city and warned. Otherwise the map
        // moves to the fix with rezoom and checkCity both true.
        if (tracker.getPoint() == null) {
            showCityDialog();
            Toast.makeText(this, this.getString(R.string.get_current_failed),
                    Toast.LENGTH_SHORT).show();
        } else {
            moveTo(tracker.getPoint(), true, tracker.getAddress(), true);
        }

    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, HotelNearbyActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivity(intent);
    }

    /**
     * Builds a display name for the address, shows it in the location bubble, may pick
     * selectedCity from the locality, and on checkCity moves saves the result into the location
     * tracker.
     */
    private void updateDestination(Address addr, boolean checkCity) {
        Logger.logMessage("destUpdate" + addr + "---"
                + addr.getLocality());
        String displayName = "";
        for (int i = 0, count = addr.getMaxAddressLineIndex(); i < count; i++) {
            if (addr.getAddressLine(i).equals(addr.getLocality())) {
                displayName = new StringBuilder().append(
                        addr.getAddressLine(Math.max(i - 1, 0))).append(
                        addr.getAddressLine(Math.max(i - 2, 0))).toString();
                break;
            }
        }
        // Falls back to the thoroughfare, then to "latitude,longitude" when no line matched or the
        // joined text is empty.
        if (!CommonUtils.isNotEmpty(displayName)) {
            displayName = addr.getThoroughfare();
            if (!CommonUtils.isNotEmpty(displayName)) {
                displayName = new StringBuilder().append(addr.getLatitude())
                        .append(",").append(addr.getLongitude()).toString();
            }
        }
        this.myLocationOverlay.showMessage(displayName, checkCity);
        // Entered when a locality exists and either no city is selected yet or checkCity is set.
        if ((selectedCity == null || checkCity)
                && CommonUtils.isNotEmpty(addr.getLocality())) {
            String locality = addr.getLocality();
            // Names of four or more characters are cut to their first two plus "..": a name of
            // eight characters becomes its first two followed by "..", while a three-character
            // name is shown whole.
            destButton
                    .setLabel(locality.length() >= 4 ? new StringBuilder()
                            .append(addr.getLocality().substring(0, 2))
                            .append("..").toString() : addr.getLocality());
            // The first catalog name that the locality starts with wins, so the order returned by
            // getNames decides between overlapping prefixes. With no match, selectedCity keeps its
            // earlier value.
            for (Object n : this.cityData.getNames()) {
                String name = (String) n;
                if (locality.startsWith(name)) {
                    this.selectedCity = this.cityData.findCity("name",
                            name);
                    break;
                }
            }
        }
        if (selectedCity != null) {
            City data = selectedCity;
            destButton.setLabel(data.getByKey("name").length() >= 4 ? new StringBuilder()
                    .append(data.getByKey("name").substring(0, 2))
                    .append("..").toString() : data
                    .getByKey("name"));

            // The destination tip is offered only when the selected city carries a locations list.
            if (data.getLocations() != null) {
                navigateView.setVisibility(View.VISIBLE);
            }
            else
            {
                navigateView.setVisibility(View.GONE);
            }
        }
        // Only checkCity moves persist the address, selected city and display name into the
        // location tracker.
        if (checkCity) {
            if (addr != null) {
                app.getLocationTracker()
                        .restore(addr, selectedCity, displayName);
            }
        }
    }

    /**
     * Picks a zoom level from the spread of the hotels around the given point.
     */
    private void zoomToFit(GeoPoint p) {
        // Works in microdegrees relative to p: top and bottom are the largest and smallest
        // latitude offsets, and left is the smallest longitude offset. Hotel coordinates are
        // truncated by the int cast.
        if (p != null) {
            int bottom = Integer.MAX_VALUE;
            int originLatitude = p.getLatitudeE6();
            int originLongitude = p.getLongitudeE6();
            int top = Integer.MIN_VALUE;
            int left = Integer.MAX_VALUE;
            for (Hotel hotel : (List<Hotel>) this.hotelList.items) {
                int latitude = (int) (hotel.getLatitude() * 1E06);
                int longitude = (int) (hotel.getLongitude() * 1E06);
                int diffLatitude = latitude - originLatitude;
                int diffLongitude = longitude - originLongitude;
                if (diffLatitude > top) {
                    top = diffLatitude;
                }
                if (diffLatitude < bottom) {
                    bottom = diffLatitude;
                }
                if (diffLongitude < left) {
                    left = diffLongitude;
                }
            }
            int height;
            // With every hotel on one side of p, height is the farther offset; otherwise it is the
            // full span. For example, offsets of +30000 and -20000 give 50000.
            if (top > 0 && bottom > 0 || top < 0 && bottom < 0) {
                height = top > 0 ? Math.abs(top) : Math.abs(bottom);
            } else {
                height = top - bottom;
            }
            int width;
            // Only a westward spread counts as width. Without one, width is set to
            // Integer.MIN_VALUE so that height always decides the level.
            if (left < 0) {
                width = Math.abs(left);
            } else {
                height -= bottom;
                width = Integer.MIN_VALUE;
            }
            int level;
            // Each step of 10000 microdegrees (0.01 degree) of the larger extent lowers the zoom:
            // 0–4 give 11, 5–6 give 10, 7–10 give 9, 11–14 give 8, and anything else gives 7. A
            // height of 50000 against a width of 15000 gives 5, so level 10.
            switch ((height <= width ? width : height) / 10000) {
                case 0:
                    level = 11;
                    break;
                case 1:
                    level = 11;
                    break;
                case 2:
                    level = 11;
                    break;
                case 3:
                    level = 11;
                    break;
                case 4:
                    level = 11;
                    break;
                case 5:
                    level = 10;
                    break;
                case 6:
                    level = 10;
                    break;
                case 7:
                    level = 9;
                    break;
                case 8:
                    level = 9;
                    break;
                case 9:
                    level = 9;
                    break;
                case 10:
                    level = 9;
                    break;
                case 11:
                    level = 8;
                    break;
                case 12:
                    level = 8;
                    break;
                case 13:
                    level = 8;
                    break;
                case 14:
                    level = 8;
                    break;
                default:
                    level = 7;
                    break;
            }
            this.mapView.getController().setZoom(level);
            return;
        }
        // Reached only when p is null; the map then falls back to zoom level 15.
        this.mapView.getController().setZoom(15);
    }

    /**
     * If addr is given, its coordinates replace point. rezoom is only stored into
     * pendingRefresh for showSearchResult. checkCity is what updateDestination receives as its checkCity.
     */
    final void moveTo(GeoPoint point, boolean rezoom, Address addr, boolean checkCity) {
        if (addr != null) {
            point = new GeoPoint((int) (addr.getLatitude() * 1E6),
                    (int) (addr.getLongitude() * 1E6));
        }
        this.destPoint = point;
        // The map animates to the new point and the bubble moves at once, before any address is
        // known.
        mapView.getController().animateTo(this.destPoint);
        myLocationOverlay.setPoint(this.destPoint);
        Logger.logMessage("mDest:" + this.destPoint);
        if (addr != null) {
            updateDestination(addr, checkCity);
        } else {
            // Without an address, the name is resolved in the background, and checkCity travels
            // with the task.
            new ReverseGeocodeTask(this, checkCity)
                    .execute(new GeoPoint[] { point });
        }

        this.pendingRefresh = rezoom;
        // Runs after pendingRefresh is stored, so anything this triggers already sees the new
        // rezoom flag and destPoint.
        listView.sortByDistance();
    }

    /**
     * Static entry to updateDestination that takes the activity as its first argument.
     */
    static void applyAddress(HotelNearbyActivity activity, Address addr, boolean checkCity) {
        activity.updateDestination(addr, checkCity);
    }

    /**
     * Cancels the adapter's pending loads, starts a new detail loader, and records the hotel. The
     * callback is registered only after loadDetail has returned the id it is keyed by.
     */
    static void loadHotelDetail(HotelNearbyActivity activity, Hotel hotel) {
        activity.hotelListAdapter.cancelLoads();
        detailTask = new HotelDataLoader(activity);
        activity.showProgress(activity.getString(R.string.normal_dlg_title), activity.getString(R.string.tip_loading_detail), null);
        selectedHotel = hotel;
        String id = hotel.getByKey("id");
        HotelDetailRequest request = new HotelDetailRequest(id);
        request.putParam("date_checkin", activity.app.getCheckInDateText());
        request.putParam("date_checkout", activity.app.getCheckOutDateText());
        activity.requestId = detailTask.loadDetail(request);
        activity.callbacks.addCallback(activity.requestId, new NearbyResultCallback(activity));
    }

    static void showProgressMessage(HotelNearbyActivity activity, String msg) {
        activity.showProgress(null, msg, null);
    }

    static void showProgressMessage(HotelNearbyActivity activity, String msg,
            DialogInterface.OnCancelListener onCancelListener) {
        activity.showProgress(null, msg, onCancelListener);
    }

    /**
     * A new dialog is indeterminate and cancelable, and its cancel listener wraps onCancelListener
     * in CancelHandler. When a dialog is already showing, only its title and message change and
     * the given listener is not attached.
     */
    final void showProgress(final String title, final String msg,
            final DialogInterface.OnCancelListener onCancelListener) {
        if (this.progressDialog == null || !this.progressDialog.isShowing()) {
            this.progressDialog = ProgressDialog.show(this, title, msg, true,
                    true, null);
            this.progressDialog
                    .setOnCancelListener(new CancelHandler(this,
                            onCancelListener));
        } else {
            progressDialog.setTitle(title);
            progressDialog.setMessage(msg);
        }
    }

    /**
     * Counts how many of the five filter fields are non-empty and shows that number through the
     * filter_msg format string; a keyword and a star value alone give 2.
     */
    private void updateFilterCount() {
        SearchFilters params = this.searchParams;
        Logger.logMessage(new StringBuilder().append(params.keyword).append("-")
                .append(params.price).append("-").append(params.radius)
                .append("-").append(params.star).append("-")
                .append(params.brand).toString());
        int count = 0;
        if (CommonUtils.isNotEmpty(params.keyword)) {
            count += 1;
        }
        if (CommonUtils.isNotEmpty(params.price)) {
            count += 1;
        }
        if (CommonUtils.isNotEmpty(params.radius)) {
            count += 1;
        }
        if (CommonUtils.isNotEmpty(params.star)) {
            count += 1;
        }
        if (CommonUtils.isNotEmpty(params.brand)) {
            count += 1;
        }
        String text = String.format(getString(R.string.filter_msg), count);
        ((TextView) this.findViewById(R.id.filter_msg)).setText(text);
    }

    static void clearFinishReceiver(HotelNearbyActivity activity) {
        activity.finishReceiver = null;
    }

    /**
     * The city's latitude and longitude strings are parsed as doubles and scaled to microdegrees,
     * so "31.2" becomes 31200000.
     */
    static void selectCity(HotelNearbyActivity activity, City city) {
        activity.cityDialog.dismiss();
        activity.selectedCity = city;
        int latitude = (int) (Double.valueOf(activity.selectedCity.getByKey("latitude")) * 1E06);
        int longitude = (int) (Double.valueOf(activity.selectedCity.getByKey("longitude")) * 1E06);
        if (activity.selectedCity != null) {
            activity.destButton.setLabel(activity.selectedCity.getByKey("name").length() >= 4
                    ? new StringBuilder().append(activity.selectedCity.getByKey("name").substring(0, 2))
                            .append("..").toString()
                    : activity.selectedCity.getByKey("name"));
        }
        // rezoom is true, so the next result rezooms. addr is null, so the name comes from
        // reverse geocoding.
        activity.moveTo(new GeoPoint(latitude, longitude), true, null, false);
    }

    /**
     * Cancelling, rather than dismissing, a showing progress dialog also fires its cancel listener
     * before the error dialog appears.
     */
    static void showError(HotelNearbyActivity activity, String msg) {
        if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
            activity.progressDialog.cancel();
        }
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        dialog.setCancelable(true);
        dialog.setTitle(R.string.search_error_title);
        dialog.setMessage(msg);
        dialog.show();
    }

    /**
     * The dialog is built on the first call and reused. Every call clears the search text, hides
     * the full city list and refreshes the current-city line.
     */
    final void showCityDialog() {
        EventReporter.sendActivityEvent(this, "chgCity");
        if (this.cityDialog == null) {
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View content = getLayoutInflater().inflate(R.layout.city_select,
                    null);
            this.cityCloseButton = (Button) content.findViewById(R.id.close);
            cityCloseButton.setOnClickListener(new CityCloseClickListener(
                    this));
            this.cityNameView = (TextView) content.findViewById(R.id.city_name);
            this.cityNameView.setOnClickListener(new DismissAndLocateClickListener(
                    this));

            this.cityGrid = (GridView) content.findViewById(R.id.hot_city_grid);
            this.cityGrid
                    .setOnItemClickListener(new HotCityClickListener(this));
            this.cityGrid.setAdapter(new NameArrayAdapter(this, this, this.cityData
                    .getHotIndexList()));
            this.cityList = (ListView) content.findViewById(R.id.city_list);
            List infos = this.cityData.cities.getItems();
            this.cityAdapter = new CityListAdapter(this, infos);
            this.cityList.setAdapter(cityAdapter);
            this.cityList.setOnItemClickListener(new CityListClickListener(this));

            this.cityEdit = (EditText) content.findViewById(R.id.search_text);
            this.cityEdit.setOnClickListener(new ShowPanelClickListener(this));
            this.cityEdit.addTextChangedListener(new NearbyFilterWatcher(this));
            cityList.setOnTouchListener(new HideKeyboardTouchListener(this));

            ((TextView) content.findViewById(R.id.more_city))
                    .setOnClickListener(new MoreCityClickListener(this));

            dialog.setContentView(content);
            dialog.setOnKeyListener(new CloseCityPanelKeyListener(this));
            this.cityDialog = dialog;
        }
        cityEdit.setText("");
        cityList.setVisibility(View.GONE);
        String city = this.app.getLocationTracker().source;
        this.cityNameView.setClickable(true);
        this.cityNameView.setTextColor(0xff7b491e);
        // With no tracked source name, the line reads "locating" in the second colour and is not
        // clickable; otherwise it shows the source name, clickable, in the first colour.
        if (!CommonUtils.isNotEmpty(city)) {
            city = getString(R.string.locating);
            this.cityNameView.setClickable(false);
            this.cityNameView.setTextColor(0xff444444);
        }
        this.cityNameView.setText(city);
        this.cityDialog.show();
    }

    /**
     * Marks no request as pending and closes the progress dialog if it is showing.
     */
    static void finishRequest(HotelNearbyActivity activity) {
        activity.requestId = -1;
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
    }

    static void clearPendingRefresh(HotelNearbyActivity activity) {
        activity.pendingRefresh = false;
    }

    /**
     * At flipper index 0 it flips forward to the next child; from any other index it flips back.
     * Each direction gets its own pair of in and out animations.
     */
    static void toggleMode(HotelNearbyActivity activity) {
        if (activity.flipper.getCurrentIndex() == 0) {
            Animation inAnimation = FlipAnimations.createFlipAnimation(activity.flipper, false, true);
            activity.flipper.setInAnimation(inAnimation);
            Animation outAnimation = FlipAnimations.createFlipAnimation(activity.flipper, true, true);
            activity.flipper.setOutAnimation(outAnimation);
            activity.flipper.showNext();
        } else {
            Animation inAnimation = FlipAnimations.createFlipAnimation(activity.flipper, false, false);
            activity.flipper.setInAnimation(inAnimation);
            Animation outAnimation = FlipAnimations.createFlipAnimation(activity.flipper, true, false);
            activity.flipper.setOutAnimation(outAnimation);
            activity.flipper.showPrevious();
        }
        // XOR with true toggles the flag, and the branch below then configures the view matching
        // its new value.
        activity.listMode ^= true;
        if (activity.listMode) {
            activity.listButton.setVisibility(View.GONE);
            activity.mapButton.setVisibility(View.VISIBLE);
            activity.findViewById(R.id.searchlayout).setVisibility(View.VISIBLE);
            activity.findViewById(R.id.sortlayout).setVisibility(View.GONE);
            activity.hotelOverlay.setResult(activity.hotelList);
            activity.zoomToFit(activity.destPoint);
        } else {
            activity.mapButton.setVisibility(View.GONE);
            activity.listButton.setVisibility(View.VISIBLE);
            activity.findViewById(R.id.searchlayout).setVisibility(View.GONE);
            activity.findViewById(R.id.sortlayout).setVisibility(View.VISIBLE);
            activity.hotelListAdapter.setResult(activity.hotelList);
            activity.listView.setAdapter(activity.hotelListAdapter);
        }
    }

    static void openAdvanceSearch(HotelNearbyActivity activity) {
        SearchFilters params = activity.searchParams;
        // The order of this array is keyword, radius, price, star, brand. onActivityResult unpacks
        // indices 0-4 in this same order, so both places must change together.
        String[] setting = {params.keyword, params.radius, params.price, params.star, params.brand};
        Intent intent = new Intent(activity, AdvanceSearchActivity.class);
        intent.putExtra("setting", setting);
        // Request code 0 is the case that onActivityResult unpacks.
        activity.startActivityForResult(intent, 0);
    }

    /**
     * Handles a completed search page. The hotels are appended when pages are already loaded and
     * replace hotelList otherwise; the overlay, the zoom and the visible list are then refreshed.
     */
    static void showSearchResult(HotelNearbyActivity activity) {
        NearbyHotels result = activity.searchService.getResult();
        // Distances are measured from the current destPoint before the hotels are merged.
        result.updateDistances(activity.destPoint);
        if (activity.listView.hasLoadedPages()) {
            HotelSearchData data = activity.hotelList;
            result.getCount();
            for (Hotel hotel : (List<Hotel>) result.getHotels()) {
                data.items.add(hotel);
            }
        } else {
            HotelSearchData data = activity.hotelList;
            result.getCount();
            List hotels = result.getHotels();
            data.items.clear();
            for (Hotel hotel : (List<Hotel>) hotels) {
                data.items.add(hotel);
            }
        }
        // Tells the list how many hotels this page held and the total reported by the result.
        activity.listView.onRefreshComplete(result.getHotels().size(), result.getCount());
        activity.hotelOverlay.setResult(activity.hotelList);
        // hasLoadedPages is asked again after onRefreshComplete, rather than reusing the earlier
        // answer.
        if (activity.listView.hasLoadedPages()) {
            activity.zoomToFit(activity.destPoint);
            activity.mapContainer.requestLayout();
        } else if (activity.pendingRefresh) {
            activity.zoomToFit(activity.destPoint);
        }
        activity.mapView.invalidate();
        // The list adapter is refreshed here only while the list container is visible; toggleMode
        // refreshes it when switching.
        if (activity.listContainer != null && activity.listContainer.getVisibility() == View.VISIBLE) {
            activity.hotelListAdapter.setResult(activity.hotelList);
        }
        // Cleared after every result, so a rezoom move rezooms for one result only.
        activity.pendingRefresh = false;
    }

    static void resetRequestId(HotelNearbyActivity activity) {
        activity.requestId = -1;
    }

    @Override
    public final void loadPage(int pageNumber) {
        String[] keywords = this.getResources().getStringArray(R.array.sorts_values);
        // Finds the position of the current sort keyword in sorts_values and uses the same
        // position in sorts for the button label. The two arrays must stay parallel.
        int i = 0;
        // The loop does not break, so if the keyword appears more than once the last position
        // wins.
        for (String item : keywords) {
            if (item.equals(listView.getKeyword())) {
                String[] labels = this.getResources().getStringArray(R.array.sorts);
                ((MMImageButton) findViewById(R.id.sort_btn)).setLabel(labels[i]);
            }
            i++;
        }
        // Progress is shown when listMode is set or no page is loaded yet. The first call ever
        // uses the "loaded" text and later calls use "hotel_loading".
        if (this.listMode || !listView.hasLoadedPages()) {
            this.showProgress(null, this.getString(firstLoad ? R.string.loaded
                    : R.string.hotel_loading), null);
        }

        firstLoad = false;

        String id = selectedCity == null ? "" : selectedCity
                .getByKey("id");
        String uid = this.app.getUid();
        this.searchRequest = new HotelSearchRequest(id, uid);
        this.searchRequest.putParam("type", "hotel_searchx");
        HotelSearchRequest request = this.searchRequest;
        // Converts back to degrees, so 31200000 microdegrees becomes 31.2.
        double latitude = destPoint.getLatitudeE6() / 1E06;
        double longitude = destPoint.getLongitudeE6() / 1E06;
        request.putParam("lat", String.valueOf(latitude));
        request.putParam("lng", String.valueOf(longitude));
        this.searchRequest.putParam("date_checkin",
                this.app.getCheckInDateText());
        this.searchRequest.putParam("date_checkout",
                this.app.getCheckOutDateText());
        this.searchRequest.putParam("page",
                String.valueOf(pageNumber));
        this.searchRequest.putParam("sort", listView.getKeyword());
        SearchFilters params = this.searchParams;

        // Each filter goes under its own param, the keyword under "q". Empty fields are left out. HashMap
        // gives no fixed order for these params.
        Map<String, String> filter = new HashMap<String, String>();
        if (CommonUtils.isNotEmpty(params.keyword)) {
            filter.put("q", params.keyword);
        }
        if (CommonUtils.isNotEmpty(params.price)) {
            filter.put("price", params.price);
        }
        if (CommonUtils.isNotEmpty(params.radius)) {
            filter.put("radius", params.radius);
        }
        if (CommonUtils.isNotEmpty(params.star)) {
            filter.put("star", params.star);
        }
        if (CommonUtils.isNotEmpty(params.brand)) {
            filter.put("brand", params.brand);
        }
        for (String paramKey : filter.keySet()) {
            this.searchRequest.putParam(paramKey, filter.get(paramKey));
        }
        // The callback is keyed by the id search returns. onResult later dispatches the raw
        // response to it through callbacks.
        this.requestId = this.searchService.search(this.searchRequest);
        this.callbacks.addCallback(this.requestId,
                new SearchResultCallback(this));
    }

    @Override
    public final void onResult(int requestId, String rawResponse) {
        // Hands the raw response to whichever callback loadPage or loadHotelDetail registered
        // under this id.
        callbacks.resolveCallback(requestId, rawResponse);
    }

    @Override
    public final void onLocated(LocationTracker tracker) {
        // A new fix makes the map visible and reruns setupMap, which replaces the hotel overlay
        // and moves to the fix.
        this.findViewById(R.id.mapcontent).setVisibility(View.VISIBLE);
        this.setupMap();
    }

    @Override
    protected boolean isRouteDisplayed() {
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
        case 0:
            // New filters are copied in, and pendingRefresh is cleared before sortByDistance, so
            // the reload they cause does not rezoom.
            if (resultCode == Activity.RESULT_OK) {

                // Indices mirror the array built in openAdvanceSearch: 0 keyword, 1 radius, 2 price, 3
                // star, 4 brand.
                String[] params = data.getStringArrayExtra("setting");
                SearchFilters p = this.searchParams;
                p.keyword = params[0];
                p.radius = params[1];
                p.price = params[2];
                p.star = params[3];
                p.brand = params[4];
                this.updateFilterCount();
                this.pendingRefresh = false;
                this.listView.sortByDistance();
            } else if (resultCode == -9
                    && LocationsActivity.selectedAddress != null) {
                moveTo(null, true, LocationsActivity.selectedAddress, false);
            }
            break;
        default:
            break;
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The end of the fade hides the hint. The end of any other animation posts
        // AnimationStarter to run after 5000 ms.
        if (this.fadeAnimation == animation) {
            this.hintView.setVisibility(View.GONE);
        } else {
            (new Handler()).postDelayed(new AnimationStarter(this), 5000L);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    /**
     * 经标记按过back后，再按一次退出
     */
    @Override
    public void onBackPressed() {
        if (!backPressedOnce) {
            Toast.makeText(this, this.getString(R.string.exit), Toast.LENGTH_SHORT)
                    .show();
            backPressedOnce = true;
        } else {
            this.app.exit();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Analytics.init(this);
        setContentView(R.layout.hotel_nearby);
        registerReceiver(finishReceiver, new IntentFilter("finish"));
        HotelWuyouActivity.setupTabs(this, R.id.footerNearby);
        this.app = (HotelWuyouApp) this.getApplication();
        // The shared SearchFilters lives in the app. If absent it is created and stored back, so other
        // screens see the same filters.
        this.searchParams = app.getSearchFilters();
        if (this.searchParams == null) {
            this.searchParams = new SearchFilters();
            app.setSearchFilters(this.searchParams);

        }
        // Each creation resets the stay to check in today and check out tomorrow before the date
        // button reads its description.
        this.app.setCheckInDate(Calendar.getInstance());
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);
        this.app.setCheckOutDate(tomorrow);
        this.destButton = (MMImageButton) this.findViewById(R.id.my_location);
        destButton.setLabel(this.getString(R.string.my_location));
        this.destButton.setOnClickListener(new ChangeCityClickListener(this));
        String nights = this.app.getStayDescription();
        dateButton = (MMImageButton) findViewById(R.id.date_btn);
        dateButton.setLabel(nights);
        dateButton.setOnClickListener(new DateClickListener(this));
        this.mapButton = (MMImageButton) findViewById(R.id.map);
        this.listButton = (MMImageButton) findViewById(R.id.list);
        this.clickListener = new ToggleModeClickListener(this);
        mapButton.setLabel(this.getString(R.string.map));
        listButton.setLabel(this.getString(R.string.list));
        this.mapButton.setOnClickListener(this.clickListener);
        this.listButton.setOnClickListener(this.clickListener);
        this.filterButton = (MMImageButton) findViewById(R.id.advsearch_btn);
        filterButton.setLabel(this.getString(R.string.advance_search));
        this.filterButton
                .setOnClickListener(new AdvanceSearchClickListener(this));
        this.cityData = app.getCityCatalog();
        this.searchService = new HotelSearchTask(this, app);
        this.app.setSearchTask(searchService);
        this.callbacks = new CallbackRegistry();
        this.flipper = (ViewFlipper3D) findViewById(R.id.map_list_group);
        // Built after getSearchFilters is guaranteed non-null above.
        this.hotelList = new HotelSearchData(this.app.getSearchFilters());
        listContainer = findViewById(R.id.listcontent);
        listView = (MoreListView) this.findViewById(R.id.list_view);
        listView.setOnItemClickListener(new ListItemClickListener(this));
        listView.setListener(this);
        hotelListAdapter = new HotelGridAdapter(this);
        emptyView = (TextView) this.findViewById(R.id.emptyText);
        listView.setEmptyView(emptyView);
        LayoutInflater inflater = (LayoutInflater) this
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.listLoadingView = (TextView) inflater.inflate(R.layout.listitem_hotel_loading, null);
        listView.setAdapter(this.hotelListAdapter);
        MMImageButton sortButton = (MMImageButton) this.findViewById(R.id.sort_btn);
        sortButton.setLabel(getString(R.string.sort));
        sortButton.setOnClickListener(new SortClickListener(this));
        this.updateFilterCount();
        listMode = true;
        // With listMode true, the list container starts hidden, so the screen opens on the map
        // side.
        listContainer.setVisibility(View.GONE);
        // Must come after hotelList and listView exist: setupMap hands hotelList to the overlay
        // and may call moveTo, which uses listView.
        this.setupMap();
        // Started after setupMap, so the map, overlays and list are in place before it runs.
        new HotelLoadTask(this).execute(new Void[0]);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skips unregistering when clearFinishReceiver has already nulled the receiver.
        if (finishReceiver != null) {
            unregisterReceiver(finishReceiver);
        }
        finishReceiver = null;
        app.exit();
    }

    @Override
    public void onPause() {
        super.onPause();
        Analytics.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting the flag here means both back presses must happen within one resumed period.
        backPressedOnce = false;
        Analytics.onResume(this);
        HotelWuyouActivity.updateCartBadge(this);
        // A pending nearby query from the app is copied into the search box once and then cleared,
        // so it is not applied again on the next resume.
        if ( CommonUtils .isNotEmpty(this.app.getNearbyQuery())){
            this.searchEdit.setText( this.app
                    .getNearbyQuery());
            this.app.setNearbyQuery("");
        }
        
    }

    @Override
    public boolean onSearchRequested() {
        Bundle appData = new Bundle();
        appData.putString("search", "HotelList");
        startSearch(searchEdit.getText().toString(), false, appData, false);
        return true;
    }
}
