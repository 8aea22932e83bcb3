/*
 * Application object holding the app's shared state: the stay dates, search filters and queries,
 * the location tracker, the city catalogue and the signed-in user. Values that must outlive the
 * process go into a private SharedPreferences file. onCreate reads the channel, version and device
 * id, sets up the preferences, database and HTTP loader, and starts a client-version request. That
 * answer comes back through onResult, which stores user data, clears the first-run flag and passes
 * the result once to a registered Handler. Alarms for the evening notice and the version check are
 * set and cancelled through AlarmManager broadcasts, and exit releases the shared services and
 * broadcasts finish and exit.
 */
package com.welnovel.hotel;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;

import com.mapbar.android.maps.GeoPoint;
import com.welnovel.hotel.model.CityCatalog;
import com.welnovel.hotel.model.FavorManager;
import com.welnovel.hotel.model.SearchFilters;
import com.welnovel.hotel.model.ClientVersionInfo;
import com.welnovel.hotel.model.ClientVersionTask;
import com.welnovel.hotel.model.HotelSearchTask;
import com.welnovel.hotel.model.HttpLoader;
import com.welnovel.hotel.model.Logger;
import com.welnovel.hotel.model.BankListLoader;
import com.welnovel.hotel.model.ResultListener;
import com.welnovel.hotel.model.database.DatabaseManager;
import com.welnovel.hotel.model.location.LocationCallback;
import com.welnovel.hotel.model.location.LocationTracker;
import com.welnovel.hotel.model.request.ApiRequest;

import java.util.Calendar;
import java.util.Hashtable;
import java.util.Map;

/**
 * Acts as the ResultListener of its own ClientVersionTask, created in onCreate.
 */
public class HotelWuyouApp extends Application implements ResultListener {
    /**
     * Replaced in onCreate with the installed package's versionName; until then it keeps the
     * literal default, and it feeds the feedback mail subject.
     */
    public static String versionName = "1.0.0";
    /**
     * Read from the UMENG_CHANNEL meta-data in onCreate, set to "UNKNOW" if any step of that block
     * throws, and passed to the version request.
     */
    public static String channel;
    public String appName;
    public com.welnovel.hotel.model.LocationHelper locationHelper;
    public boolean startLastMinute = false;
    /**
     * Keeps this default if onCreate throws before the telephony lookup.
     */
    public String deviceId = "UNKNOW";
    private static HotelWuyouApp instance;
    
    private HotelSearchTask searchTask;

    private static HotelWuyouApp appInstance;
    /**
     * Returns the instance assigned in onCreate; before onCreate runs it is null.
     */
    public static HotelWuyouApp getInstance() {
        return appInstance;
    }
    
    /**
     * Returns null until savePromotionsVersion has stored a value.
     */
    public final String getPromotionsVersion() {
        return prefs.getString("Promotions_Version", null);
    }
    

    public final void savePromotionsVersion(final String version) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("Promotions_Version", version);
        editor.commit();
    }
    private String promotionsVersion;
    
    public final void setPromotionsVersion(final String version) {
        this.promotionsVersion = version;
    }
    
    /**
     * Returns an empty string, not null, when neither saveUserInfo nor onResult has stored a uid.
     */
    public final String getUid() {
        return prefs.getString("UID", "");
    }
    
    /**
     * Replaces favorites with a new empty table before sending the user_favors request, so earlier
     * contents are dropped as soon as the request starts. Returns the request id from
     * executeAsync.
     */
    public final int searchFavorites(ResultListener responseHandler) {
        favorites = new Hashtable();
        ApiRequest request = new ApiRequest();
        request.putParam("type", "user_favors");
        return HttpLoader.getInstance().executeAsync(HttpLoader.createTaskWith(request, responseHandler, new ResponseParser(this)));
    }
    
    public final Map getFavorites() {
        return favorites;
    }
    
    private LocationTracker locationTracker;
    Map favorites;
    
    public final boolean hasLocationTracker() {
        return locationTracker != null;
    }
    
    private CityCatalog cityCatalog;
    /**
     * Built lazily on the first call and reused afterwards.
     */
    public final CityCatalog getCityCatalog() {
        if (cityCatalog == null) {
            cityCatalog = new CityCatalog(this);
        }
        return cityCatalog;
    }
    
    public final String getOrderMobile() {
        return prefs.getString("Order_Mobile", null);
    }
    public final String getOrderUName() {
        return prefs.getString("Order_UName", null);
    }
    
    public final void saveOrderUName(String name) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("Order_UName", name);
        editor.commit();
    }
    
    /**
     * Order_Mobile and Order_UName are written only while still empty, so values saved earlier by
     * saveOrderMobile or saveOrderUName survive a login. UID is overwritten on every call, and the
     * in-memory userInfo is replaced too.
     */
    public final void saveUserInfo(final com.welnovel.hotel.model.entity.UserInfo userInfo) {
        SharedPreferences.Editor editor = prefs.edit();
        this.userInfo = userInfo;
        String str = prefs.getString("Order_Mobile", null);
        if (!com.welnovel.util.CommonUtils.isNotEmpty(str)) {
            editor.putString("Order_Mobile", userInfo.getByKey("mobile"));
        }
        str = prefs.getString("Order_UName", null);
        if (!com.welnovel.util.CommonUtils.isNotEmpty(str)) {
            editor.putString("Order_UName", userInfo.getByKey("uname"));
        }
        editor.putString("UID", userInfo.getByKey("uid"));
        editor.commit();
    }
    
    public final void saveOrderMobile(final String mobile) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("Order_Mobile", mobile);
        editor.commit();
    }
    
    public final String getAdvanceQuery() {
        return advanceQuery;
    }
    public final String getNearbyQuery() {
        return nearbyQuery;
    }
    
    private String nearbyQuery;
    private String advanceQuery;
    public final void setNearbyQuery(final String query) {
        this.nearbyQuery = query;
    }
    public final void setAdvanceQuery(final String query) {
        this.advanceQuery = query;
    }
    
    public final void setCheckInDate(final Calendar checkInDate) {
        this.checkInDate = checkInDate;
    }
    public final void setCheckOutDate(final Calendar checkOutDate) {
        this.checkOutDate = checkOutDate;
    }
    
    public final LocationTracker getLocationTracker() {
        return locationTracker;
    }
    
    /**
     * Unlike getLocationTracker, which may return null, this creates the tracker on first use.
     */
    public final LocationTracker obtainLocationTracker() {
        if (locationTracker == null) {
            locationTracker = new LocationTracker(this);
        }
        return locationTracker;
    }
    
    public final boolean hasUserInfo() {
        return userInfo != null;
    }
    
    public final void clearUserInfo() {
        userInfo = null;
    }
    private SearchFilters searchFilters;
    public final void setSearchFilters(final SearchFilters searchFilters) {
        this.searchFilters = searchFilters;
    }
    
    public final SearchFilters getSearchFilters() {
        return searchFilters;
    }
    
    public final void setSearchTask(final HotelSearchTask searchTask) {
        this.searchTask = searchTask;
    }
    
    /**
     * Stored as latitude and longitude in millionths of a degree joined by a comma, e.g. 1500000
     * and 2500000 become "1500000,2500000".
     */
    public final void saveCurrentGeo(final GeoPoint currentLocation) {
        SharedPreferences.Editor editor = prefs.edit();
        int latitude = currentLocation.getLatitudeE6();
        int longitude = currentLocation.getLongitudeE6();
        String str = String.valueOf(latitude) + "," + String.valueOf(longitude);
        editor.putString("Pre_Current_Geo", str);
        editor.commit();
    }
    
    public final GeoPoint getCurrentGeo() {
        String str = prefs.getString("Pre_Current_Geo", null);
        GeoPoint point;
        if (str != null) {
            // Limit 2 keeps everything after the first comma in the second part. A value without a
            // comma makes parts[1] throw, and the catch turns that into the default point.
            String[] parts = str.split(",", 2);
            try {
                point = new GeoPoint(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]));
            } catch (Exception e) {
                e.printStackTrace();
                point = null;
            }
        } else {
            point = null;
        }
        // without a saved or readable location a fixed default point is used
        return point == null ? new GeoPoint(39904214, 116407413) : point;
    }
    
    /**
     * Creates the tracker if needed, but sets the callback and starts it only when its mode is 0.
     * In any other mode the tracker and its current callback are left as they are.
     */
    public final void startLocationTracker(LocationCallback callback) {
        if (locationTracker == null) {
            locationTracker = new LocationTracker(this);
        }
        if (locationTracker.getMode() == 0) {
        	locationTracker.setCallback(callback);
        	locationTracker.start();
        }
    }
    
    /**
     * Full date followed by the relative label from getDayLabel; checkOutDate must already be set.
     */
    public final String getCheckOutText() {
        return formatDate(checkOutDate) + " " + getDayLabel(checkOutDate);
    }
    
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, so SUNDAY (1) maps to index 0.
     */
    private static final String[] weekdayNames = {
        "周日", "周一", "周二", "周三", "周四", "周五", "周六"
    };
    
    /**
     * The string resource serves as a format whose %s placeholder receives the app_name text.
     */
    public static String formatTitle(Context context, int strId) {
        Resources res = context.getResources();
        return String.format(res.getString(strId), res.getString(R.string.app_name));
    }
    
    /**
     * Offers the text to any app that can send plain text.
     */
    public final void shareText(String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // Started from the application context, so FLAG_ACTIVITY_NEW_TASK is required for the
        // chooser to launch outside an activity.
        startActivity(Intent.createChooser(intent, "").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * email is parsed as the ACTION_SENDTO target, so a mailto: address makes mail apps the
     * candidates. The subject joins the feedback label, the app name, a hyphen and versionName.
     */
    public static void sendFeedbackEmail(Context context, String email) {
        Uri uri = Uri.parse(email);
        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
        Resources res = context.getResources();
        intent.putExtra(Intent.EXTRA_SUBJECT, String.format("%s%s-%s", res.getString(R.string.email_feedback), res.getString(R.string.app_name), versionName));
        intent.putExtra(Intent.EXTRA_TEXT, "");
        String title = res.getString(R.string.choose_opensoft);
        context.startActivity(Intent.createChooser(intent, title));
    }
    
    public final boolean isWuyouBrand() {
        // True only when the app_name resource equals this exact brand string.
        return "酒店无忧".equals(getString(R.string.app_name));
    }
    
    /**
     * Uses the month-day short form for both dates, unlike getCheckInText and getCheckOutText,
     * which give the full date plus a day label.
     */
    public final String getStayDescription() {
        String inDate = formatShortDate(checkInDate);
        String outDate = formatShortDate(checkOutDate);
        return "入住：  " + inDate + "   退房：  " + outDate;
    }
    
    public final String getCheckInText() {
        return String.valueOf(formatDate(checkInDate)) + " " + getDayLabel(checkInDate);
    }
    
    /**
     * Zero until a startup result has been read by onResult, fetchStartupInfo or waitStartupInfo.
     */
    public final int getNewPromotionCount() {
        int count = 0;
        if (startupInfo != null) {
            count = startupInfo.getNewPromotions();
        }
        return count;
    }
    
    /**
     * Writes "0" into the startup result's new_promotions entry, and does nothing when no result
     * has been read yet.
     */
    public final void markPromotionsSeen() {
        if (startupInfo != null) {
            startupInfo.trySetValue("new_promotions", "0");
        }
    }
    
    public final void saveLastNotify(boolean isLast) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("last_notify", isLast);
        editor.commit();
    }
    
    public final boolean isLastNotify() {
        // Defaults to true, so the evening notice is scheduled until saveLastNotify(false) is
        // called.
        return prefs.getBoolean("last_notify", true);
    }
    
    /**
     * Targets 18:00:00 today, or the same time tomorrow when that moment has passed; e.g. a call
     * at 19:30 schedules the next day at 18:00. Nothing is scheduled while isLastNotify is false.
     */
    public final void scheduleNightNotify() {
        if (isLastNotify()) {
            Context app = getApplicationContext();
            Calendar scheduleTime = getNightNotifyTime();
            if (System.currentTimeMillis() > scheduleTime.getTimeInMillis()) {
                scheduleTime.add(Calendar.DAY_OF_YEAR, 1);
            }
            Intent intent = new Intent("com.welnovel.hotel.action.NIGHT_NOTIFY");
            // Request code 0 with the same action lets cancelNightNotify build an equal
            // PendingIntent. A later set with an equal PendingIntent replaces the earlier alarm
            // instead of adding a second one.
            PendingIntent pi = PendingIntent.getBroadcast(app, 0, intent, 0);
            AlarmManager am = (AlarmManager)getSystemService(Context.ALARM_SERVICE);
            am.set(AlarmManager.RTC_WAKEUP, scheduleTime.getTimeInMillis(), pi);
        }
    }
    
    public final void cancelNightNotify() {
        Intent intent = new Intent("com.welnovel.hotel.action.NIGHT_NOTIFY");
        Context app = getApplicationContext();
        PendingIntent pendingIntent = PendingIntent.getBroadcast(app, 0, intent, 0);
        AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        am.cancel(pendingIntent);
        Logger.logMessage("cancelLastAlarm");
    }
    
    /**
     * Only hour, minute and second are set, so the milliseconds of the current time remain.
     */
    public static Calendar getNightNotifyTime() {
        Calendar scheduleTime = Calendar.getInstance();
        scheduleTime.set(Calendar.HOUR_OF_DAY, 18);
        scheduleTime.set(Calendar.MINUTE, 0);
        scheduleTime.set(Calendar.SECOND, 0);
        return scheduleTime;
    }
    public final void scheduleDefaultVersionAlarm() {
        scheduleClientVersionAlarm(0);
    }
    
    /**
     * A value of 0 or less means the next 10:00, today or tomorrow. A positive value adds that
     * many days to today's 10:00 without looking at the current time, e.g. 3 at either 09:00 or
     * 23:00 gives 10:00 three days later.
     */
    public final void scheduleClientVersionAlarm(int daysFromNow) {
        Calendar scheduleTime = Calendar.getInstance();
        scheduleTime.set(Calendar.HOUR_OF_DAY, 10);
        scheduleTime.set(Calendar.MINUTE, 0);
        scheduleTime.set(Calendar.SECOND, 0);
        if (daysFromNow <= 0){
            if (System.currentTimeMillis() > scheduleTime.getTimeInMillis()) {
                scheduleTime.add(Calendar.DAY_OF_YEAR, 1);
            }
        } else {
            scheduleTime.add(Calendar.DAY_OF_YEAR, daysFromNow);
        }
        Intent intent = new Intent("com.welnovel.hotel.action.CV_NOTIFY");
        // Same request code as the night alarm but a different action, so the two alarms do not
        // replace each other.
        PendingIntent pi = PendingIntent.getBroadcast(getApplicationContext(), 0, intent, 0);
        AlarmManager am = (AlarmManager)getSystemService(Context.ALARM_SERVICE);
        am.set(AlarmManager.RTC_WAKEUP, scheduleTime.getTimeInMillis(), pi);
        Logger.logMessage("setClientVersionAlarm");
    }

    /**
     * Compares only the day-of-year numbers of checkInDate and the static today value, which is
     * taken once when the class loads. setCheckInDate must have been called first.
     */
    public final boolean isCheckInToday() {
        int checkinday = checkInDate.get(Calendar.DAY_OF_YEAR);
        int today = HotelWuyouApp.today.get(Calendar.DAY_OF_YEAR);
        return (checkinday - today) == 0;
    }
    
    public final Calendar getCheckOutDate() {
        return checkOutDate;
    }
    
    public final String getCheckOutDateText() {
        return formatDate(checkOutDate);
    }

    private boolean exiting = false;
    /**
     * Runs at most once: the exiting flag turns later calls into no-ops, and nothing here resets
     * it.
     */
    public final void exit() {
        if (!exiting) {
            Logger.logMessage("exit");
            exiting = true;
            searchFilters = null;
            searchTask = null;
            if (locationTracker != null) {
                // The tracker stops before the loaders and databases are released. The "finish"
                // and "exit" broadcasts go out last, and "exit" also reaches exitReceiver.
                locationTracker.stop();
                locationTracker = null;
            }
            HttpLoader.shutdown();
            DatabaseManager.release();
            FavorManager.release();
            sendBroadcast(new Intent("finish"));
            sendBroadcast(new Intent("exit"));
        }
    }
    /**
     * One-shot receiver for the next startup result; onResult clears it after sending one message.
     */
    private Handler responseHandler;
    public final void setResponseHandler(Handler handler) {
        this.responseHandler = handler;
    }
    
    public final BankListLoader getBankLoader() {
        return bankLoader;
    }
    private BankListLoader bankLoader;
    public com.welnovel.hotel.model.entity.UserInfo userInfo;
    /**
     * Taken once when the class is loaded and used by isCheckInToday and getDayLabel as the
     * reference day.
     */
    private static Calendar today = Calendar.getInstance();
    private Calendar checkInDate;
    private Calendar checkOutDate;
    /**
     * Registered in onCreate for the "exit" action that exit broadcasts.
     */
    private BroadcastReceiver exitReceiver = new AppKillReceiver(this);

    private ClientVersionInfo startupInfo;
    private SharedPreferences prefs;
    private ClientVersionTask updateChecker;
    
    public final String getCheckInDateText() {
        return formatDate(checkInDate);
    }

    public final Calendar getCheckInDate() {
        return checkInDate;
    }
    
    /**
     * Labels a date by its day-of-year distance from today: 0, 1 and 2 pick the today, tomorrow
     * and day-after words, and anything else gets a weekday name. For example, a Friday
     * (DAY_OF_WEEK 6) five days ahead gets weekdayNames[5]. Past days, and dates in the next year
     * (negative difference), also fall to the weekday branch.
     */
    private static String getDayLabel(Calendar date) {
        String label = "";
        int day = date.get(Calendar.DAY_OF_YEAR);
        int today = HotelWuyouApp.today.get(Calendar.DAY_OF_YEAR);
        if (day - today == 0) {
            label += "今天";
        } else if (day - today == 1) {
            label += "明天";
        } else if (day - today == 2) {
            label += "后天";
        } else {
            int weekday = date.get(Calendar.DAY_OF_WEEK) - 1;
            if (weekday >= 0 && weekday < weekdayNames.length) {
                label += weekdayNames[weekday];
            }
        }
        return label;
    }
    
    /**
     * Calendar months are zero-based, hence the +1; a MONTH of 0 and day 7 give "01-07".
     */
    private static String formatShortDate(Calendar date) {
        return String.format("%1$02d-%2$02d", date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH));
    }
    
    /**
     * Zero-padded year-month-day; MONTH 11 with day 3 yields a string ending in "-12-03".
     */
    private static String formatDate(Calendar date) {
        int year = date.get(Calendar.YEAR);
        int month = date.get(Calendar.MONTH) + 1;
        int day = date.get(Calendar.DAY_OF_MONTH);
        return String.format("%1$04d-%2$02d-%3$02d", year, month, day);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered before any other setup so exitReceiver is in place for the broadcast sent by
        // exit.
        registerReceiver(exitReceiver, new IntentFilter("exit"));
        // One try covers all three lookups. An exception at any point sets channel to "UNKNOW" and
        // skips the remaining steps, leaving versionName and deviceId at their earlier values.
        try {
            ApplicationInfo appInfo = getPackageManager().getApplicationInfo(this.getPackageName(), PackageManager.GET_META_DATA);
            channel = appInfo.metaData.getString("UMENG_CHANNEL");
            PackageInfo packInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = String.valueOf(packInfo.versionName);
            TelephonyManager telManager = (TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);
            deviceId = telManager.getDeviceId();
        } catch (Exception e) {
            channel = "UNKNOW";
        }
        appName = getString(R.string.app_title);
        // prefs has to be assigned before isStartup is called below, since isStartup reads from
        // it.
        prefs = getSharedPreferences("HotelFinderPref", Context.MODE_PRIVATE);
        FavorManager.init();
        DatabaseManager.init(getApplicationContext());
        HttpLoader.init(getApplicationContext());
        locationHelper = new com.welnovel.hotel.model.LocationHelper(this);
        // This app is passed as the listener, so the answer arrives in onResult.
        updateChecker = new ClientVersionTask(this, this);
        instance = this;
        appInstance = this;
        // isStartup stays true until onResult handles the first non-null result.
        updateChecker.requestClientVersion(channel, isStartup());
        bankLoader = new BankListLoader(this);
    }
    
    private boolean isStartup() {
        return prefs.getBoolean("startup", true);
    }

    /**
     * Called when the startup request has finished.
     *
     * @param requestId  request id
     * @param result result state text
     */
    @Override
    public final void onResult(int requestId, String result) {
        // requestId and result are not examined; the outcome is read from updateChecker instead.
        startupInfo = updateChecker.getResult();
        Logger.logMessage("onHttpDownLoadDone:" + startupInfo);
        if (startupInfo != null) {
            // When hasError() is false, the user details come from user if it is present.
            // Otherwise only the uid is stored.
            if (!startupInfo.hasError()) {
                if (startupInfo.user != null) {
                    this.userInfo = startupInfo.user;
                    saveUserInfo(userInfo);
                } else {
                    String uid = startupInfo.getByKey("uid");
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("UID", uid);
                    editor.commit();
                }
            }
            // Cleared after the first non-null result, so later launches pass false to
            // requestClientVersion.
            if (isStartup()) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean("startup", false);
                editor.commit();
            }
        }
        // The handler is one-shot: it is cleared after a single message. That message is sent even
        // when startupInfo is null.
        if (responseHandler != null) {
            Message msg = new Message();
            msg.obj = startupInfo;
            responseHandler.sendMessage(msg);
            responseHandler = null;
        }
    }
    
    /**
     * Shows a dialog offering the update described by {@code info}.
     *
     * @param activity   {@link Activity}
     * @param info {@link ClientVersionInfo}
     */
    public final void showUpdateDialog(final Activity activity, final ClientVersionInfo info) {
        // The message is the "update" entry of info. The positive button goes to
        // OpenUrlClickListener with the activity and info, and the negative one to
        // DialogDismissListener.
        AlertDialog updateDialog = new AlertDialog.Builder(activity).create();
        updateDialog.setTitle(R.string.update_title);
        updateDialog.setMessage(info.getByKey("update"));
        updateDialog.setButton(activity.getText(R.string.update_ok), new OpenUrlClickListener(this, activity, info));
        updateDialog.setButton2(activity.getString(R.string.cancel), new DialogDismissListener(this, updateDialog));
        updateDialog.show();
    }

    /**
     * Returns whatever updateChecker holds right now, possibly null, without waiting.
     */
    public final ClientVersionInfo fetchStartupInfo() {
        startupInfo = updateChecker.getResult();
        return startupInfo;
    }
    
    /**
     * Blocks the calling thread, polling every 500 ms for up to 40000 ms. The countdown drops
     * before each sleep, so after the 80th sleep it reaches 0 and the loop ends without polling
     * again, 80 polls in all. An interrupted sleep still counts against the timeout, and null is
     * returned if nothing arrived.
     */
    public final ClientVersionInfo waitStartupInfo() {
        startupInfo = updateChecker.getResult();
        int timeout = 40000;
        while (startupInfo == null) {
            try {
                timeout -= 500;
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if (timeout <= 0) {
                break;
            }
            startupInfo = updateChecker.getResult();
        }
        return startupInfo;
    }
    
    /**
     * Opens the given address through an app chooser when some app can handle it.
     *
     * @param ctx {@link Context}
     * @param url {@link String}
     */
    public final void openUri(Context ctx, String url) {
        PackageManager manager = ctx.getPackageManager();
        Uri uri = Uri.parse(url);
        Intent viewIntent = new Intent(Intent.ACTION_VIEW, uri);
        Intent chooser = Intent.createChooser(viewIntent, "");
        // Checks the plain view intent rather than the chooser, so the test reflects whether any
        // app can open the address.
        if (manager.queryIntentActivities(viewIntent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
            ctx.startActivity(chooser);
        } else {
            AlertDialog alertDialog = new AlertDialog.Builder(ctx).create();
            alertDialog.setTitle(R.string.normal_dlg_title);
            alertDialog.setMessage(getText(R.string.err_no_browser_found));
            // A null Message gives a button that only dismisses the dialog.
            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getText(R.string.ok), (Message) null);
            alertDialog.show();
        }
    }
}
