/*
 * Splash screen plus static helpers that other screens share: a title bar with a back button,
 * footer tabs with a promotion badge, and single-choice dialogs. Without last-minute start, the
 * location tracker's onLocated callback or the jump button ends the screen. With it, onStart plays
 * the fade-in, onAnimationEnd chains the fade-out and then leaves. trackAndFinish is the single
 * exit path that reports the event and picks the next screen. The "finish" broadcast receiver is
 * registered in onCreate and unregistered in onDestroy unless clearFinishReceiver has cleared it.
 */
package com.welnovel.hotel;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.welnovel.hotel.model.Logger;
import com.welnovel.hotel.model.StatusListener;
import com.welnovel.hotel.model.TitleBarHolder;
import com.welnovel.hotel.model.location.LocationCallback;
import com.welnovel.hotel.model.location.LocationTracker;
import com.welnovel.util.EventReporter;

/**
 * Start screen that leaves on a location fix, on the jump button, or at the end of the exit
 * animation. It then opens HotelLastActivity or HotelNearbyActivity depending on app.startLastMinute.
 */
public class HotelWuyouActivity extends BaseActivity
  implements Animation.AnimationListener, LocationCallback
{
  private Animation enterAnimation;
  private Animation exitAnimation;
  private View rootView;
  HotelWuyouApp app;
  /**
   * Set when the activity object is built; trackAndFinish measures the elapsed seconds from here.
   */
  private long startTime = System.currentTimeMillis();
  BroadcastReceiver finishReceiver = new WuyouCloseReceiver(this);

  /**
   * Resolves the string id and builds the same bar as the String overload.
   */
  public static TitleBarHolder createTitleBar(Activity activity, int titleId)
  {
    return createTitleBar(activity, activity.getString(titleId));
  }

  public static TitleBarHolder createTitleBar(Activity activity, String title)
  {
    TitleBarHolder titleBar = new TitleBarHolder(activity);

    // The left button always reads "back" and gets a BackClickListener for the given activity.
    titleBar.setLeftButton(R.string.back, new BackClickListener(activity));
    titleBar.titleView.setVisibility(View.VISIBLE);
    titleBar.titleView.setText(title);

    return titleBar;
  }

  private void trackAndFinish(int type)
  {
    // The activity finishes first; the event report and the next screen follow, once only.
    if (isFinishing()) return;
    finish();

    LocationTracker tracker = app.getLocationTracker();
    String label = "null";

    if (tracker != null)
    {
      if (tracker.getAddress() != null)
        label = "address";
      else if (tracker.getPoint() != null)
        label = "geo";
    }

    // Seconds come from long division before Math.ceil, so 2500 ms gives 2. A tracker with a point
    // but no address, 2500 ms and type 1 gives "geo-2-auto". A type other than 1 to 3 leaves the
    // name ending in "-".
    String eventName = label + "-" + (int)Math.ceil((System.currentTimeMillis() - startTime) / 1000L) + "-";

    switch(type)
    {
    case 1:
      eventName = eventName + "auto";
      break;
    case 2:
      eventName = eventName + "jump";
      break;
    case 3:
      eventName = eventName + "last";
      break;
    default:
      break;
    }

    EventReporter.sendActivityEvent(this, eventName);

    Class<?> classToStart;

    if (app.startLastMinute)
    {
      classToStart = HotelLastActivity.class;
    }
    else
    {
      classToStart = HotelNearbyActivity.class;
    }

    startActivity(new Intent(this, classToStart));
  }

  /**
   * With at least one new promotion the highlight and the count replace footerMore2; with zero the
   * plain footerMore2 returns and the badge hides.
   */
  public static void updateCartBadge(Activity activity)
  {
    TextView cartBadge = (TextView)activity.findViewById(R.id.footer_badge);
    int newPromotionCount = HotelWuyouApp.getInstance().getNewPromotionCount();

    if (newPromotionCount > 0)
    {
      activity.findViewById(R.id.footerMore2).setVisibility(View.GONE);
      activity.findViewById(R.id.footer_cart_highlight).setVisibility(View.VISIBLE);
      cartBadge.setVisibility(View.VISIBLE);
      cartBadge.setText(String.valueOf(newPromotionCount));

      return;
    }

    activity.findViewById(R.id.footerMore2).setVisibility(View.VISIBLE);
    activity.findViewById(R.id.footer_cart_highlight).setVisibility(View.GONE);
    cartBadge.setVisibility(View.GONE);
  }

  /**
   * labelsId supplies the list items, selectId is the array searched for selectedValue, and titleId is
   * the dialog title. Both arrays must line up index for index.
   */
  public static void showSingleChoiceDialog(Activity activity, int labelsId, int selectId, int titleId, DialogInterface.OnClickListener choiceListener, String selectedValue)
  {
    // selectedValue is looked up in the selectId array, and the index found marks the checked item
    // among the labelsId items.
    String[] values = activity.getResources().getStringArray(selectId);

    int choiceIndex = 0;
    int i = 0;
    int count = values.length;

    // If no entry matches, choiceIndex ends at values.length.
    for (;;)
    {
      if (i >= count)
        break;

      if (values[i].equals(selectedValue))
        break;

      choiceIndex++;
      i++;
    }

    new AlertDialog.Builder(activity)
       .setTitle(activity.getString(titleId))
       .setSingleChoiceItems(labelsId, choiceIndex, new DismissWrapperListener(choiceListener))
       .show();
  }

  /**
   * All footer views share one FooterTabClickListener; a non-null tabId marks that tab selected.
   */
  public static void setupTabs(Activity activity, Integer tabId)
  {
    updateCartBadge(activity);

    FooterTabClickListener tabListener = new FooterTabClickListener(activity);
    activity.findViewById(R.id.footerNearby).setOnClickListener(tabListener);
    activity.findViewById(R.id.footerOrder).setOnClickListener(tabListener);
    activity.findViewById(R.id.footerLast).setOnClickListener(tabListener);
    activity.findViewById(R.id.footerFavor).setOnClickListener(tabListener);
    activity.findViewById(R.id.footerMore).setOnClickListener(tabListener);
    activity.findViewById(R.id.footerMore2).setOnClickListener(tabListener);
    activity.findViewById(R.id.footer_cart_highlight).setOnClickListener(tabListener);

    if (tabId != null)
    {
      activity.findViewById(tabId).setSelected(true);
    }
  }

  public static void showChoiceDialog(Activity activity, String[] choices, int titleId, StatusListener statusListener, int index)
  {
    // An index outside the array gives -1, which opens the dialog with no item checked.
    int selectedIndex = -1;

    // Index 0 to choices.length - 1 is kept as is.
    if ((index >= 0) && (index < choices.length))
    {
      selectedIndex = index;
    }

    new AlertDialog.Builder(activity)
        .setTitle(activity.getString(titleId))
        .setSingleChoiceItems(choices, selectedIndex, new DialogChoiceListener(statusListener, choices))
        .show();
  }

  /**
   * With the field null, onDestroy skips unregisterReceiver.
   */
  static void clearFinishReceiver(HotelWuyouActivity activity)
  {
    activity.finishReceiver = null;
  }

  // Leaves the start screen when the user taps the jump button.
  static void jump(HotelWuyouActivity activity)
  {
    activity.trackAndFinish(2);
  }

  @Override
  public final void onLocated(LocationTracker tracker)
  {
    // Reached only when onCreate passed this activity to startLocationTracker.
    trackAndFinish(1);
  }

  @Override
  public void onAnimationEnd(Animation animation)
  {
     // The fade-in end starts the fade-out, and the fade-out end leaves the screen.
     if (animation == this.enterAnimation) {
         this.rootView.startAnimation(this.exitAnimation);
       }
       else if (animation == this.exitAnimation)
       {
         rootView.setVisibility(View.INVISIBLE);
         trackAndFinish(3);
         // Called right after startActivity in trackAndFinish, so the zoom animations apply to
         // that change of screen.
         overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
       }
  }

  @Override
  public void onAnimationRepeat(Animation animation)
  {
  }

  @Override
  public void onAnimationStart(Animation animation)
  {
  }

  @Override
  public void onBackPressed()
  {
    // Back exits through the application instead of just closing this screen.
    app.exit();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // The receiver is registered before anything else can finish this screen; onDestroy undoes it.
    registerReceiver(this.finishReceiver, new IntentFilter("finish"));
    setContentView(R.layout.splash);

    rootView = findViewById(R.id.splash_screen);

    app = (HotelWuyouApp)getApplication();

    // startLastMinute is true only when the "start" extra is "last". It is set on the shared application
    // object.
    if ("last".equals(getIntent().getStringExtra("start")))
      app.startLastMinute = true;
    else
      app.startLastMinute = false;

    // Both schedules are set on every start, before the animations and location work.
    app.scheduleDefaultVersionAlarm();
    app.scheduleNightNotify();

    this.enterAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in);
    this.exitAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_out);
    this.enterAnimation.setAnimationListener(this);
    this.exitAnimation.setAnimationListener(this);

    // The slogan string is a format with one argument, the application's versionName.
    String versionInfo = String.format(getString(R.string.slogan), new Object[] { HotelWuyouApp.versionName });

    ((TextView)this.findViewById(R.id.boot_booting)).setText(versionInfo);

    TextView jumpButton = (TextView)this.findViewById(R.id.jump);

    // With startLastMinute, the jump button only shows text and has no click listener.
    if (app.startLastMinute)
    {
      jumpButton.setText(this.getString(R.string.tips_update_from_last));
    }
    else
    {
      jumpButton.setOnClickListener(new JumpClickListener(this));
    }

    Logger.logMessage("isStartGetCurrentCityInfo:" + app.hasLocationTracker());

    // An existing location tracker finishes the screen at once without opening another one. With
    // startLastMinute, the tracker starts with no callback, so onLocated is never called and the animations
    // drive navigation instead.
    if (!app.hasLocationTracker())
    {
      if (app.startLastMinute)
      {
        // The tracker still starts, so a location can be collected for the next screen.
        app.startLocationTracker(null);
      }
      else
      {
        // With this activity as callback, a fix calls onLocated, which leaves through
        // trackAndFinish(1).
        app.startLocationTracker(this);
      }
    }
    else
    {
      finish();
    }
  }

  @Override
  public void onDestroy()
  {
    super.onDestroy();

    // Unregisters only a receiver that is still set, then drops the reference.
    if (this.finishReceiver != null)
      unregisterReceiver(this.finishReceiver);

    this.finishReceiver = null;
  }

  @Override
  protected void onStart()
  {
    super.onStart();

    // The animation runs only on the startLastMinute path.
    if (app.startLastMinute)
      rootView.startAnimation(enterAnimation);
  }
}
