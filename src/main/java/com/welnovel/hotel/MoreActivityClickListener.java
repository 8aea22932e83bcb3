/*
 * Handles clicks on the "more" screen by view id. For each id it knows, it reports an event named
 * after that id, then opens the matching screen or dialog. Unknown ids do nothing.
 */
package com.welnovel.hotel;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ListView;

import com.welnovel.hotel.model.ShareMenu;
import com.welnovel.util.EventReporter;

final class MoreActivityClickListener implements OnClickListener {

	private MoreActivity activity;

	MoreActivityClickListener(MoreActivity activity){
		this.activity=activity;
	}
	@Override
	public final void onClick(final View v) {
		switch (v.getId()) {
		case R.id.feedback:
			EventReporter.sendActivityEvent(this.activity, "feedback");
			com.feedback.e.a(this.activity);
			break;

		case R.id.account:
			EventReporter.sendActivityEvent(this.activity, "account");
			// Logged-in users go to their account screen; everyone else is sent to the login
			// screen.
			if (this.activity.app.hasUserInfo()) {
				AccountActivity.start(this.activity);
			} else {
				activity.startActivity(new Intent(activity,
						LoginActivity.class));
			}
			break;
		case R.id.setting:
			EventReporter.sendActivityEvent(this.activity, "setting");
			activity.startActivity(new Intent(activity, SettingActivity.class));
			break;

		case R.id.contact:
			EventReporter.sendActivityEvent(this.activity, "contact");
			AboutActivity.start(this.activity);
			break;

		case R.id.version:
			EventReporter.sendActivityEvent(this.activity, "version");
			MoreActivity.showUpdateOrHint(activity);
			break;
		case R.id.promotion:
			EventReporter.sendActivityEvent(this.activity, "promotion");
			PromotionListActivity.start(this.activity);
			break;
		case R.id.help:
			EventReporter.sendActivityEvent(this.activity, "help");
			activity.startActivity(new Intent(activity, HelpActivity.class));
			break;
		case R.id.share:
			EventReporter.sendActivityEvent(this.activity, "share");
			ListView shareList = new ListView(activity);
			// The ShareMenu object is not kept; it is built with shareList, which the dialog below
			// shows as its content.
			new ShareMenu(activity, activity.getString(R.string.tip_share_prefix), activity.getString(R.string.tip_share_context), shareList);
			new AlertDialog.Builder(activity).setTitle(R.string.share).setView(shareList).show();
			break;
		default:
			break;
		}

	}
}
