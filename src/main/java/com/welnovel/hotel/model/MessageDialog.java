/*
 * Wraps one AlertDialog whose content is a TextView inflated from R.layout.no_price. The
 * constructor builds the dialog once, and every setter changes that same instance, whether show
 * has been called or not.
 */
package com.welnovel.hotel.model;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.welnovel.hotel.R;

public final class MessageDialog {
    private Context context;
    private AlertDialog dialog;
    private TextView messageView;

    public MessageDialog(Context context) {
        this.context = context;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the layout's root must itself be a TextView or the cast
        // throws ClassCastException.
        messageView = (TextView) layoutInflater.inflate(R.layout.no_price, null);
        builder.setView(messageView);
        dialog = builder.create();
    }

    public final void show() {
        dialog.show();
    }

    public final void setDismissListener(DialogInterface.OnDismissListener dismissListener) {
        dialog.setOnDismissListener(dismissListener);
    }

    public final void setMessage(String message) {
        // Writes straight into the inflated view, so the text updates even while the dialog is
        // showing.
        messageView.setText(message);
    }

    public final void setPositiveButton(String caption, DialogInterface.OnClickListener onClickListener) {
        // Calling this again replaces the caption and listener.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, caption, onClickListener);
    }

    public final void setCancelable(boolean cancelable) {
        // Passing false stops the back key from dismissing the dialog.
        dialog.setCancelable(cancelable);
    }

    public final void setTitle(String title) {
        dialog.setTitle(title);
    }
}
