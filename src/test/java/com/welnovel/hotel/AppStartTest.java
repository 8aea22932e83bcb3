/*
 * Starts the application with TestApp under Robolectric and checks that its appName field holds
 * the base URL of TestApp.server and that a string resource resolves when looked up by a raw
 * numeric id.
 */
package com.welnovel.hotel;

import static org.junit.Assert.assertEquals;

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
        // Requests are addressed through appName, so it must equal the server's base URL for the
        // other tests to reach it.
        assertEquals(TestApp.server.getBaseUrl(), app.appName);
        // The code reads this string by its number.
        assertEquals("网络连接失败，请检查网络设置", app.getString(0x7f0a009c));
    }
}
