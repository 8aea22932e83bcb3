/*
 * A plain AlertDialog filled in its constructor. The OK button has a null listener, so pressing it
 * just dismisses the dialog.
 */
package com.welnovel.hotel.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Shows a title and the full text of an item, closed with the OK button.
 */
public class DetailDialog extends AlertDialog {

	public DetailDialog(Context context, String title, String message) {
		super(context);
		setTitle(title);
		setMessage(message);
		setButton(DialogInterface.BUTTON_POSITIVE, context.getText(android.R.string.ok),
				(DialogInterface.OnClickListener) null);
	}
}
