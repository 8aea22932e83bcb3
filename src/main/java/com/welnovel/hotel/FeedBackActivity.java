/*
 * Declares an activity with no members of its own, so all its behaviour comes from Activity.
 */
package com.welnovel.hotel;

import android.app.Activity;

public class FeedBackActivity extends Activity {

}
