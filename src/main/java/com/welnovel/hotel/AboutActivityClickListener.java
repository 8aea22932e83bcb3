package com.welnovel.hotel;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Any click on the bound view opens the homepage_url string through the application's openUri.
 */
final class AboutActivityClickListener implements OnClickListener {
	private AboutActivity activity;

	AboutActivityClickListener(AboutActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		activity.app.openUri(this.activity, this.activity.getString(R.string.homepage_url));
	}
}
