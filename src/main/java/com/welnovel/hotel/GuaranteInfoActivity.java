/*
 * Collects a credit-card guarantee: card holder, ID type and number, bank, card number, a
 * three-digit security code, and the expiry month and year. onCreate builds the field wrappers,
 * fills them from the GuaranteeData extra and starts loading the bank list. onResult then fills
 * the bank field when the matching request finishes. Tapping the ID type or bank field opens a
 * choice dialog through onClick. The static helpers check the form and read its values through the
 * activity passed to them.
 */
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
 * remotely through the app's bank loader.
 */
public class GuaranteInfoActivity extends Activity implements View.OnClickListener, ResultListener {
	/**
	 * Id of the bank list request started in onCreate; onResult acts only on results with this id.
	 */
	private int bankRequestId;
	
	/**
	 * Selected index into the id_type array, starting at 0 or at the prefilled type.
	 */
	int idTypePosition;
	/**
	 * Selected index into the loaded bank list, or -1 when no bank is chosen.
	 */
	int bankPosition;
	private String[] idTypeNames;
	Button submitButton;


	/**
	 * Parses the month box; an empty box gives 0, which validate rejects as a month. Text with
	 * non-digits makes Integer.valueOf throw NumberFormatException.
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
	 * Parses the year box the same way; a result of 0 is what validate treats as a missing year.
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
		// Order: holder, ID type, ID number, bank, card number, security code, month, year. Only
		// the first failure is returned.
		if (holder != null && holder.length() != 0) {
			if (activity.idTypePosition == -1) {
				activity.idTypeField.showError();
				error = activity.getString(R.string.warning_select_certificate_type);
			} else {
				String idNumber = activity.idNumberField.getValue();
				if (idNumber != null && idNumber.length() != 0) {
					if (activity.bankPosition == -1) {
						activity.bankField.showError();
						error = activity.getString(R.string.warning_select_bank_type);
					} else {
						String number = activity.cardNumberField.getValue();
						// The card number must be one or more digits only, with no spaces or
						// dashes.
						if (number != null && number.length() != 0 && number.matches("^\\d+$")) {
							String code = activity.validCodeField.getValue();
							// The security code must be exactly three digits, so 12 and 1234 both
							// fail.
							if (code != null && code.length() != 0 && code.matches("^\\d{3}$")) {
								int month = activity.getMonth();
								// Month and year errors mark no field. A month outside 1 to 12
								// gives the month warning; otherwise a year of 0 gives the year
								// warning. For example, month 13 gives the month warning, and
								// month 5 with an empty year gives the year warning.
								error = month >= 1 && month <= 12 ? activity.getYear() == 0 ? activity.getString(R.string.warning_input_valid_date_year) : null
										: activity.getString(R.string.warning_input_valid_date_month);
							} else {
								activity.validCodeField.showError();
								error = activity.getString(R.string.warning_input_valid_code);
							}
						} else {
							activity.cardNumberField.showError();
							error = activity.getString(R.string.warning_input_credit_no);
						}
					}
				} else {
					activity.idNumberField.showError();
					error = activity.getString(R.string.warning_input_certificate_no);
				}
			}
		} else {
			activity.holderField.showError();
			error = activity.getString(R.string.warning_input_holder);
		}
		return error;
	}

	static String getCardNumber(GuaranteInfoActivity activity) {
		return activity.cardNumberField.getValue();
	}

	static String getHolderName(GuaranteInfoActivity activity) {
		return activity.holderField.getValue();
	}

	static String getValidCode(GuaranteInfoActivity activity) {
		return activity.validCodeField.getValue();
	}

	static String getYearText(GuaranteInfoActivity activity) {
		// Pads to two digits, so 5 becomes 05 and an empty box gives 00; longer numbers keep all
		// their digits.
		return String.format("%02d", Integer.valueOf(activity.getYear()));
	}

	static String getMonthText(GuaranteInfoActivity activity) {
		return String.format("%02d", Integer.valueOf(activity.getMonth()));
	}

	static String getIdNumber(GuaranteInfoActivity activity) {
		return activity.idNumberField.getValue();
	}

	private BankListLoader bankLoader;
	
	InputField bankField;
	InputField idTypeField;
	private EditText monthInput;
	private EditText yearInput;
	
	/* (non-Javadoc)
	 * @see com.welnovel.hotel.model.ResultListener#onResult(int, java.lang.String)
	 */
	@Override
	public final void onResult(int id, String result) {
		
		// A result with id -9999 is taken as the current request, so it always passes the id check
		// below.
		if(id == -9999) {
			bankRequestId = id;
		}
		// bankRequestId is the id loadData returned, so results for other ids are ignored.
		if(bankRequestId == id) {
			bankField.setLoading(false);
			
			ItemList banks = bankLoader.getResult();
			// A result other than "Success", or no loaded list, leaves no bank selected and shows
			// a failure text in the field.
			if("Success".equals(result) && banks != null){
				List<Bank> items = banks.getItems();
				
				if(items.size() > 0){
					// A stored position outside the loaded list falls back to the first bank; for
					// example, position 7 with five banks becomes 0.
					if(bankPosition < 0|| bankPosition >= items.size()){
						bankPosition = 0;
					}
					String bank = items.get(bankPosition).getName();
					bankField.setValue(bank);
				} else {
					// An empty list shows the loader's error message in the field instead of a
					// bank name.
					bankPosition = -1;
					String error = bankLoader.getResult().getErrorMessage();
					bankField.setValue(error);
				}
			} else {
				bankPosition = -1;
				bankField.setValue("load bank failed");
			}
		}
	}
		
	PickerField  holderField;
	PickerField  idNumberField;
	PickerField  cardNumberField;
	PickerField  validCodeField;


	@Override
	public void onClick(View v) {
		// The view id decides which dialog opens; each dialog preselects the current position and
		// reports the choice through its callback.
		switch(v.getId()) {
		case R.id.bank_type:
			
			// The bank_type view holds the ID type field, so this case opens the id_type choices.
			HotelWuyouActivity.showChoiceDialog(this, getResources().getStringArray(R.array.id_type), 
					R.string.warning_select_certificate_type, new GuaranteeIdTypeCallback(this), idTypePosition);
			break;
		case R.id.bank_num:
			ItemList banks = bankLoader.getResult();
			// Until the bank list has loaded, the picker is not opened and a short toast explains
			// why.
			if(banks == null) {
				Toast.makeText(GuaranteInfoActivity.this, getString(R.string.guarantee_bank_not_load), Toast.LENGTH_SHORT).show();
				break;
			}
			List<Bank> bankItems = banks.getItems();
			String[] items = new String[bankItems.size()];
			for(int i = 0; i < bankItems.size(); i++){
				items[i] = bankItems.get(i).getName();
			}
			
			
			HotelWuyouActivity.showChoiceDialog(this, items, R.string.warning_select_bank_type,
					new GuaranteeBankCallback(this), bankPosition);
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
        // The save button on the title bar is handled by ForwardClickListener.
        bar.setRightButton(getString(R.string.name_save), new ForwardClickListener(this));
                
        View content = findViewById(R.id.promotion_content);
    	// A tap on the content background is passed to HideKeyboardClickListener.
    	content.setOnClickListener(new HideKeyboardClickListener(this, content));
    	
    	
    	View holder = findViewById(R.id.holder);
		holderField = new PickerField(this, holder, R.string.guarant_info_holder_hint, R.string.guarant_info_holder);

        View idTypeView = findViewById(R.id.bank_type);
    	idTypeField = new InputField(idTypeView, getString(R.string.guarant_info_card_type), "");
    	idTypeField.attach(this, R.id.bank_type);
    	
    	View idNumberView = findViewById(R.id.bank_name);
		idNumberField = new PickerField(this, idNumberView, R.string.guarant_info_card_no_hint, R.string.bank_name);
    	
    	View bankView = findViewById(R.id.bank_num);
    	String bankTitle = getString(R.string.guarant_info_bank_type);
		bankField = new InputField(bankView, bankTitle, "");
		bankField.attach(this, R.id.bank_num);

		View cardNumberView = findViewById(R.id.guarantee_phone);
		cardNumberField = new PickerField(this, cardNumberView,
				R.string.guarant_info_credit_no_hint, R.string.guarant_info_credit_no);
		cardNumberField.setRequired();

    	View validCodeView = findViewById(R.id.guarantee_expiry);

		validCodeField = new PickerField(this, validCodeView, R.string.guarant_info_valid_code_hint, R.string.guarant_info_valid_code) ;
		validCodeField.setRequired();
		validCodeField.setNumeric();
		
		monthInput = (EditText)findViewById(R.id.valid_date_month);
		yearInput = (EditText)findViewById(R.id.valid_date_year);
		
		monthInput.setHint(R.string.guarant_info_valid_date_month_hint);
		yearInput.setHint(R.string.guarant_info_valid_date_year_hint);

		
		submitButton = (Button)findViewById(R.id.submit);
		
		bankLoader = ((HotelWuyouApp)getApplication()).getBankLoader();
		String sourceId = it.getStringExtra("sourceId");
		// -1 means no bank chosen; data.bankPosition is used as the stored bank position.
		bankPosition = -1;
		if(data != null){
			bankPosition = data.bankPosition;
		}
		// The bank field shows as loading until onResult clears it for this request.
		bankField.setLoading(true);
		this.bankRequestId = bankLoader.loadData(sourceId, this);
		// Submission is handled by GuaranteeConfirmClickListener.
		submitButton.setOnClickListener(new GuaranteeConfirmClickListener(this));
		
		idTypePosition = 0;
		// data.certificateType is the card type; a negative value keeps type 0. It indexes id_type
		// below, so it must be within that array.
		if(data != null && data.certificateType >= 0){
			idTypePosition = data.certificateType;
		}

		idTypeNames = getResources().getStringArray(R.array.id_type);
		idTypeField.setValue(idTypeNames[idTypePosition]);
		
		TextView title = (TextView)findViewById(R.id.tip);
		title.setText(HotelWuyouApp.formatTitle(this, R.string.tip_guarant_info));
		
		if(data != null){
			holderField.setValue(data.cardHolder);
			idNumberField.setValue(data.certificateNumber);
			cardNumberField.setValue(data.cardNumber);
			validCodeField.setValue(data.verifyCode);
			
			// data.expireMonth fills the month box and data.expireYear the year box.
			monthInput.setText(data.expireMonth);
			yearInput.setText(data.expireYear);
		}
		
		String errorMessage = it.getStringExtra("error");
		// A caller can pass an error text in the "error" extra; it is shown once as a short toast.
		if(errorMessage != null) {
			Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
		}
	}
}
