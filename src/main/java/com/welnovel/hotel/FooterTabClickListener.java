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
		// A selected tab is the current screen, so clicking it again does nothing.
		if (!view.isSelected()) {
			
			switch (view.getId()) {
				case R.id.footerNearby:
					// Each tab logs its own event name before opening its screen.
					EventReporter.sendActivityEvent(activity, "footerNearby");
					HotelNearbyActivity.start(activity);
					break;
				case R.id.footerOrder:
					EventReporter.sendActivityEvent(activity, "footerOrder");
					ReservationHistoryActivity.start(activity);
					break;
				case R.id.footerFavor:
					EventReporter.sendActivityEvent(activity, "footerFavor");
					Intent intent = new Intent(activity, FavorActivity.class);
					activity.startActivity(intent);
					break;
				case R.id.footerLast:
					EventReporter.sendActivityEvent(activity, "footerLast");
					HotelLastActivity.start(activity);
					break;
				case R.id.footerMore:
					EventReporter.sendActivityEvent(activity, "footerMore");
					MoreActivity.start(activity);
					break;
				case R.id.footer_cart_highlight:
				case R.id.footerMore2:
					EventReporter.sendActivityEvent(activity, "footerMore2");
					PromotionListActivity.start(activity);
					break;
				// Unknown ids return here, before the finish step below.
				default:
					return;
			}
			
			// After navigating, the current screen is closed except for exactly
			// HotelNearbyActivity and HotelLastActivity, which stay open. Subclasses of those two
			// are still finished.
			if (activity.getClass() != HotelNearbyActivity.class &&
					activity.getClass() != HotelLastActivity.class) {
				activity.finish();
			}
		}
	}
}
