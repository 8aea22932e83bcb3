package com.welnovel.hotel;

import android.view.View;
import android.widget.TextView;

import com.welnovel.hotel.model.entity.Hotel;
import com.welnovel.hotel.widget.MMImageButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import android.content.Intent;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class Start {

    @Test
    public void start() {
        android.telephony.TelephonyManager tm = (android.telephony.TelephonyManager) org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.content.Context.TELEPHONY_SERVICE);
        android.telephony.gsm.GsmCellLocation cell = new android.telephony.gsm.GsmCellLocation();
        cell.setLacAndCid(4101, 10101);
        Shadows.shadowOf(tm).setCellLocation(cell);
        Shadows.shadowOf(tm).setNetworkOperator("46000");
        Shadows.shadowOf(tm).setPhoneType(1);
        ActivityController<HotelWuyouActivity> splash = Robolectric.buildActivity(HotelWuyouActivity.class).setup();
        System.out.println("splash: " + ((TextView) splash.get().findViewById(R.id.boot_booting)).getText());
        TestSupport.settle(500);
        Intent next = Shadows.shadowOf(splash.get()).getNextStartedActivity();
        if (next == null) {
            splash.get().findViewById(R.id.jump).performClick();
            next = Shadows.shadowOf(splash.get()).getNextStartedActivity();
        }
        System.out.println("next: " + next);
        ActivityController<HotelNearbyActivity> c = Robolectric.buildActivity(HotelNearbyActivity.class, next).setup();
        HotelNearbyActivity a = c.get();
        TestSupport.waitFor(() -> a.requestId == -1 && a.hotelList.items.size() > 0);
        System.out.println("point " + a.app.getPageCache().getPoint() + " dest " + a.destPoint + " listMode " + a.listMode + " req " + a.requestId);
        System.out.println("items: " + a.hotelList.items.size() + " adapter " + a.hotelListAdapter.getCount());
        for (Object o : a.hotelList.items) {
            Hotel h = (Hotel) o;
            System.out.println(h.getByKey("name") + " " + h.getByKey("price") + " " + h.getByKey("distance"));
        }
    }
}
