package com.welnovel.hotel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.feedback.NotificationType;
import com.feedback.UMFeedbackService;
import com.welnovel.hotel.model.ClientVersionInfo;
import com.welnovel.hotel.model.TitleBarHolder;

/**
 * Tab screen listing settings, promotions, about, share, help, feedback, update check and login
 * rows, all handled by one shared click listener.
 */
public class MoreActivity extends BaseActivity {
	HotelWuyouApp app;

	public static void start(Activity activity) {
		Intent intent;
		intent = new Intent(activity, MoreActivity.class);

		activity.startActivity(intent);

	}

	// Offers the update when the startup reply names a newer version, otherwise shows a hint.
	static void showUpdateOrHint(MoreActivity activity) {
		// app is assigned in onCreate, so this must only run after the activity has been created.
		ClientVersionInfo info = activity.app.fetchStartupInfo();
		if (info != null && info.isNewVersionAvailable()) {
			activity.app.showUpdateDialog(activity, info);
		} else {
			Toast.makeText(activity, activity.getString(R.string.no_newversion), Toast.LENGTH_SHORT).show();
		}
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.more);

		app = (HotelWuyouApp) getApplication();
		TitleBarHolder holder = HotelWuyouActivity
				.createTitleBar(this, R.string.title_more);
		// The left title button is hidden on this tab screen; setupTabs below marks this tab as
		// the current one.
		holder.leftButton.setVisibility(View.GONE);
		HotelWuyouActivity.setupTabs(this, R.id.footerMore);

		// One listener instance is shared by all eight rows below.
		MoreActivityClickListener listener = new MoreActivityClickListener(this);
		findViewById(R.id.setting).setOnClickListener(listener);
		findViewById(R.id.promotion).setOnClickListener(listener);
		findViewById(R.id.contact).setOnClickListener(listener);
		findViewById(R.id.share).setOnClickListener(listener);
		findViewById(R.id.help).setOnClickListener(listener);
		findViewById(R.id.account).setOnClickListener(listener);
		findViewById(R.id.feedback).setOnClickListener(listener);
		findViewById(R.id.version).setOnClickListener(listener);

		//注册umeng的反馈工具
		UMFeedbackService.enableNewReplyNotification(this, NotificationType.AlertDialog);

	}
}
