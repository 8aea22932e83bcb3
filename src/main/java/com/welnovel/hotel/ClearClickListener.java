package com.welnovel.hotel;

import android.view.View;

final class ClearClickListener implements View.OnClickListener {

    private HotelWuyouActivity activity;

    ClearClickListener(final HotelWuyouActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Clears the cached filter before resetting the screen's filter controls.
        activity.app.getPageCache().setFilter(null);
        activity.resetFilter();
    }
}
