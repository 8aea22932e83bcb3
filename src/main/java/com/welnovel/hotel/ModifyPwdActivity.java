/*
 * Password change form with old, new and confirmation fields; the title-bar button and the submit
 * button are handled by listeners that receive this activity. parseStream fills modifyResult from
 * the response body, or sets it to null when parsing throws. onResult then chooses between a
 * success toast that closes the screen, the server's error message, or the state text it was
 * given.
 */
package com.welnovel.hotel;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.welnovel.hotel.model.Logger;
import com.welnovel.hotel.model.ResultListener;
import com.welnovel.hotel.model.StreamParser;
import com.welnovel.hotel.model.entity.BaseEntity;
import com.welnovel.hotel.model.parser.BaseParser;

import java.io.InputStream;

public class ModifyPwdActivity extends Activity implements ResultListener, StreamParser {
    
    EditText oldPasswordInput;
    EditText confirmPasswordInput;
    EditText newPasswordInput;
    private BaseEntity modifyResult;
    ProgressDialog progressDialog;

    @Override
    public final String parseStream(int requestId, InputStream is) {
        String state = "Success";
        try {
            // Replaced on every call, and nulled on a parse failure, so onResult never sees an
            // earlier result.
            modifyResult = new BaseEntity();
            BaseParser parser = new BaseParser(modifyResult);
            parser.parseStream(is);
        } catch (Exception e) {
            state = getString(R.string.tip_parse_error);
            Logger.logError(e);
            modifyResult = null;
        }
        return state;
    }
    
    @Override
    public final void onResult(int requestId, String resultState) {
        // Dismissed for every outcome, so progressDialog must have been shown before the request
        // went out.
        progressDialog.dismiss();
        CharSequence sequence;
        if (modifyResult != null) {
            if (!modifyResult.hasError()) {
                sequence = getText(R.string.tip_modify_pwd_suc);
                Toast.makeText(this, sequence, Toast.LENGTH_SHORT).show();
                finish();
            } else {
                String msg = modifyResult.getErrorMessage();
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            }
        } else {
            // With no parsed result, resultState is shown as given.
            Toast.makeText(this, resultState, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.modify_pwd);
        HotelWuyouActivity.createTitleBar(this, R.string.title_modify_pwd).setRightButtonRes(R.string.ok, new ModifyPwdButtonClickListener(this));
        oldPasswordInput = (EditText)findViewById(R.id.old_pwd);
        confirmPasswordInput = (EditText)findViewById(R.id.conform_pwd);
        newPasswordInput = (EditText)findViewById(R.id.new_pwd);
        Button submitButton = (Button)findViewById(R.id.submit);
        submitButton.setOnClickListener(new ModifyPwdSubmitListener(this));
    }

}
