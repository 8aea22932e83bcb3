/*
 * Leaves the start screen on a click. It first clears the callback on the app's location tracker,
 * then calls the activity's static jump.
 */
package com.welnovel.hotel;

import android.view.View;

final class JumpClickListener implements View.OnClickListener {

    private HotelWuyouActivity activity;

    JumpClickListener(final HotelWuyouActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Detaches the location callback before leaving the start screen.
        activity.app.getLocationTracker().setCallback(null);
        HotelWuyouActivity.jump(activity);
    }
}
