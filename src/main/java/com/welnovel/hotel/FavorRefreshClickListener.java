/*
 * Reloads the favorites whenever clicked. The view argument is never read, so callers may pass
 * null.
 */
package com.welnovel.hotel;

import android.view.View;
import android.view.View.OnClickListener;

final class FavorRefreshClickListener implements OnClickListener {
	private FavorActivity activity;

	FavorRefreshClickListener(FavorActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {

		this.activity.reloadFavors();
	}

}
