/*
 * Each test drives real activities under Robolectric. It types into the fields, clicks, then
 * checks the text clickForToast returns, the next started intent and the user stored in the app.
 * The helpers chain the screens: submitLogin fills and submits a fresh LoginActivity, and account
 * follows the intent that login sent to a built AccountActivity. State sits in the single
 * HotelWuyouApp instance, so once a test logs in, its later steps run as that user.
 */
package com.welnovel.hotel;

import static com.welnovel.hotel.NearbyTest.text;
import static com.welnovel.hotel.TestSupport.assertOpens;
import static com.welnovel.hotel.TestSupport.clickForToast;
import static com.welnovel.hotel.TestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Log in, sign up, lost password, the account screen and its edits, password change, bank card and
 * log out, against the server replacement. Tests that change a user register their own
 * (139 0808 00xx), as the server's users are shared by all test classes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class AccountTest {

    /**
     * Shortcut to the app instance whose stored user and order fields the tests check.
     */
    private static HotelWuyouApp app() {
        return HotelWuyouApp.getInstance();
    }

    /**
     * Sets the text directly, leaving the field as typing would, without key events.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static LoginActivity loginScreen(Intent intent) {
        // setup() runs create, start and resume, so the views and listeners are ready before the
        // test clicks.
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    /** Fills the login form and presses log in (or sign up); returns the login screen. */
    private static LoginActivity submitLogin(String name, String password, boolean register) {
        return submitLogin(null, name, password, register);
    }

    /** Also for the other screens' tests: the login screen opened by the intent, submitted. */
    static LoginActivity submitLogin(Intent intent, String name, String password, boolean register) {
        LoginActivity login = loginScreen(intent);
        type(login, R.id.login_account, name);
        type(login, R.id.password, password);
        // The same form serves both actions; only the pressed button differs.
        login.findViewById(register ? R.id.regist : R.id.submit).performClick();
        return login;
    }

    /** Signs in (or up) through the login screen and opens the account screen it leads to. */
    private static AccountActivity account(String name, String password, boolean register) {
        LoginActivity login = submitLogin(name, password, register);
        Intent next = nextStarted(login);
        // Fails the test if login leads anywhere else, so callers always get an account screen.
        assertOpens(AccountActivity.class, next);
        // Building from the login's own intent passes on any extras it carried.
        return Robolectric.buildActivity(AccountActivity.class, next).setup().get();
    }

    @Test
    public void loginStoresTheUserAndOpensTheAccount() {
        // Starts from the More screen's account row, which with nobody signed in leads to login
        // first.
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        more.findViewById(R.id.account).performClick();
        Intent toLogin = nextStarted(more);
        assertOpens(LoginActivity.class, toLogin);
        LoginActivity login = submitLogin(toLogin, "13800138000", "123456", false);
        assertOpens(AccountActivity.class, nextStarted(login));
        // Login finishes itself once it opens the account screen.
        assertTrue(login.isFinishing());
        // The uid and email come from the server replacement's record for this mobile number.
        assertEquals("10001", app().getUid());
        assertEquals("zhangsan@example.com", app().userInfo.getByKey("email"));
        // The order form is prefilled with the user's own name and mobile.
        assertEquals("张三", app().getOrderUName());
        assertEquals("13800138000", app().getOrderMobile());
    }

    @Test
    public void loginRefusesEmptyFieldsAndShowsTheServerError() {
        LoginActivity login = loginScreen(null);
        // Empty fields are checked in order, account before password.
        assertEquals("账号不能为空", clickForToast(login.findViewById(R.id.submit)));
        type(login, R.id.login_account, "13800138000");
        assertEquals("密码不能为空", clickForToast(login.findViewById(R.id.submit)));
        // No progress dialog means the empty-field checks stopped before any request was sent.
        assertNull(login.progressDialog);

        // A wrong password does reach the server: its error text is shown, and nothing is opened
        // or stored.
        type(login, R.id.password, "wrong1");
        assertEquals("密码错误", clickForToast(login.findViewById(R.id.submit)));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(app().hasUserInfo());
    }

    @Test
    public void signUpRegistersAndLogsIn() {
        // Signing up with an unused number logs straight in. The account screen follows and a uid
        // is stored.
        AccountActivity account = account("13908080001", "abc123", true);
        assertEquals("13908080001", text(account.getWindow().getDecorView(), R.id.user_name));
        assertEquals("13908080001", account.mobileView.getText().toString());
        assertFalse(app().getUid().isEmpty());

        // Registering the same number a second time gets the server's already-registered error.
        LoginActivity again = loginScreen(null);
        type(again, R.id.login_account, "13908080001");
        type(again, R.id.password, "abc123");
        assertEquals("该帐号已注册", clickForToast(again.findViewById(R.id.regist)));
    }

    @Test
    public void lostPasswordShowsTheServerReply() {
        LoginActivity login = loginScreen(null);
        // The right button asks the server to send the password by SMS. Each reply text is shown
        // as it comes, including the masked number.
        View sms = login.findViewById(R.id.right_btn);
        assertEquals("邮箱或手机号不能为空", clickForToast(sms));
        type(login, R.id.login_account, "13800138000");
        assertEquals("密码已通过短信发送到138****8000", clickForToast(sms));
        type(login, R.id.login_account, "13908080099");
        assertEquals("该手机号码未注册", clickForToast(sms));
    }

    @Test
    public void accountScreenShowsTheUserAndItsRowsOpenTheirScreens() {
        // Uses the shared pre-made user, so the values checked below are that user's server
        // record.
        AccountActivity account = account("13800138000", "123456", false);
        View root = account.getWindow().getDecorView();
        assertEquals("13800138000", text(root, R.id.user_name));
        // The points row puts a label before the number.
        assertEquals("积分：120", text(root, R.id.exchange_point));
        assertEquals("张三", text(root, R.id.user_nick_name));
        assertEquals("13800138000", text(root, R.id.user_mobile));
        assertEquals("zhangsan@example.com", text(root, R.id.user_email));
        assertEquals("招商银行", text(root, R.id.bank_account));

        // Each row's intent is checked right after its click, before the next click starts another
        // screen.
        account.findViewById(R.id.account_order_row).performClick();
        assertOpens(OrdersActivity.class, nextStarted(account));
        account.findViewById(R.id.bank_account_row).performClick();
        assertOpens(BankActivity.class, nextStarted(account));
        account.findViewById(R.id.modify_pwd).performClick();
        assertOpens(ModifyPwdActivity.class, nextStarted(account));
        account.findViewById(R.id.goto_contact).performClick();
        assertOpens(AboutActivity.class, nextStarted(account));
    }

    @Test
    public void editingANameSavesItAndUpdatesTheRow() {
        AccountActivity account = account("13908080002", "abc123", true);
        account.findViewById(R.id.nick_name).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The name dialog needs no password, so the second row, which holds the password field,
        // stays hidden.
        assertEquals(View.GONE, dialog.findViewById(R.id.second_row).getVisibility());
        ((EditText) dialog.findViewById(R.id.first_value)).setText("李四");
        assertEquals("资料修改成功", clickForToast(dialog.findViewById(R.id.submit)));
        assertFalse(dialog.isShowing());
        assertEquals("李四", account.unameView.getText().toString());
        assertEquals("李四", app().userInfo.getByKey("uname"));

        // A save that gets no reply changes nothing and says why.
        app().appName = "http://127.0.0.1:1";
        account.findViewById(R.id.nick_name).performClick();
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.first_value)).setText("王五");
        assertTrue(clickForToast(dialog.findViewById(R.id.submit)).startsWith("Http Err:"));
        assertEquals("李四", account.unameView.getText().toString());
    }

    @Test
    public void mobileAndEmailRowsAskThePasswordAndSendTheirField() {
        AccountActivity account = account("13908080003", "abc123", true);
        account.findViewById(R.id.mobile).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Mobile and email changes need the password, so their dialog shows the second row.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.second_row).getVisibility());
        EditText value = dialog.findViewById(R.id.first_value);
        EditText password = dialog.findViewById(R.id.second_value);
        View submit = dialog.findViewById(R.id.submit);
        // A seven-digit number fails the local phone check before any request.
        value.setText("1390808");
        assertEquals(account.getString(R.string.err_wrong_phone_num), clickForToast(submit));
        value.setText("13908080004");
        // The server refuses a wrong password, and the shown mobile keeps its old value.
        password.setText("wrong1");
        assertEquals("密码错误", clickForToast(submit));
        assertEquals("13908080003", account.mobileView.getText().toString());

        account.findViewById(R.id.mobile).performClick();
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.first_value)).setText("13908080004");
        ((EditText) dialog.findViewById(R.id.second_value)).setText("abc123");
        assertEquals("资料修改成功", clickForToast(dialog.findViewById(R.id.submit)));
        assertEquals("13908080004", account.mobileView.getText().toString());

        account.findViewById(R.id.email).performClick();
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.first_value)).setText("not-an-email");
        assertEquals("邮箱格式不正确", clickForToast(dialog.findViewById(R.id.submit)));
        ((EditText) dialog.findViewById(R.id.first_value)).setText("li.si@mail.example.com");
        ((EditText) dialog.findViewById(R.id.second_value)).setText("abc123");
        assertEquals("资料修改成功", clickForToast(dialog.findViewById(R.id.submit)));
        assertEquals("li.si@mail.example.com", account.emailView.getText().toString());

        // The server now knows the user by the new mobile and email.
        assertOpens(AccountActivity.class, nextStarted(submitLogin("13908080004", "abc123", false)));
        assertOpens(AccountActivity.class, nextStarted(submitLogin("li.si@mail.example.com", "abc123", false)));
    }

    @Test
    public void changingThePasswordClosesTheScreenAndTheNewOneWorks() {
        // Signs up first, so the password screen acts on this test's own user.
        account("13908080005", "abc123", true);
        ModifyPwdActivity screen = Robolectric.buildActivity(ModifyPwdActivity.class).setup().get();
        View submit = screen.findViewById(R.id.submit);
        type(screen, R.id.old_pwd, "abc123");
        type(screen, R.id.new_pwd, "xyz789");
        // The confirmation differs by one character, and then the old password is wrong. Each is
        // refused and the screen stays open.
        type(screen, R.id.conform_pwd, "xyz780");
        assertEquals("两次输入的新密码不一致", clickForToast(submit));
        type(screen, R.id.conform_pwd, "xyz789");
        type(screen, R.id.old_pwd, "wrong1");
        assertEquals("原密码错误", clickForToast(submit));
        assertFalse(screen.isFinishing());

        type(screen, R.id.old_pwd, "abc123");
        // right_btn submits just as submit does, and success closes the screen.
        assertEquals("密码修改成功", clickForToast(screen.findViewById(R.id.right_btn)));
        assertTrue(screen.isFinishing());
        // Logging in with the new password shows that the server stored it.
        assertOpens(AccountActivity.class, nextStarted(submitLogin("13908080005", "xyz789", false)));
    }

    @Test
    public void bankCardIsCheckedSavedAndKept() {
        account("13908080006", "abc123", true);
        BankActivity bank = Robolectric.buildActivity(BankActivity.class).setup().get();
        View submit = bank.findViewById(R.id.submit);
        // The checks pass in turn: a bank must be chosen, then a card number given, then a card
        // number of valid form.
        assertEquals("请选择开户银行", clickForToast(submit));
        ((Spinner) bank.findViewById(R.id.bank)).setSelection(2);
        assertEquals("请输入银行卡号", clickForToast(submit));
        type(bank, R.id.bank_account, "1234");
        type(bank, R.id.bank_name, "王五");
        // A four-digit card number is refused locally, and the screen stays open.
        assertEquals("银行卡号不正确", clickForToast(submit));
        assertFalse(bank.isFinishing());

        type(bank, R.id.bank_account, "6222020200112233");
        assertEquals("银行信息已保存", clickForToast(bank.findViewById(R.id.right_btn)));
        assertTrue(bank.isFinishing());
        // After saving, the bank, card number and holder name are copied into the stored user.
        assertEquals("中国建设银行", app().userInfo.getByKey("bank"));
        assertEquals("6222020200112233", app().userInfo.getByKey("bank_card"));
        assertEquals("王五", app().userInfo.getByKey("bank_uname"));
    }

    @Test
    public void logOutClearsTheUserTellsTheServerAndOpensNearby() {
        AccountActivity account = account("13908080007", "abc123", true);
        String uid = app().getUid();
        // Before logging out, the same profile update with this uid succeeds. So the later error
        // can only come from the log out.
        String[] update = {"type", "user_profile_update", "uname", "x", "uid", uid};
        assertEquals("", OrdersTest.api(update).optString("error"));

        // The account screen's right button logs out.
        account.findViewById(R.id.right_btn).performClick();
        assertOpens(HotelNearbyActivity.class, nextStarted(account));
        assertTrue(account.isFinishing());
        assertFalse(app().hasUserInfo());
        assertNull(app().getOrderMobile());
        assertNull(app().getOrderUName());
        // The server is told in the background, so the test waits until the same update is refused
        // with the not-logged-in error.
        assertTrue(TestSupport.waitFor(() -> "请先登录".equals(OrdersTest.api(update).optString("error"))));
    }
}
