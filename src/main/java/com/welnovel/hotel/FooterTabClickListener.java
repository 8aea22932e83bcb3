/*
 * Footer tab handler shared by several screens. A tap on an unselected tab logs an event named
 * after the tab and starts that tab's screen. Afterwards the current screen finishes, unless it is
 * the nearby or last-minute screen.
 */
package com.welnovel.hotel;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.welnovel.util.EventReporter;

final class FooterTabClickListener implements View.OnClickListener {
	
	private final Activity activity;
	
	FooterTabClickListener(Activity owner) {
		activity = owner;
	}
	
	@Override
	public final void onClick(View view) {
		// A tap on a tab that is already selected does nothing.
		if (!view.isSelected()) {
			
			Activity ownerActivity;
			
			switch (view.getId()) {
				case R.id.footerNearby:
					ownerActivity = activity;
					EventReporter.sendActivityEvent(ownerActivity, "footerNearby");
					HotelNearbyActivity.start(ownerActivity);
					break;
				case R.id.footerOrder:
					ownerActivity = activity;
					EventReporter.sendActivityEvent(ownerActivity, "footerOrder");
					ReservationHistoryActivity.start(ownerActivity);
					break;
				case R.id.footerFavor:
					ownerActivity = activity;
					EventReporter.sendActivityEvent(ownerActivity, "footerFavor");
					Intent intent = new Intent(ownerActivity, FavorActivity.class);
					ownerActivity.startActivity(intent);
					break;
				case R.id.footerLast:
					ownerActivity = activity;
					EventReporter.sendActivityEvent(ownerActivity, "footerLast");
					HotelLastActivity.start(ownerActivity);
					break;
				case R.id.footerMore:
					ownerActivity = activity;
					EventReporter.sendActivityEvent(ownerActivity, "footerMore");
					MoreActivity.start(activity);
					break;
				// footer_cart_highlight and footerMore2 share one branch, so both log
				// "footerMore2" and open the promotion list.
				case R.id.footer_cart_highlight:
				case R.id.footerMore2:
					ownerActivity = activity;
					EventReporter.sendActivityEvent(ownerActivity, "footerMore2");
					PromotionListActivity.start(ownerActivity);
					break;
				default:
					// An unknown view id returns here, before the finish check, so the current
					// screen stays open.
					return;
			}
			
			// Nearby and last-minute screens stay in the back stack. For example, leaving the
			// favorites screen for nearby finishes favorites, but leaving nearby keeps it.
			if (activity.getClass() != HotelNearbyActivity.class &&
					activity.getClass() != HotelLastActivity.class) {
				activity.finish();
			}
		}
	}
}
