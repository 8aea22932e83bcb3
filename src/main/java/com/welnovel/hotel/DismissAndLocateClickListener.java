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
		// The flag is set before performClick so the icon's click handler sees results as shown.
		activity.unusedFlag = true;
		final ImageButton iconButton = (ImageButton) activity.findViewById(R.id.btnLocal);
		iconButton.performClick();
	}
}
