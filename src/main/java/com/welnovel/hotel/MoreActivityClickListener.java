package com.welnovel.hotel;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.welnovel.util.EventReporter;

/**
 * Routes clicks on the More screen rows by view id. Each known row reports its activity event
 * before it navigates.
 */
final class MoreActivityClickListener implements OnClickListener {

	private MoreActivity activity;

	MoreActivityClickListener(MoreActivity activity){
		this.activity=activity;
	}
	@Override
	public final void onClick(final View v) {
		switch (v.getId()) {
		case R.id.more_feedback:
			EventReporter.sendActivityEvent(this.activity, "feedback");
			com.feedback.e.a(this.activity);
			break;

		case R.id.more_account:
			EventReporter.sendActivityEvent(this.activity, "account");
			// The account row opens the account screen only when user info exists. Otherwise it
			// opens login.
			if (this.activity.app.hasUserInfo()) {
				AccountActivity.start(this.activity);
			} else {
				activity.startActivity(new Intent(activity,
						LoginActivity.class));
			}
			break;
		case R.id.more_setting:
			EventReporter.sendActivityEvent(this.activity, "setting");
			activity.startActivity(new Intent(activity, SettingActivity.class));
			break;

		case R.id.more_contactus:
			EventReporter.sendActivityEvent(this.activity, "contact");
			AboutActivity.start(this.activity);
			break;

		case R.id.more_check_update:
			EventReporter.sendActivityEvent(this.activity, "version");
			MoreActivity.access$2200(activity);
			break;
		case R.id.more_promotion:
			EventReporter.sendActivityEvent(this.activity, "promotion");
			PromotionListActivity.start(this.activity);
			break;
		// Unknown ids are ignored, and no event is reported for them.
		default:
			break;
		}

	}
}
