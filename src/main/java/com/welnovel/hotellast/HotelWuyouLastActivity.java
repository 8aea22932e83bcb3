package com.welnovel.hotellast;

import android.os.Bundle;

import com.welnovel.hotel.HotelWuyouActivity;

/**
 * Same screen as the base activity, launched with extra "start" set to "last".
 */
public class HotelWuyouLastActivity extends HotelWuyouActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Flag the intent before the base activity reads it during creation.
        getIntent().putExtra("start","last");
        super.onCreate(savedInstanceState);
    }
}
