/*
 * Runs on the nearby-hotels activity's behalf: it loads the fade_out animation, stores it on the
 * activity and starts it on the hint view.
 */
package com.welnovel.hotel;

import android.view.animation.AnimationUtils;

final class AnimationStarter implements Runnable {
	
	private HotelNearbyActivity activity;
	
	AnimationStarter(HotelNearbyActivity owner) {
		activity = owner;
	}
	
	@Override
	public final void run() {
		activity.fadeAnimation = AnimationUtils.loadAnimation(activity,
				R.anim.fade_out);
		// The listener is set before the animation starts, so the activity hears every animation
		// event, including the end.
		activity.fadeAnimation.setAnimationListener(activity);
		activity.hintView.startAnimation(activity.fadeAnimation);
	}
}
