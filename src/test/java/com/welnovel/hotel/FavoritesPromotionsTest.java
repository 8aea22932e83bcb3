/*
 * Checks three lists against the server at appName: hotels saved locally through FavorManager, the
 * logged-in user's server favorites grouped by city, and the promotions list with its read marks,
 * expanded rows and reload menu. The tests also check the badge on the More footer that counts
 * promotions not yet fetched. Screens are reached the way a user reaches them: a click on a source
 * view, then the started intent is built into the next activity. Results of background loads are
 * awaited with TestSupport.waitFor on an adapter or a view. Each test starts with
 * PromotionLoader.state cleared and no local favorites, because both outlive a single test.
 */
package com.welnovel.hotel;

import static com.welnovel.hotel.NearbyTest.text;
import static com.welnovel.hotel.TestSupport.assertOpens;
import static com.welnovel.hotel.TestSupport.clickForToast;
import static com.welnovel.hotel.TestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.welnovel.hotel.model.FavorManager;
import com.welnovel.hotel.model.PromotionLoader;
import com.welnovel.hotel.model.entity.Hotel;
import com.welnovel.hotel.widget.DetailDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Local favorites, the logged-in user's server favorites, the promotions list and the footer's
 * promotions badge, against the server replacement.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class, shadows = { HotelDetailTest.RealTabHost.class, HotelDetailTest.RealTabSpec.class })
public class FavoritesPromotionsTest {

    // The app is reached through its static instance rather than through RuntimeEnvironment.
    private static HotelWuyouApp app() {
        return HotelWuyouApp.getInstance();
    }

    @Before
    public void freshProcess() {
        // A new process starts with no promotions fetched; the nearby screen sets tonight's dates.
        PromotionLoader.state = 0;
        HotelDetailTest.stayTonight();
        // The database helper outlives a test's app, so favorites saved by other tests are dropped.
        for (Object h : FavorManager.getList())
            FavorManager.remove((Hotel) h);
    }

    // The intent is checked to target the screen and then passed to the build, so the new screen
    // sees its extras.
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        assertOpens(screen, intent);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The favorites tab, opened from the More tab's footer. */
    private static FavorActivity favoritesTab() {
        // A fresh More screen is built on every call, so the favorites tab it opens reads the
        // favorites as they are stored now.
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        more.findViewById(R.id.footerFavor).performClick();
        return open(FavorActivity.class, nextStarted(more));
    }

    /** Opens the promotions list from the given screen's view and waits for its rows. */
    private static PromotionListActivity promotions(Activity from, int viewId) {
        from.findViewById(viewId).performClick();
        PromotionListActivity p = open(PromotionListActivity.class, nextStarted(from));
        // The adapter is set only once the promotions have loaded, so its presence marks the rows
        // as ready.
        assertTrue(TestSupport.waitFor(() -> p.adapter != null));
        return p;
    }

    private static View row(PromotionListActivity p, int i) {
        ListView list = p.findViewById(R.id.promotion_list);
        // The main looper is idled first so the list has laid out its rows. getChildAt counts
        // visible children, which matches positions only while the list sits at the top.
        ShadowLooper.idleMainLooper();
        return list.getChildAt(i);
    }

    @Test
    public void favoritesListShowsSavedHotelsOpensThemAndDropsOnesRemovedOnTheDetail() {
        FavorActivity favor = favoritesTab();
        ListView list = favor.findViewById(R.id.favor_list);
        assertEquals(View.VISIBLE, favor.findViewById(R.id.tip_no_favor).getVisibility());
        assertEquals(0, list.getCount());

        // Saved from the detail screen's title button.
        Hotel hotel = new Hotel();
        hotel.put("id", "2");
        hotel.put("name", "北京前门安居快捷酒店");
        // A plain Activity serves as the caller, since only the intent it starts is needed.
        Activity nearby = Robolectric.buildActivity(Activity.class).setup().get();
        HotelDetailActivity.openHotelDetail(nearby, hotel, null);
        HotelDetailActivity detail = open(HotelDetailActivity.class, nextStarted(nearby));
        assertEquals("收藏成功", clickForToast(detail.findViewById(R.id.right_btn)));

        favor = favoritesTab();
        list = favor.findViewById(R.id.favor_list);
        assertEquals(View.GONE, favor.findViewById(R.id.tip_no_favor).getVisibility());
        assertEquals(1, list.getCount());
        assertEquals("北京前门安居快捷酒店", ((Hotel) list.getItemAtPosition(0)).getByKey("name"));

        // A tap loads hotel_detailx, then opens the detail, where the hotel is removed again.
        shadowOf(list).performItemClick(0);
        Intent toDetail = nextStarted(favor);
        detail = open(HotelDetailActivity.class, toDetail);
        assertEquals("北京前门安居快捷酒店", text(detail, R.id.title));
        assertEquals("已取消收藏", clickForToast(detail.findViewById(R.id.right_btn)));
        detail.finish();
        // The detail's result is passed back to the favorites tab, which reloads and now finds
        // nothing saved.
        shadowOf(favor).receiveResult(toDetail, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        assertEquals(View.VISIBLE, favor.findViewById(R.id.tip_no_favor).getVisibility());
        assertEquals(0, list.getCount());
    }

    @Test
    public void serverFavoritesAreGroupedByCityAndOpenTheDetail() {
        // Logs in first, because server favorites belong to the logged-in account; nextStarted
        // takes the login's started intent off the queue.
        nextStarted(AccountTest.submitLogin(null, "13800138000", "123456", false));
        BakFavorActivity bak = Robolectric.buildActivity(BakFavorActivity.class).setup().get();
        assertTrue(TestSupport.waitFor(() -> bak.adapter != null));
        // A TreeMap sorts the cities, so the comparison below does not depend on the order the
        // server returns groups in. Each city's hotels keep their order.
        Map<String, List<String>> byCity = new TreeMap<>();
        int shanghai = -1;
        for (int g = 0; g < bak.adapter.getGroupCount(); g++) {
            List<String> names = new ArrayList<>();
            for (int c = 0; c < bak.adapter.getChildrenCount(g); c++)
                names.add(((Hotel) bak.adapter.getChild(g, c)).getByKey("name"));
            byCity.put((String) bak.adapter.getGroup(g), names);
            if ("上海".equals(bak.adapter.getGroup(g)))
                shanghai = g;
        }
        assertEquals("{上海=[上海外滩华美酒店], 北京=[北京王府井大酒店, 北京国贸云庭商务酒店], 广州=[广州北京路云庭商务酒店]}", byCity.toString());
        assertEquals(View.GONE, bak.findViewById(R.id.tip_no_favor).getVisibility());

        // Expand Shanghai and tap its hotel: hotel_detailx, then the detail screen.
        ExpandableListView elv = bak.getExpandableListView();
        elv.expandGroup(shanghai);
        ShadowLooper.idleMainLooper();
        // The group and child are packed into a position and turned into an index of the flat
        // list, which is what performItemClick expects after the group is expanded.
        int flat = elv.getFlatListPosition(ExpandableListView.getPackedPositionForChild(shanghai, 0));
        elv.performItemClick(elv.getChildAt(flat), flat, elv.getItemIdAtPosition(flat));
        Intent next = nextStarted(bak);
        // The extra marks that the detail was opened from the favorites list.
        assertTrue(next.getBooleanExtra("from-favor", false));
        HotelDetailActivity detail = open(HotelDetailActivity.class, next);
        assertEquals("上海外滩华美酒店", text(detail, R.id.title));
    }

    @Test
    public void serverFavoritesOfALoggedOutUserShowTheEmptyHint() {
        BakFavorActivity bak = Robolectric.buildActivity(BakFavorActivity.class).setup().get();
        assertTrue(TestSupport.waitFor(() -> bak.adapter != null));
        // With no login there are no groups, so the hint replaces the list.
        assertEquals(0, bak.adapter.getGroupCount());
        assertEquals(View.VISIBLE, bak.findViewById(R.id.tip_no_favor).getVisibility());
        assertEquals(View.GONE, bak.getExpandableListView().getVisibility());
    }

    @Test
    public void promotionsListShowsRowsExpandsAndMarksReadOpensTheDetailAndReloadsFromTheMenu() {
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        PromotionListActivity p = promotions(more, R.id.promotion);
        assertEquals(3, ((ListView) p.findViewById(R.id.promotion_list)).getCount());
        // The banner comes through the image loader.
        assertTrue(TestSupport.waitFor(() -> row(p, 0).findViewById(R.id.promotion_image).getVisibility() == View.VISIBLE));

        View first = row(p, 0);
        assertEquals("1", text(first, R.id.book_button));
        assertEquals("新用户首单返现", text(first, R.id.promotion_title));
        assertEquals("注册后首次预订成功入住，额外返现20元。", text(first, R.id.hotel_name));
        assertEquals("点击查看优惠详情", text(first, R.id.link));
        assertEquals("活动进行中", text(first, R.id.hotel_address));
        // An unread promotion shows its tag, and an ended one keeps the tag until it is read.
        assertEquals(View.VISIBLE, first.findViewById(R.id.promotion_tag).getVisibility());
        // Rows start collapsed, with the extra part hidden.
        assertEquals(View.GONE, first.findViewById(R.id.item_container).getVisibility());
        View ended = row(p, 2);
        assertEquals("活动已结束", text(ended, R.id.hotel_address));
        assertEquals(View.VISIBLE, ended.findViewById(R.id.promotion_tag).getVisibility());

        // A tap expands the row and marks it read; the detail button opens the full text.
        shadowOf((ListView) p.findViewById(R.id.promotion_list)).performItemClick(0);
        first = row(p, 0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.item_container).getVisibility());
        assertEquals(View.INVISIBLE, first.findViewById(R.id.promotion_tag).getVisibility());
        // Only the tapped row is marked read; row 1 keeps its tag.
        assertEquals(View.VISIBLE, row(p, 1).findViewById(R.id.promotion_tag).getVisibility());
        first.findViewById(R.id.starprice_hotels).performClick();
        DetailDialog dialog = (DetailDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("新用户首单返现", shadowOf(dialog).getTitle().toString());
        assertEquals("注册后首次预订成功入住，额外返现20元。", shadowOf(dialog).getMessage().toString());

        // The menu key opens the menu with its enabled reload item, which fetches again: the
        // version stored by the first fetch now marks every promotion read.
        View decor = p.getWindow().getDecorView();
        // The key is sent as a down then an up event on the window so the options menu opens as it
        // would on a device.
        decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU));
        PromotionListAdapter before = p.adapter;
        assertTrue(shadowOf(p).clickMenuItem(R.string.menu_reflash));
        // A reload builds a new adapter, so the test waits for the reference to change rather than
        // for it to be non-null.
        assertTrue(TestSupport.waitFor(() -> p.adapter != before));
        assertEquals(View.INVISIBLE, row(p, 1).findViewById(R.id.promotion_tag).getVisibility());
    }

    @Test
    public void reopenedPromotionsKeepTheirReadMarksWithoutFetchingAgain() {
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        PromotionListActivity p = promotions(more, R.id.promotion);
        shadowOf((ListView) p.findViewById(R.id.promotion_list)).performItemClick(1);
        // Read marks stay in memory: the list opened again shows the same promotions, row 2 read.
        PromotionListActivity again = promotions(more, R.id.promotion);
        // The state stays at 2, which shows that the second opening did not fetch again.
        assertEquals(2, PromotionLoader.state);
        assertEquals(View.VISIBLE, row(again, 0).findViewById(R.id.promotion_tag).getVisibility());
        assertEquals(View.INVISIBLE, row(again, 1).findViewById(R.id.promotion_tag).getVisibility());
        // The read mark is kept but the expansion is not, so row 1 reopens collapsed.
        assertEquals(View.GONE, row(again, 1).findViewById(R.id.item_container).getVisibility());
    }

    @Test
    public void footerBadgeCountsNewPromotionsUntilTheyAreFetched() {
        // The count of new promotions fills in in the background after the app starts, so the test
        // waits for it before building the footer.
        assertTrue(TestSupport.waitFor(() -> app().getNewPromotionCount() > 0));
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        // Promotions 1 and 2 are new; 3 has ended.
        assertEquals(View.VISIBLE, more.findViewById(R.id.footer_badge).getVisibility());
        assertEquals("2", text(more, R.id.footer_badge));
        // footerMore2 is hidden while the badge is showing, and the two swap once the promotions
        // have been seen.
        assertEquals(View.GONE, more.findViewById(R.id.footerMore2).getVisibility());

        promotions(more, R.id.footer_cart_highlight);
        // Opening the list stores the fetched promotions' version, and the badge counts nothing as
        // new against that version.
        assertEquals("3", app().getPromotionsVersion());
        MoreActivity after = Robolectric.buildActivity(MoreActivity.class).setup().get();
        assertEquals(View.GONE, after.findViewById(R.id.footer_badge).getVisibility());
        assertEquals(View.VISIBLE, after.findViewById(R.id.footerMore2).getVisibility());
    }
}
