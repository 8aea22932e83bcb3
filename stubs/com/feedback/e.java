/* Stand-in for the feedback SDK (obfuscated class com.feedback.e): only the members this app calls (written from the app's calls, not the vendor's code). */
package com.feedback;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.EditText;

/** Opens the feedback form. */
public final class e {
    private e() {
    }

    /**
     * Shows a dialog with a text box. A non-empty text is kept on the device (SharedPreferences
     * "feedback", one entry per submission, keyed by time); nothing is sent anywhere.
     */
    public static void a(final Activity activity) {
        final EditText input = new EditText(activity);
        input.setMinLines(3);
        new AlertDialog.Builder(activity)
                .setTitle("Feedback")
                .setView(input)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String text = input.getText().toString().trim();
                        if (text.length() > 0) {
                            SharedPreferences prefs = activity.getSharedPreferences("feedback", Activity.MODE_PRIVATE);
                            prefs.edit().putString(String.valueOf(System.currentTimeMillis()), text).commit();
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
