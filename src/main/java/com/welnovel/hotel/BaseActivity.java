/*
 * Calls static hooks in com.a.a.c, passing the activity: e and then c after onCreate, a after
 * onPause and b after onResume, each after the framework call.
 */
package com.welnovel.hotel;

import android.app.Activity;
import android.os.Bundle;

public class BaseActivity extends Activity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.a.a.c.e(this);
        com.a.a.c.c(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        com.a.a.c.a(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        com.a.a.c.b(this);
    }
}
