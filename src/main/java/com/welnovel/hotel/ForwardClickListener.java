/*
 * Forward control on the guarantee screen that triggers the submit button's own click handling.
 */
package com.welnovel.hotel;

import android.view.View;

final class ForwardClickListener implements View.OnClickListener {
	
	private GuaranteInfoActivity activity;
	
	ForwardClickListener(GuaranteInfoActivity owner) {
		activity = owner;
	}
	
	@Override
	public final void onClick(View view) {
		activity.submitButton.performClick();
	}
}
