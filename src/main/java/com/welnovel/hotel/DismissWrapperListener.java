/*
 * Wraps another dialog click listener so that the dialog is always dismissed before the wrapped
 * listener runs with the same arguments.
 */
package com.welnovel.hotel;

import android.content.DialogInterface;

final class DismissWrapperListener implements DialogInterface.OnClickListener {
	
	private final DialogInterface.OnClickListener listener;
	
	DismissWrapperListener(DialogInterface.OnClickListener listener) {
		this.listener = listener;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		listener.onClick(dialog, which);
	}
}
