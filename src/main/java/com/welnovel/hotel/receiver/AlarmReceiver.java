/*
 * Posts a special-price notification when its broadcast arrives. The brand flag on the app
 * singleton picks which of two activities the notification opens. That activity is wrapped in a
 * PendingIntent that carries a "start" extra.
 */
package com.welnovel.hotel.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.welnovel.hotel.HotelWuyouActivity;
import com.welnovel.hotel.HotelWuyouApp;
import com.welnovel.hotel.R;
import com.welnovel.hotellast.HotelWuyouLastActivity;

/**
 * Receiver that posts the hotel special-price notification.
 *
 */
public class AlarmReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		Intent activityIntent;
	
		HotelWuyouApp app = HotelWuyouApp.getInstance();
		if( app.isWuyouBrand()) {
			activityIntent = new Intent(context, HotelWuyouActivity.class);
		} else {
			activityIntent = new Intent(context, HotelWuyouLastActivity.class);
		}
		activityIntent.putExtra("start", "last");
		// Request code 0 matches an earlier PendingIntent for the same activity; extras do not take
		// part in matching, so FLAG_UPDATE_CURRENT puts this "start" extra into it.
		PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, activityIntent, PendingIntent.FLAG_UPDATE_CURRENT);
 
	    long when = System.currentTimeMillis();
	    CharSequence contentText = "今日酒店特价已全部开放预订";
	    // The first contentText becomes the ticker. The variable is then reassigned, so the
	    // expanded notification body shows a different line.
	    Notification notification = new Notification(R.drawable.ic_stat_notify_msg, contentText, when);
		CharSequence contentTitle = "今日酒店特价";
		contentText = "更多星级酒店超低折扣,等您来抢!";
	    notification.setLatestEventInfo(context.getApplicationContext(), contentTitle, contentText, pendingIntent);
	    // OR-ing keeps any defaults already set and adds sound and lights. FLAG_AUTO_CANCEL
	    // removes the notification once the user taps it.
	    notification.defaults |= (Notification.DEFAULT_SOUND|Notification.DEFAULT_LIGHTS);
	    notification.flags |= Notification.FLAG_AUTO_CANCEL;
	    
	    NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
	    // ClientVersionReceiver also posts with id 0, so whichever of the two notifies last
	    // replaces the other's notification.
	    nm.notify(0, notification);
	}

}
