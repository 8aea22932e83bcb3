package com.welnovel.hotel;

import android.view.View;
import android.widget.ImageButton;

final class DismissAndLocateClickListener implements View.OnClickListener {
	
	private HotelNearbyActivity activity;
	
	DismissAndLocateClickListener(HotelNearbyActivity owner) {
		activity = owner;
	}
	
	@Override
	public final void onClick(View view) {
		activity.cityDialog.dismiss();
		// Marks that the user chose their own location over a listed city.
		activity.usingMyLocation = true;
		final ImageButton iconButton = (ImageButton) activity.findViewById(R.id.btnLocal);
		iconButton.performClick();
	}
}
