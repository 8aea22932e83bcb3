/*
 * Click listener tied to an AboutActivity whose onClick has an empty body, so clicks on the view
 * it is set on have no effect.
 */
package com.welnovel.hotel;

import android.view.View;

final class AboutNoopListener implements View.OnClickListener {
	private AboutActivity activity;

	AboutNoopListener(AboutActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
	}
}
