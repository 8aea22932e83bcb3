/*
 * Passes the gallery's selected position to GalleryActivity.setSelectedIndicator. When the
 * selection is cleared, it passes -1 instead of a position.
 */
package com.welnovel.hotel;

import android.view.View;
import android.widget.AdapterView;

final class GalleryItemSelectListener implements AdapterView.OnItemSelectedListener {
	private GalleryActivity activity;
	
	GalleryItemSelectListener(GalleryActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
		GalleryActivity.setSelectedIndicator(activity, position);
	}

	@Override
    public final void onNothingSelected(final AdapterView<?> parent) {
        GalleryActivity.setSelectedIndicator(activity, -1);
    }
}
