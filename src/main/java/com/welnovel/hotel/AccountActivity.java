/*
 * Account screen that shows the signed-in user's fields from app.userInfo and lets some of them be
 * edited. Tapping the nick name, mobile or email row opens an edit dialog whose submit button is
 * handled by AccountSubmitListener. Other rows, the promotions button and the title bar's logout
 * button hand off to their own listener objects, start other screens or show a message. Rows
 * registered through findRow share this activity's onClick, which dispatches on view id.
 */
package com.welnovel.hotel;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableRow;
import android.widget.TextView;

import com.welnovel.hotel.model.entity.BaseEntity;

public class AccountActivity extends Activity implements View.OnClickListener {
	HotelWuyouApp app;
	TextView emailView;
	TextView mobileView;
	TextView unameView;
	BaseEntity profile;
	/**
	 * userInfo key of the field the open edit dialog is changing: "uname", "mobile" or "email". It
	 * keeps its previous value when the dialog is opened for any other row id.
	 */
	private String currentKey;
	private TextView bankView;

	/**
	 * Looks up a TableRow, makes this activity its click listener and returns it so callers can
	 * chain findViewById on its children. The id must exist in the current layout.
	 */
	private TableRow findRow(int id) {
		TableRow row = (TableRow) findViewById(id);
		row.setOnClickListener(AccountActivity.this);
		return row;
	}

	public static void start(Activity activity) {
		activity.startActivity(new Intent(activity,
				AccountActivity.class));
	}

	/**
	 * Builds a fresh Dialog and view on every call, so nothing from an earlier edit carries over
	 * except currentKey. The input is prefilled from app.userInfo under the chosen key, and the
	 * submit listener receives the row id, both inputs and the dialog.
	 */
	private void showEditDialog(final int rowId) {
		final Dialog dialog = new Dialog(this);
		final LayoutInflater inflater = getLayoutInflater();

		final View dialogView = inflater.inflate(
				R.layout.user_info_update, null);

		final TextView title = (TextView) dialogView
				.findViewById(R.id.first_label);
		final TextView introText = (TextView) dialogView
				.findViewById(R.id.tip_input_pwd);
		final TableRow repeatInput = (TableRow) dialogView
				.findViewById(R.id.second_row);
		final EditText inputValue = (EditText) dialogView
				.findViewById(R.id.first_value);
		final EditText inputRepeatValue = (EditText) dialogView
				.findViewById(R.id.second_value);

		// The repeat field and intro start hidden, and only mobile and email show them.
		repeatInput.setVisibility(View.GONE);
		introText.setVisibility(View.GONE);
		switch (rowId) {
		case R.id.nick_name: {
			currentKey = "uname";
			title.setText(this.getString(R.string.account_uname));
			inputValue.setText(this.app.userInfo.getByKey(currentKey));
			break;
		}
		case R.id.mobile: {
			currentKey = "mobile";
			title.setText(this.getString(R.string.mobile));
			inputValue.setText(this.app.userInfo.getByKey(currentKey));
			repeatInput.setVisibility(View.VISIBLE);
			introText.setVisibility(View.VISIBLE);
			break;
		}
		case R.id.email: {
			currentKey = "email";
			title.setText(this.getString(R.string.email));
			inputValue.setText(this.app.userInfo.getByKey(currentKey));
			repeatInput.setVisibility(View.VISIBLE);
			introText.setVisibility(View.VISIBLE);
			break;
		}
		// Any other row id leaves the title empty, the input blank and currentKey unchanged.
		default: {
			break;
		}
		}
		final Button button = (Button) dialogView
				.findViewById(R.id.submit);

		button.setOnClickListener(new AccountSubmitListener(this, rowId,
				inputValue, inputRepeatValue, dialog));

		dialog.setContentView(dialogView);
		dialog.show();
	}

	@Override
	public void onClick(final View v) {
		switch (v.getId()) {
		case R.id.nick_name:
			this.showEditDialog(R.id.nick_name);
			break;
		case R.id.mobile:
			this.showEditDialog(R.id.mobile);
			break;
		case R.id.email:
			this.showEditDialog(R.id.email);
			break;
		case R.id.account_promotions:
			// A new AlertDialog is built on each tap; its message text comes from
			// HotelWuyouApp.formatTitle.
			final AlertDialog promotionsDialog = new AlertDialog.Builder(this).create();
			promotionsDialog.setTitle(R.string.account_promotions);
			final String promotions = HotelWuyouApp.formatTitle(AccountActivity.this,
					R.string.account_promotions_msg);
			promotionsDialog.setMessage(promotions);
			promotionsDialog.show();
			break;
		case R.id.modify_pwd:
			this.startActivity(new Intent(this, ModifyPwdActivity.class));
			break;
		}
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.user_sys_account_info);
		this.app = (HotelWuyouApp) this.getApplication();

		HotelWuyouActivity.createTitleBar(this, R.string.title_account_info)
				.setRightButtonRes(R.string.logout,
				new AccountLogoutListener(this));

		((TextView) this.findViewById(R.id.user_name)).setText(app.userInfo.getByKey("user_name"));
		((Button) this.findViewById(R.id.account_promotions))
				.setOnClickListener(this);
		((TextView) this.findViewById(R.id.exchange_point)).setText(this
				.getString(R.string.account_points) + app.userInfo.getByKey("point"));

		unameView = (TextView) this.findRow(R.id.nick_name)
				.findViewById(R.id.user_nick_name);
		unameView.setText(app.userInfo.getByKey("uname"));
		mobileView = (TextView) this.findRow(R.id.mobile)
				.findViewById(R.id.user_mobile);
		mobileView.setText(app.userInfo.getByKey("mobile"));
		emailView = (TextView) this.findRow(R.id.email)
				.findViewById(R.id.user_email);
		emailView.setText(app.userInfo.getByKey("email"));
		
		// findRow makes this activity the bank row's listener, but the AccountBankListener set
		// further down replaces it, since a view holds only one click listener. Bank row taps
		// therefore never reach onClick.
		bankView = (TextView) this.findRow(R.id.bank_account_row).findViewById(R.id.bank_account);
		bankView.setText(app.userInfo.getByKey("bank"));

		// Called only to register the click listener; onClick starts ModifyPwdActivity for this
		// row.
		this.findRow(R.id.modify_pwd);
		
		((TableRow) this.findViewById(R.id.account_order_row))
				.setOnClickListener(new AccountOrdersListener(this));
		((TableRow) this.findViewById(R.id.bank_account_row))
				.setOnClickListener(new AccountBankListener(this));
		((TextView) this.findViewById(R.id.goto_contact))
				.setOnClickListener(new AccountAboutListener(this));
	}

}
