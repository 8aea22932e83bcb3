/*
 * Activity subclass that adds no behaviour of its own.
 */
package com.welnovel.hotel;

import android.app.Activity;

public class ShareSinaWeiBoActivity extends Activity {
}
