/*
 * Handles a recurring version-check broadcast and shows a notification for new promotions or a new
 * app version. It takes the startup info the app already holds, or, when none is held yet,
 * registers a VersionHandler that receives it later. The handler path and the direct path both end
 * in showUpdateNotification, so they post the same notification. Every receipt with a non-null app
 * schedules the next alarm.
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
import com.welnovel.hotel.model.ClientVersionInfo;
import com.welnovel.hotellast.HotelWuyouLastActivity;

public class ClientVersionReceiver extends BroadcastReceiver {

	/**
	 * Promotions take priority: when info is non-null and the promotion count is positive, the
	 * promotion message is shown even if a new version exists. With null info, or with neither
	 * condition true, text stays empty and nothing is posted.
	 */
	static void showUpdateNotification(Context context,
			HotelWuyouApp app, ClientVersionInfo info) {

		String title = "";
		String text = "";
		if(info != null) {
			if(app.getNewPromotionCount() > 0) {
				title = "新活动提示";
				text = context.getString(R.string.app_name) + "有" + app.getNewPromotionCount() + "个新活动,点击查看";
			} else {
				
				if(info.isNewVersionAvailable()) {
					title = "升级提示";
					text = context.getString(R.string.app_name) + "有新版本:" + info.getByKey("version") + ",点击查看";
				}
			}
		}
		if(!"".equals(text)) {
	     // The PendingIntent to launch our activity if the user selects this notification
			Intent activityIntent;
			
			if( app.isWuyouBrand()) 
				activityIntent = new Intent(context, HotelWuyouActivity.class);
			else 
				activityIntent = new Intent(context, HotelWuyouLastActivity.class);
			
			// Unlike AlarmReceiver, no "start" extra is added here; FLAG_UPDATE_CURRENT drops one that
			// an earlier alarm left in the matching PendingIntent.
			PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, activityIntent, PendingIntent.FLAG_UPDATE_CURRENT);

		    long when = System.currentTimeMillis();
		    Notification notification = new Notification(R.drawable.ic_stat_notify_msg, text, when);

		    notification.setLatestEventInfo(context.getApplicationContext(), title, text, pendingIntent);
		    notification.defaults |= (Notification.DEFAULT_SOUND|Notification.DEFAULT_LIGHTS);
		    notification.flags |= Notification.FLAG_AUTO_CANCEL;
		    
		    NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		    // Id 0 is shared with AlarmReceiver, so this notification replaces one posted by an
		    // alarm or by an earlier call.
		    nm.notify(0, notification);
		}
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		
		HotelWuyouApp app = HotelWuyouApp.getInstance();
		if(app != null) {
			
			// A null result means no info is available yet. VersionHandler's handleMessage later
			// passes msg.obj to showUpdateNotification.
			ClientVersionInfo info = app.fetchStartupInfo();
			if(info == null) {
					app.setResponseHandler(new VersionHandler(this,context, app));
				
			} else {
				showUpdateNotification(context, app, info);
			}
			// Runs whether the info came now or will come through the handler, so the alarm is
			// rescheduled on every receipt.
			app.scheduleClientVersionAlarm(7);
		}
	}

}
