package com.welnovel.hotel;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TabHost;

import com.welnovel.hotel.model.entity.Hotel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowViewGroup;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class, shadows = { FavoritesPromotionsTest.RealTabHost.class, FavoritesPromotionsTest.RealTabSpec.class })
public class FavoritesPromotionsTest {

    @Implements(TabHost.class)
    public static class RealTabHost extends ShadowViewGroup {
    }

    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }

    private static Intent nextStarted(Activity a) {
        Intent[] next = new Intent[1];
        assertTrue(TestSupport.waitFor(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null));
        return next[0];
    }

    @Test
    public void probeFavorites() {
        FavorActivity favor = Robolectric.buildActivity(FavorActivity.class).setup().get();
        System.out.println("HINT " + favor.findViewById(R.id.tip_no_favor).getVisibility());
        Hotel h = new Hotel();
        h.put("id", "2");
        h.put("name", "H2");
        java.util.Calendar out = java.util.Calendar.getInstance();
        out.add(java.util.Calendar.DAY_OF_YEAR, 1);
        HotelWuyouApp.getInstance().setCheckInDate(java.util.Calendar.getInstance());
        HotelWuyouApp.getInstance().setCheckOutDate(out);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        HotelDetailActivity.submitBooking(from, h, null);
        HotelDetailActivity detail = Robolectric.buildActivity(HotelDetailActivity.class, nextStarted(from)).setup().get();
        detail.findViewById(R.id.right_btn).performClick();
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());
        favor = Robolectric.buildActivity(FavorActivity.class).setup().get();
        ListView list = favor.findViewById(R.id.favor_list);
        System.out.println("HINT " + favor.findViewById(R.id.tip_no_favor).getVisibility() + " COUNT " + list.getCount());
        shadowOf(list).performItemClick(0);
        Intent next = nextStarted(favor);
        System.out.println("NEXT " + next + " " + next.getExtras());
        detail = Robolectric.buildActivity(HotelDetailActivity.class, next).setup().get();
        System.out.println("TITLE " + ((android.widget.TextView) detail.findViewById(R.id.title)).getText());
    }

    @Test
    public void probeBak() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((android.widget.EditText) login.findViewById(R.id.login_account)).setText("13800138000");
        ((android.widget.EditText) login.findViewById(R.id.password)).setText("123456");
        login.findViewById(R.id.submit).performClick();
        nextStarted(login);
        java.util.Calendar out = java.util.Calendar.getInstance();
        out.add(java.util.Calendar.DAY_OF_YEAR, 1);
        HotelWuyouApp.getInstance().setCheckInDate(java.util.Calendar.getInstance());
        HotelWuyouApp.getInstance().setCheckOutDate(out);
        BakFavorActivity bak = Robolectric.buildActivity(BakFavorActivity.class).setup().get();
        assertTrue(TestSupport.waitFor(() -> bak.adapter != null));
        android.widget.ExpandableListView elv = bak.getExpandableListView();
        System.out.println("GROUPS " + bak.adapter.getGroupCount());
        for (int g = 0; g < bak.adapter.getGroupCount(); g++) System.out.println("G " + bak.adapter.getGroup(g) + " " + bak.adapter.getChildrenCount(g));
        elv.expandGroup(0);
        TestSupport.settle(100);
        System.out.println("ELV children " + elv.getChildCount() + " count " + elv.getCount());
        View row = elv.getChildAt(1);
        elv.performItemClick(row, 1, elv.getItemIdAtPosition(1));
        Intent next = nextStarted(bak);
        System.out.println("NEXT " + next + " " + next.getExtras());
        HotelDetailActivity detail = Robolectric.buildActivity(HotelDetailActivity.class, next).setup().get();
        System.out.println("TITLE " + ((android.widget.TextView) detail.findViewById(R.id.title)).getText());
    }

    @Test
    public void probePromo() {
        HotelWuyouApp app = HotelWuyouApp.getInstance();
        assertTrue(TestSupport.waitFor(() -> app.getNewPromotionCount() > 0));
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        System.out.println("BADGE " + ((android.widget.TextView) more.findViewById(R.id.footer_badge)).getText() + " " + more.findViewById(R.id.footer_badge).getVisibility());
        more.findViewById(R.id.footer_cart_highlight).performClick();
        PromotionListActivity p = Robolectric.buildActivity(PromotionListActivity.class, nextStarted(more)).setup().get();
        assertTrue(TestSupport.waitFor(() -> p.adapter != null));
        ListView list = p.findViewById(R.id.promotion_list);
        TestSupport.settle(500);
        System.out.println("ROWS " + list.getCount() + " children " + list.getChildCount());
        View row = list.getChildAt(0);
        System.out.println("ROW0 " + ((android.widget.TextView) row.findViewById(R.id.promotion_title)).getText() + " tag " + row.findViewById(R.id.promotion_tag).getVisibility() + " img " + row.findViewById(R.id.promotion_image).getVisibility() + " cont " + row.findViewById(R.id.item_container).getVisibility());
        shadowOf(list).performItemClick(0);
        TestSupport.settle(300);
        row = list.getChildAt(0);
        System.out.println("ROW0 " + " tag " + row.findViewById(R.id.promotion_tag).getVisibility() + " cont " + row.findViewById(R.id.item_container).getVisibility());
        row.findViewById(R.id.starprice_hotels).performClick();
        System.out.println("DLG " + org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog());
        p.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_MENU));
        p.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_MENU));
        System.out.println("MENU ok");
        try { View decor = p.getWindow().getDecorView();
            decor.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_MENU));
            decor.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_MENU)); System.out.println("KEY ok"); } catch (Throwable t) { System.out.println("KEY fail " + t); t.printStackTrace(System.out); }
        try { p.openOptionsMenu(); TestSupport.settle(100); System.out.println("OPEN ok"); } catch (Throwable t) { System.out.println("OPEN fail " + t); t.printStackTrace(System.out); }
        try { shadowOf(p).clickMenuItem(R.string.menu_reflash); System.out.println("CLICK ok"); } catch (Throwable t) { System.out.println("CLICK fail " + t); }
        MoreActivity more2 = Robolectric.buildActivity(MoreActivity.class).setup().get();
        System.out.println("BADGE2 " + more2.findViewById(R.id.footer_badge).getVisibility());
    }
}
