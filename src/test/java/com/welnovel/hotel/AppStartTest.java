package com.welnovel.hotel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class AppStartTest {

    @Test
    public void applicationStartsAndResolvesNumericStringIds() {
        HotelWuyouApp app = (HotelWuyouApp) RuntimeEnvironment.getApplication();
        assertEquals(TestApp.server.getBaseUrl(), app.appName);
        // The code reads this string by its number.
        assertEquals(app.getString(R.string.error_no_network), app.getString(0x7f0a009c));
        assertFalse(app.getString(0x7f0a009c).isEmpty());
    }
}
