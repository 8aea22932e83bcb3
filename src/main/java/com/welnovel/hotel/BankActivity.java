/*
 * Bank details form: a spinner of banks from resources plus a card number and a holder name, all
 * prefilled from app.userInfo. The activity acts as both the StreamParser and the ResultListener
 * for the submit request. parseStream parses the response into bankData; onResult reads it and, on
 * success, writes the form back into app.userInfo and closes the screen.
 */
package com.welnovel.hotel;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.welnovel.hotel.model.Logger;
import com.welnovel.hotel.model.ResultListener;
import com.welnovel.hotel.model.StreamParser;
import com.welnovel.hotel.model.entity.BaseEntity;
import com.welnovel.hotel.model.parser.BaseParser;

import java.io.InputStream;

public class BankActivity extends Activity implements ResultListener, StreamParser {

    private HotelWuyouApp app;
    Spinner bankSpinner;
    EditText cardEdit;
    EditText nameEdit;
	/**
	 * Parsed response, or null when parsing failed. When it is null, onResult shows the result
	 * text as the error.
	 */
	private BaseEntity bankData;
	ProgressDialog progressDialog;
    
    @Override
	public final String parseStream(final int requestId, final InputStream inputStream) {
		String feedback;
		try {
			bankData = new BaseEntity();
			new BaseParser(bankData).parseStream(inputStream);
			feedback = "Success";
		} catch (final Exception e) {
			feedback = this.getString(R.string.tip_parse_error);
			Logger.logError(e);
			bankData = null;
		}

		return feedback;
	}

	@Override
	public final void onResult(final int requestId, final String result) {
		// progressDialog must already have been shown. It is dismissed first, on every path.
		progressDialog.dismiss();

		if (bankData != null) {
			if (!bankData.hasError()) {
				// Values are read from the form when the result arrives, not when submit was
				// pressed, so any edits made in between are what gets saved.
				final String selected = bankSpinner.getSelectedItem().toString();
				final String card = cardEdit.getText().toString().trim();
				final String uname = nameEdit.getText().toString().trim();

				app.userInfo.put("bank", selected);
				app.userInfo.put("bank_card", card);
				app.userInfo.put("bank_uname", uname);
				
				Toast.makeText(this, this.getText(R.string.tip_modify_bank_suc), Toast.LENGTH_SHORT).show();
				this.finish();
			} else {
				Toast.makeText(this, bankData.getErrorMessage(), Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
		}
	}

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.bank);

		this.app = (HotelWuyouApp)this.getApplication();

        HotelWuyouActivity.createTitleBar(this, R.string.title_bank).setRightButtonRes(
                R.string.submit, new BankProxyClickListener(this));
        
		String[] banks = this.getResources().getStringArray( R.array.banks);
		
        bankSpinner = (Spinner) findViewById(R.id.bank);
        
        ArrayAdapter adapter=new ArrayAdapter(this, 
         android.R.layout.simple_spinner_item,
         banks);
          adapter.setDropDownViewResource( android.R.layout.simple_spinner_dropdown_item);
        bankSpinner.setAdapter( adapter);        
        
        bankSpinner.setPrompt( this.getString( R.string.please_select) + this.getString( R.string.bank));
        // Preselects the bank saved in userInfo. With no match the spinner keeps its first entry;
        // with duplicate entries the last match wins.
        for (int i=0; i<banks.length; i++) {
        	if (banks[i].equals(app.userInfo.getByKey("bank"))) {
        		bankSpinner.setSelection(i);
        	}
        }
        
        cardEdit = (EditText)findViewById(R.id.bank_account);
        cardEdit.setText(app.userInfo.getByKey("bank_card"));
        
        nameEdit = (EditText)findViewById(R.id.bank_name);
        nameEdit.setText(app.userInfo.getByKey("bank_uname"));
        
        final Button submit = (Button) this.findViewById(R.id.submit);
        submit.setOnClickListener(new BankSubmitClickListener(this, banks));
    }
}
