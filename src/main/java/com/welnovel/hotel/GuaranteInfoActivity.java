package com.welnovel.hotel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.welnovel.hotel.model.GuaranteeData;
import com.welnovel.hotel.model.BankListLoader;
import com.welnovel.hotel.model.ResultListener;
import com.welnovel.hotel.model.entity.Bank;
import com.welnovel.hotel.model.entity.ItemList;
import com.welnovel.hotel.widget.InputField;
import com.welnovel.hotel.widget.PickerField;

import java.util.List;

/**
 * Card guarantee form. It is prefilled from a GuaranteeData extra, and the bank list is loaded
 * remotely through the promotion manager.
 */
public class GuaranteInfoActivity extends Activity implements View.OnClickListener, ResultListener {
	private int bankIndex;
	
	int typePosition;
	int bankPosition;
	private String[] bankNames;
	Button submitButton;


	/**
	 * Empty input gives 0, which validate rejects as a month. Non-digit text makes Integer.valueOf
	 * throw.
	 */
	final int getMonth() {
		String month = monthInput.getText().toString();
		if (month == null || month.length() == 0) {
			return 0;
		} else {
			return Integer.valueOf(month);
		}
	}

	/**
	 * Empty input gives 0, which validate reports as a missing year.
	 */
	final int getYear() {
		String year = yearInput.getText().toString();
		if (year == null || year.length() == 0) {
			return 0;
		} else {
			return Integer.valueOf(year);
		}
	}

	/**
	 * Checks the entered card data in order and marks the first bad field.
	 * Returns the error message, or null if everything is valid.
	 */
	static String validate(GuaranteInfoActivity activity) {
		String holder = activity.holderField.getValue();
		String error;
		// Order: holder, card type, name, bank, phone, expiry code, month, year. Only the first
		// failure is returned. bankField holds the card type and cardField the bank.
		if (holder != null && holder.length() != 0) {
			if (activity.typePosition == -1) {
				activity.bankField.showError();
				error = activity.getString(R.string.warning_select_certificate_type);
			} else {
				String name = activity.nameField.getValue();
				if (name != null && name.length() != 0) {
					if (activity.bankPosition == -1) {
						activity.cardField.showError();
						error = activity.getString(R.string.warning_select_bank_type);
					} else {
						String number = activity.phoneField.getValue();
						// Needs one or more digits and nothing else.
						if (number != null && number.length() != 0 && number.matches("^\\d+$")) {
							String code = activity.expiryField.getValue();
							// Needs exactly three digits.
							if (code != null && code.length() != 0 && code.matches("^\\d{3}$")) {
								int month = activity.getMonth();
								// Month must be 1 to 12 and year non-zero. These two failures
								// return a message without marking a field.
								error = month >= 1 && month <= 12 ? activity.getYear() == 0 ? activity.getString(R.string.warning_input_valid_date_year) : null
										: activity.getString(R.string.warning_input_valid_date_month);
							} else {
								activity.expiryField.showError();
								error = activity.getString(R.string.warning_input_valid_code);
							}
						} else {
							activity.phoneField.showError();
							error = activity.getString(R.string.warning_input_credit_no);
						}
					}
				} else {
					activity.nameField.showError();
					error = activity.getString(R.string.warning_input_certificate_no);
				}
			}
		} else {
			activity.holderField.showError();
			error = activity.getString(R.string.warning_input_holder);
		}
		return error;
	}

	static String getPhoneValue(GuaranteInfoActivity activity) {
		return activity.phoneField.getValue();
	}

	static String getHolderValue(GuaranteInfoActivity activity) {
		return activity.holderField.getValue();
	}

	static String getExpiryValue(GuaranteInfoActivity activity) {
		return activity.expiryField.getValue();
	}

	static String getYearText(GuaranteInfoActivity activity) {
		// Pads to two digits: 7 gives "07"; wider values are left as they are.
		return String.format("%02d", Integer.valueOf(activity.getYear()));
	}

	static String getMonthText(GuaranteInfoActivity activity) {
		return String.format("%02d", Integer.valueOf(activity.getMonth()));
	}

	static String getNameValue(GuaranteInfoActivity activity) {
		return activity.nameField.getValue();
	}

	private BankListLoader guaranteeManager;
	
	InputField cardField;
	InputField bankField;
	private EditText monthInput;
	private EditText yearInput;
	
	/* (non-Javadoc)
	 * @see com.welnovel.hotel.model.ResultListener#onResult(int, java.lang.String)
	 */
	@Override
	public final void onResult(int id, String param) {
		
		// A result with id -9999 is always taken as the current request.
		if(id == -9999) {
			bankIndex = id;
		}
		// bankIndex is the id loadData returned, so results for other ids are ignored.
		if(bankIndex == id) {
			cardField.setLoading(false);
			
			ItemList m = guaranteeManager.getResult();
			if("Success".equals(param) && m != null){
				List<Bank> items = m.getItems();
				
				if(items.size() > 0){
					// A stored position outside the loaded list falls back to the first bank.
					if(bankPosition < 0|| bankPosition >= items.size()){
						bankPosition = 0;
					}
					String bank = items.get(bankPosition).getName();
					cardField.setValue(bank);
				} else {
					// An empty list leaves no bank chosen (-1), so validate asks for a bank. The
					// field shows the server's error message.
					bankPosition = -1;
					String error = guaranteeManager.getResult().getErrorMessage();
					cardField.setValue(error);
				}
			} else {
				// A failed load or no result also leaves no bank chosen.
				bankPosition = -1;
				cardField.setValue("load bank failed");
			}
		}
	}
		
	PickerField  holderField;
	PickerField  nameField;
	PickerField  phoneField;
	PickerField  expiryField;


	@Override
	public void onClick(View v) {
		switch(v.getId()) {
		case R.id.bank_type:
			
			HotelWuyouActivity.showChoiceDialog(this, getResources().getStringArray(R.array.id_type), 
					R.string.warning_select_certificate_type, new GuaranteeCallbackA(this), typePosition);
			break;
		case R.id.bank_num:
			ItemList manager = guaranteeManager.getResult();
			// Until the bank list has loaded, only a toast is shown and no dialog opens.
			if(manager == null) {
				Toast.makeText(GuaranteInfoActivity.this, getString(R.string.guarantee_bank_not_load), Toast.LENGTH_SHORT).show();
				break;
			}
			List<Bank> fromDb = manager.getItems();
			// Names keep list order, so the index picked in the dialog matches the item list.
			String[] items = new String[fromDb.size()];
			for(int i = 0; i < fromDb.size(); i++){
				items[i] = fromDb.get(i).getName();
			}
			
			
			HotelWuyouActivity.showChoiceDialog(this, items, R.string.warning_select_bank_type,
					new GuaranteeCallbackB(this), bankPosition);
			break;
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guarant_info);
        
        Intent it = getIntent();
        GuaranteeData data = (GuaranteeData) it.getParcelableExtra(GuaranteeData.EXTRA_DATA_KEY);
        
        com.welnovel.hotel.model.TitleBarHolder bar = HotelWuyouActivity.createTitleBar(this, R.string.title_guarant);
        bar.setRightButton(getString(R.string.name_save), new ForwardClickListener(this));
                
        View content = findViewById(R.id.promotion_content);
    	content.setOnClickListener(new HideKeyboardClickListener(this, content));
    	
    	
    	View holder = findViewById(R.id.holder);
		holderField = new PickerField(this, holder, R.string.guarant_info_holder_hint, R.string.guarant_info_holder);

        View type = findViewById(R.id.bank_type);
    	bankField = new InputField(type, getString(R.string.guarant_info_card_type), "");
    	bankField.attach(this, R.id.bank_type);
    	
    	View bank = findViewById(R.id.bank_name);
		nameField = new PickerField(this, bank, R.string.guarant_info_card_no_hint, R.string.bank_name);
    	
    	View bankNum = findViewById(R.id.bank_num);
    	String bankNumTitle = getString(R.string.guarant_info_bank_type);
		cardField = new InputField(bankNum, bankNumTitle, "");
		cardField.attach(this, R.id.bank_num);

		View phone = findViewById(R.id.guarantee_phone);
		phoneField = new PickerField(this, phone,
				R.string.guarant_info_credit_no_hint, R.string.guarant_info_credit_no);
		phoneField.setRequired();

    	View rest = findViewById(R.id.guarantee_expiry);

		expiryField = new PickerField(this, rest, R.string.guarant_info_valid_code_hint, R.string.guarant_info_valid_code) ;
		expiryField.setRequired();
		expiryField.setNumeric();
		
		monthInput = (EditText)findViewById(R.id.valid_date_month);
		yearInput = (EditText)findViewById(R.id.valid_date_year);
		
		monthInput.setHint(R.string.guarant_info_valid_date_month_hint);
		yearInput.setHint(R.string.guarant_info_valid_date_year_hint);

		
		submitButton = (Button)findViewById(R.id.submit);
		
		guaranteeManager = ((HotelWuyouApp)getApplication()).getPromotionManager();
		String sourceId = it.getStringExtra("sourceId");
		// -1 means no bank chosen; data.bankPosition is used as the stored bank position.
		bankPosition = -1;
		if(data != null){
			bankPosition = data.bankPosition;
		}
		// Set before the request; onResult clears it when the matching result arrives.
		cardField.setLoading(true);
		this.bankIndex = guaranteeManager.loadData(sourceId, this);
		submitButton.setOnClickListener(new GuaranteeConfirmClickListener(this));
		
		typePosition = 0;
		// data.certificateType is the card type; a negative value keeps type 0. It indexes id_type
		// below, so it must be within that array.
		if(data != null && data.certificateType >= 0){
			typePosition = data.certificateType;
		}

		bankNames = getResources().getStringArray(R.array.id_type);
		bankField.setValue(bankNames[typePosition]);
		
		TextView title = (TextView)findViewById(R.id.tip);
		title.setText(HotelWuyouApp.formatTitle(this, R.string.tip_guarant_info));
		
		if(data != null){
			holderField.setValue(data.cardHolder);
			nameField.setValue(data.certificateNumber);
			phoneField.setValue(data.cardNumber);
			expiryField.setValue(data.verifyCode);
			
			// data.expireMonth fills the month box and data.expireYear the year box.
			monthInput.setText(data.expireMonth);
			yearInput.setText(data.expireYear);
		}
		
		// An optional "error" extra is shown once as a toast.
		String errorMessage = it.getStringExtra("error");
		if(errorMessage != null) {
			Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
		}
	}
}
