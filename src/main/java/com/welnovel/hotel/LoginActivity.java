/*
 * Login screen that validates the account and password, sends a login or registration request
 * through HttpLoader and reacts to the reply. The activity serves both as the StreamParser,
 * decoding the response body into a UserInfo or BaseEntity, and as the ResultListener that shows
 * the outcome. Stored request ids route each callback to the matching branch, and onResult sets an
 * id back to -1 once its reply is handled. A successful login saves the user in HotelWuyouApp and
 * opens the orders or account screen, depending on the "from" extra.
 */
package com.welnovel.hotel;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.welnovel.hotel.model.HttpLoader;
import com.welnovel.hotel.model.Logger;
import com.welnovel.hotel.model.ResultListener;
import com.welnovel.hotel.model.StreamParser;
import com.welnovel.hotel.model.entity.BaseEntity;
import com.welnovel.hotel.model.entity.UserInfo;
import com.welnovel.hotel.model.parser.BaseParser;
import com.welnovel.hotel.model.request.UserLoginRequest;

import java.io.InputStream;

public class LoginActivity extends BaseActivity implements ResultListener, StreamParser {
    
    private HotelWuyouApp app;
    EditText accountInput;
    EditText passwordInput;
    int passwordLostRequestId;
    /**
     * Holds the id returned by executeAsync; parseStream and onResult compare callback ids against
     * it.
     */
    int loginRequestId;
    private Button loginButton;
    ProgressDialog progressDialog;
    private UserInfo loginUser;
    private String fromSource;
    private BaseEntity passwordLostResult;

    /**
     * Returns "Success", or the tip_parse_error text when parsing throws.
     */
    private String parsePasswordLostResponse(InputStream is) {
        String state = "Success";
        try {
            passwordLostResult = new BaseEntity();
            BaseParser parser = new BaseParser(passwordLostResult);
            parser.parseStream(is);
        } catch (Exception e) {
            Logger.logError(e);
            state = getString(R.string.tip_parse_error);
        }
        return state;
    }
    
    /**
     * Checks both inputs and sends a login request, or a registration request when {@code register} is set.
     */
    static void requestLogin(LoginActivity activity, boolean register) {
        String account = activity.accountInput.getText().toString();
        // The account is checked first, so with both fields empty only the username message
        // appears.
        if (account != null && account.length() != 0) {
            String password = activity.passwordInput.getText().toString();
            if (password != null && password.length() != 0) {
                String accountText = activity.accountInput.getText().toString();
                String passwordText = activity.passwordInput.getText().toString();
                HttpLoader loader = HttpLoader.getInstance();
                UserLoginRequest request = new UserLoginRequest(accountText, passwordText);
                if (register) {
                    request.putParam("type", "user_register");
                }
                // The lock holds parseStream back until the id it compares is stored.
                synchronized (activity) {
                    activity.loginRequestId = loader.executeAsync(HttpLoader.createTaskWith(request, activity, activity));
                }
                // Cancelable progress dialog, shown after the request is sent.
                // CancelLoginRequestListener runs on cancel, and onResult dismisses it.
                activity.progressDialog = ProgressDialog.show(activity, null,
                        activity.getText(register ? R.string.tip_reging : R.string.tip_logining), true, true,
                        new CancelLoginRequestListener(activity));
            } else {
                Toast.makeText(activity, String.format(activity.getString(R.string.tip_not_allow_empty),
                        activity.getString(R.string.password)), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, String.format(activity.getString(R.string.tip_not_allow_empty),
                    activity.getString(R.string.username)), Toast.LENGTH_SHORT).show();
        }
    }
    
    /**
     * A new UserInfo for each response, so fields from an earlier attempt do not carry over into
     * loginUser.
     */
    private String parseLoginResponse(InputStream is) {
        String state = "Success";
        try {
            loginUser = new UserInfo();
            BaseParser parser = new BaseParser(loginUser);
            parser.parseStream(is);
        } catch (Exception e) {
            Logger.logError(e);
            state = getString(R.string.tip_parse_error);
        }
        return state;
    }
    
    @Override
    public final synchronized String parseStream(int requestId, InputStream is) {
        // Ids matching neither pending request return "Success" without reading the stream.
        if (passwordLostRequestId == requestId) {
            return parsePasswordLostResponse(is);
        } else if (loginRequestId == requestId) {
            return parseLoginResponse(is);
        }
        return "Success";
    }

    @Override
    public final void onResult(int requestId, String resultState) {
        // Dismissed for every callback, before the id is checked; progressDialog must already have
        // been created.
        progressDialog.dismiss();
        if (passwordLostRequestId == requestId) {
            passwordLostRequestId = -1;
            if (!"Success".equals(resultState)) {
                Toast.makeText(this, resultState, Toast.LENGTH_SHORT).show();
            } else {
                passwordLostResult.getCode();
                String errorMsg = passwordLostResult.getErrorMessage();
                if (errorMsg == null || errorMsg.length() == 0) {
                    errorMsg = getString(R.string.register_failed);
                }
                Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
            }
        } else if (loginRequestId == requestId) {
            // Cleared before handling, so a repeated callback with the same id matches neither
            // branch.
            loginRequestId = -1;
            if (!"Success".equals(resultState)) {
                Toast.makeText(this, resultState, Toast.LENGTH_SHORT).show();
            } else {
                String code = loginUser.getCode();
                String errorMsg;
                // Code "0" is the only accepted result. Other codes show the server message, or
                // tip_login_fail when it is empty.
                if ("0".equals(code)) {
                    app.saveUserInfo(loginUser);
                    // "fanli" from the starting intent leads to the orders screen; any other or
                    // missing value opens the account screen.
                    if ("fanli".equals(fromSource)) {
                        OrdersActivity.start(this);
                    } else {
                        AccountActivity.start(this);
                    }
                    finish();
                } else {
                    errorMsg = loginUser.getErrorMessage();
                    if (errorMsg == null || errorMsg.length() == 0) {
                        errorMsg = getString(R.string.tip_login_fail);
                    }
                    Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_sys_login);
        // Both ids start at -1 before the click listeners that start requests are attached.
        passwordLostRequestId = -1;
        loginRequestId = -1;
        HotelWuyouActivity.createTitleBar(this, R.string.title_login).setRightButtonRes(R.string.register, new PasswordLostClickListener(this));
        app = (HotelWuyouApp)getApplication();
        accountInput = (EditText)findViewById(R.id.login_account);
        passwordInput = (EditText)findViewById(R.id.password);
        loginButton = (Button)findViewById(R.id.submit);
        loginButton.setText(getString(R.string.title_login));
        fromSource = getIntent().getStringExtra("from");
        // This replaces the title_login text set two lines above.
        loginButton.setText(R.string.title_login);
        loginButton.setOnClickListener(new LoginClickListener(this));
        findViewById(R.id.regist).setOnClickListener(new RegisterClickListener(this));
    }
}
