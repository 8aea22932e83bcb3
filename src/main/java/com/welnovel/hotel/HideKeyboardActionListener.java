/*
 * Hides the soft keyboard when input finishes in a reservation form field, using the window token
 * of the field that raised the action. Returning false for any other action or key leaves that
 * event to the field's own default handling.
 */
package com.welnovel.hotel;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

final class HideKeyboardActionListener implements TextView.OnEditorActionListener {

    private HotelReservationActivity activity;

    HideKeyboardActionListener(final HotelReservationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
        // The Done action always hides the keyboard; other actions do so only for an Enter key
        // event, and a null event is left unhandled.
        if (EditorInfo.IME_ACTION_DONE == actionId) {
            // do nothing
        } else if (event == null){
            return false;
        } else if (event.getKeyCode() != KeyEvent.KEYCODE_ENTER) {
            return false;
        }
        
        // The input method service is reached through the activity's base context. The hide call
        // passes flag 0, which means no special hide options.
        InputMethodManager imm = (InputMethodManager)activity.getBaseContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        
        // Returning true consumes the action.
        return true;
    }

}
