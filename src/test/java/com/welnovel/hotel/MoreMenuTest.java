/*
 * Drives each row of the more tab under Robolectric and checks what it produces: the screen,
 * dialog, chooser, toast or alarm change, against the test server. Shared helpers build a fresh
 * MoreActivity, click a view and take the next started intent, unwrap chooser intents, and
 * register a fake http browser. Until installBrowser runs, no activity answers a link, so link
 * taps end in error dialogs instead. OlderClientApp lowers the installed version before the app
 * starts, so the server's startup reply counts as newer. Tests that depend on that reply wait for
 * it with TestSupport.waitFor before tapping anything.
 */
package com.welnovel.hotel;

import static com.welnovel.hotel.NearbyTest.text;
import static com.welnovel.hotel.TestSupport.assertOpens;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.preference.CheckBoxPreference;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import com.welnovel.hotel.widget.Workspace;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/**
 * The more tab and what its rows open: settings, about, help, feedback, share, the web page
 * screen, the account row and the update check, against the server replacement.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class MoreMenuTest {

    /** The app as a phone with an older build installed (0.9) starts it: the server has 1.0. */
    public static class OlderClientApp extends TestApp {
        @Override
        public void onCreate() {
            // The version name must be rewritten before super.onCreate, so that code run from the
            // app's own startup already reads the lowered version.
            try {
                PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
                info.versionName = "0.9";
                shadowOf(getPackageManager()).installPackage(info);
            } catch (PackageManager.NameNotFoundException e) {
                // Not finding its own package means the test setup is broken, so the app fails at
                // once with an unchecked exception.
                throw new IllegalStateException(e);
            }
            super.onCreate();
        }
    }

    private static HotelWuyouApp app() {
        return HotelWuyouApp.getInstance();
    }

    private static MoreActivity more() {
        // Each call builds and resumes a new instance, so a test that changed state (login,
        // browser, startup reply) gets a screen that reads it fresh.
        return Robolectric.buildActivity(MoreActivity.class).setup().get();
    }

    /** Taps the view and returns the screen it starts. */
    static Intent tap(Activity a, View v) {
        // performClick runs the listener synchronously. getNextStartedActivity then removes the
        // intent from the shadow's queue, so a later call returns the following start or null.
        v.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    /** The intent an app chooser offers. */
    static Intent chosen(Intent chooser) {
        // Links and share items are wrapped in a chooser. This checks the wrapper's action and
        // returns the intent it carries in EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /** Puts a web browser on the phone. */
    static void installBrowser() {
        ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Browser");
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // addActivityIfNotPresent leaves an existing entry alone, so several tests or calls may
        // register the browser.
        shadowOf(pm).addActivityIfNotPresent(browser);
        // Only VIEW intents with the DEFAULT category and an http scheme match this filter, which
        // is what a plain web link resolves against.
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        shadowOf(pm).addIntentFilterForActivity(browser, filter);
    }

    private static AlertDialog latestDialog() {
        // The latest dialog may already have been dismissed, so it must also be showing to count
        // as the one the last tap opened.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static String message(AlertDialog dialog) {
        // String.valueOf turns the CharSequence message into a String for equals; a missing
        // message becomes "null" and fails the comparison.
        return String.valueOf(shadowOf(dialog).getMessage());
    }

    private static boolean nightAlarmSet() {
        // An alarm counts as set when LastMinuteTest finds at least one pending alarm for
        // NIGHT_NOTIFY.
        return !LastMinuteTest.alarms(LastMinuteTest.NIGHT_NOTIFY).isEmpty();
    }

    /** Opens the settings from the more tab and taps the last-minute notification box. */
    private static CheckBoxPreference toggleLastNotify() {
        MoreActivity more = more();
        // Every call goes the whole way from a new more tab, so the settings screen reads the
        // stored choice each time.
        Intent toSettings = tap(more, more.findViewById(R.id.setting));
        assertOpens(SettingActivity.class, toSettings);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, toSettings).setup().get();
        CheckBoxPreference box = (CheckBoxPreference) settings.findPreference("last_notify");
        ListView list = settings.getListView();
        int position = 1; // under the category title
        // Item 0 of the list is the category title, so the box must sit at position 1. This check
        // fails loudly if the layout of the settings changes.
        assertEquals(box, list.getAdapter().getItem(position));
        // Clicking the row through the ListView lets the preference screen dispatch the click,
        // which flips and stores the box just as a finger would.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        return box;
    }

    @Test
    public void settingTheLastMinuteNotificationOffStopsItsAlarm() {
        // The splash screen arms the 18:00 alarm while the notification setting is on, which is
        // the starting state asserted below.
        Robolectric.buildActivity(HotelWuyouActivity.class).setup();
        assertTrue(nightAlarmSet());

        CheckBoxPreference box = toggleLastNotify();
        // One tap turns the box, the app's flag and the pending alarm off together.
        assertFalse(box.isChecked());
        assertFalse(app().isLastNotify());
        assertFalse(nightAlarmSet());
        // The next start of the app sets no 18:00 notification.
        Robolectric.buildActivity(HotelWuyouActivity.class).setup();
        assertFalse(nightAlarmSet());

        // The screen reads the choice back, and a second tap turns it on again.
        assertTrue(toggleLastNotify().isChecked());
        assertTrue(app().isLastNotify());
        assertTrue(nightAlarmSet());
    }

    @Test
    public void aboutShowsTheVersionAndOpensItsLinks() {
        MoreActivity more = more();
        Intent toAbout = tap(more, more.findViewById(R.id.contact));
        assertOpens(AboutActivity.class, toAbout);
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, toAbout).setup().get();
        // Without OlderClientApp the installed version is 1.0, which both this label and the mail
        // subject below include.
        assertEquals("版本：1.0", text(about, R.id.about_version));
        // The array is read by index: 0 is the weibo link, 1 the weixin link and 2 the mail
        // address, matching the taps below.
        String[] uris = about.getResources().getStringArray(R.array.about_uri);

        // No browser on the phone: the site link says so.
        about.findViewById(R.id.right_btn).performClick();
        assertEquals(about.getString(R.string.err_no_browser_found), message(latestDialog()));
        // Without a browser the tap shows only the dialog and starts no activity.
        assertNull(shadowOf(about).getNextStartedActivity());

        installBrowser();
        // Each link tap wraps a view intent for its address in a chooser.
        assertEquals(about.getString(R.string.homepage_url), chosen(tap(about, about.findViewById(R.id.right_btn))).getDataString());
        assertEquals(uris[0], chosen(tap(about, about.findViewById(R.id.sina_weibo))).getDataString());
        assertEquals(uris[1], chosen(tap(about, about.findViewById(R.id.about_weixin))).getDataString());
        Intent mail = chosen(tap(about, about.findViewById(R.id.email)));
        // The mail row uses SENDTO with the address as data and a subject that carries the app
        // version.
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(uris[2], mail.getDataString());
        assertEquals("意见反馈：酒店预订-1.0", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void helpOpensThePagerAndBackClosesIt() {
        MoreActivity more = more();
        Intent toHelp = tap(more, more.findViewById(R.id.help));
        assertOpens(HelpActivity.class, toHelp);
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class, toHelp).setup().get();
        Workspace pages = (Workspace) help.findViewById(R.id.help_workspace);
        // The app ships no help images: only the closing page is there, on its first page.
        assertEquals(1, pages.getChildCount());
        assertEquals(0, pages.getCurrentPage());
        assertNotNull(help.findViewById(R.id.help_indicator));
        assertFalse(help.isFinishing());
        // Back is sent straight to onKeyDown; the screen answers by finishing itself.
        help.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(help.isFinishing());
    }

    @Test
    public void feedbackRowOpensTheFeedbackForm() {
        MoreActivity more = more();
        more.findViewById(R.id.feedback).performClick();
        AlertDialog form = latestDialog();
        // The feedback form is a dialog whose whole view is an EditText, and no new screen is
        // started.
        assertTrue(shadowOf(form).getView() instanceof EditText);
        assertNull(shadowOf(more).getNextStartedActivity());
    }

    @Test
    public void shareOffersSmsAndEmailWithTheShareText() {
        MoreActivity more = more();
        more.findViewById(R.id.share).performClick();
        AlertDialog menu = latestDialog();
        assertEquals(more.getString(R.string.share), String.valueOf(shadowOf(menu).getTitle()));
        ListView list = (ListView) shadowOf(menu).getView();
        // Exactly two share ways are offered: SMS at position 0 and email at position 1.
        assertEquals(2, list.getAdapter().getCount());
        View sms = list.getAdapter().getView(0, null, list);
        View email = list.getAdapter().getView(1, null, list);
        assertEquals("短信分享", text(sms, R.id.text));
        assertEquals("邮件分享", text(email, R.id.text));

        String prefix = more.getString(R.string.tip_share_prefix);
        String context = more.getString(R.string.tip_share_context);
        list.performItemClick(sms, 0, 0);
        // The dialog's item click starts the chooser from the more tab, so the more tab's shadow
        // records it.
        Intent smsIntent = chosen(shadowOf(more).getNextStartedActivity());
        assertEquals(Intent.ACTION_SENDTO, smsIntent.getAction());
        assertEquals("sms:", smsIntent.getDataString());
        // The SMS body joins prefix, context text and the SMS postfix with newlines; the email
        // below instead puts the prefix in the subject and joins only context and the email
        // postfix.
        assertEquals(prefix + "\n" + context + "\n" + more.getString(R.string.tip_sms_share_postfix),
                smsIntent.getStringExtra("sms_body"));

        list.performItemClick(email, 1, 1);
        Intent mail = chosen(shadowOf(more).getNextStartedActivity());
        assertEquals("mailto:", mail.getDataString());
        assertEquals(prefix, mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(context + "\n" + more.getString(R.string.tip_email_share_postfix),
                mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void webPageShowsTheUrlWithItsTitleAndMenu() {
        // ShadowWebView only records loadUrl calls and fetches nothing, so the path only has to
        // match in the assertions.
        String url = TestApp.server.getBaseUrl() + "/download";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebBrowserActivity.class)
                .putExtra("url", url).putExtra("title", "国际酒店");
        WebBrowserActivity page = Robolectric.buildActivity(WebBrowserActivity.class, intent).setup().get();
        assertEquals("国际酒店", text(page, R.id.title));
        WebView web = (WebView) page.findViewById(R.id.web_browser);
        ShadowWebView shadow = shadowOf(web);
        assertEquals(url, shadow.getLastLoadedUrl());

        // Links load in place, except the authorize callback.
        shadow.getWebViewClient().shouldOverrideUrlLoading(web, url + "?next");
        assertEquals(url + "?next", shadow.getLastLoadedUrl());
        // The hotelwuyou scheme is not loaded in the page, so the last loaded URL stays the
        // previous one.
        shadow.getWebViewClient().shouldOverrideUrlLoading(web, "hotelwuyou://AuthorizeActivity?code=1");
        assertEquals(url + "?next", shadow.getLastLoadedUrl());

        // While the page loads the menu stays shut; once loaded, it offers back and forward as
        // the history allows, and each item moves the page.
        Menu menu = new RoboMenu(page);
        page.onCreateOptionsMenu(menu);
        assertEquals("后退", menu.getItem(0).getTitle().toString());
        assertEquals("刷新", menu.getItem(1).getTitle().toString());
        assertEquals("前进", menu.getItem(2).getTitle().toString());
        shadow.getWebViewClient().onPageStarted(web, url, null);
        // After onPageStarted the page counts as loading, and onMenuOpened returns false so the
        // menu is not shown.
        assertFalse(page.onMenuOpened(Window.FEATURE_OPTIONS_PANEL, menu));
        // Two history entries with the second current allow going back but not forward.
        shadow.pushEntryToHistory(url);
        shadow.pushEntryToHistory(url + "?next");
        shadow.getWebViewClient().onPageFinished(web, url + "?next");
        // A picture that the page fetches afterwards leaves the menu open.
        shadow.getWebViewClient().onLoadResource(web, url + "/1.png");
        assertTrue(page.onMenuOpened(Window.FEATURE_OPTIONS_PANEL, menu));
        assertTrue(menu.getItem(0).isEnabled());
        assertFalse(menu.getItem(2).isEnabled());
        // The shadow's goBack moves its history index, so when the menu reopens, back is disabled
        // and forward enabled.
        page.onOptionsItemSelected(menu.getItem(0));
        assertEquals(1, shadow.getGoBackInvocations());
        assertTrue(page.onMenuOpened(Window.FEATURE_OPTIONS_PANEL, menu));
        assertFalse(menu.getItem(0).isEnabled());
        assertTrue(menu.getItem(2).isEnabled());
        page.onOptionsItemSelected(menu.getItem(2));
        assertEquals(1, shadow.getGoForwardInvocations());
        page.onOptionsItemSelected(menu.getItem(1));
        assertEquals(1, shadow.getReloadInvocations());
    }

    @Test
    public void checkUpdateRowSaysTheAppIsCurrent() {
        // The update row reads the startup reply, so the test waits until fetchStartupInfo returns
        // it before tapping.
        assertTrue(TestSupport.waitFor(() -> app().fetchStartupInfo() != null));
        MoreActivity more = more();
        more.findViewById(R.id.version).performClick();
        // Installed and server versions are both 1.0, so the row only shows a toast and opens no
        // dialog.
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    @Config(application = OlderClientApp.class)
    public void olderClientIsOfferedTheUpdateAtStartAndFromTheRow() {
        String download = TestApp.server.getBaseUrl() + "/download";
        String update = "新版本：支持今夜特价与返现查询，修正若干问题。";

        // The first screen shows the server's update text once the startup reply is in.
        HotelNearbyActivity nearby = Robolectric.buildActivity(HotelNearbyActivity.class).setup().get();
        // The update dialog appears only after the asynchronous startup reply, so the test polls
        // for it.
        assertTrue(TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        AlertDialog atStart = latestDialog();
        assertEquals("发现新版本", String.valueOf(shadowOf(atStart).getTitle()));
        assertEquals(update, message(atStart));
        // No browser: the update button says the page cannot be opened.
        atStart.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The button's handler posts its work to the main looper, which must be run before the
        // failure dialog exists.
        ShadowLooper.idleMainLooper();
        AlertDialog failed = latestDialog();
        // The error must be a new dialog, not the update dialog still showing.
        assertNotSame(atStart, failed);
        assertEquals(nearby.getString(R.string.tip_open_url_failed), message(failed));

        // The check-for-update row finds the same, and its button opens the download page.
        installBrowser();
        // A fresh more tab is built after installBrowser, so the download link can now resolve.
        MoreActivity more = more();
        more.findViewById(R.id.version).performClick();
        AlertDialog fromRow = latestDialog();
        assertEquals(update, message(fromRow));
        fromRow.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Running the main looper lets the posted click handler start the chooser for the download
        // page.
        ShadowLooper.idleMainLooper();
        assertEquals(download, chosen(shadowOf(more).getNextStartedActivity()).getDataString());
    }

    @Test
    public void theAccountRowOpensTheAccountOnceLoggedIn() {
        // Logged out it opens the login (AccountTest); each other row's screen is asserted by its job's test.
        AccountTest.submitLogin(null, "13800138000", "123456", false);
        assertTrue(TestSupport.waitFor(() -> app().hasUserInfo()));
        MoreActivity more = more();
        assertOpens(AccountActivity.class, tap(more, more.findViewById(R.id.account)));
    }
}
