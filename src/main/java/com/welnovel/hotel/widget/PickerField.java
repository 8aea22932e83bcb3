/*
 * Set up once from a row view. The constructor finds the label and the EditText, then fills the
 * label and the hint from the activity's string resources. The hint does double duty: it prompts
 * for input and showError reuses it as the error text, so changing that resource changes both.
 */
package com.welnovel.hotel.widget;

import android.app.Activity;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welnovel.hotel.R;

/**
 * One labelled text entry row of a form: the row's lblDetailHeader shows the label and its
 * lblDetailContent is the EditText that takes the value.
 */
public final class PickerField {
	private TextView label;
	private EditText input;

	public PickerField(Activity activity, View row, int hintId, int labelId) {
		label = (TextView) row.findViewById(R.id.lblDetailHeader);
		input = (EditText) row.findViewById(R.id.lblDetailContent);
		label.setText(activity.getText(labelId));
		input.setHint(activity.getText(hintId));
	}

	/**
	 * The entered text with surrounding blanks removed; "" when nothing was entered.
	 */
	public final String getValue() {
		return input.getText().toString().trim();
	}

	/**
	 * A null value empties the field.
	 */
	public final void setValue(String value) {
		input.setText(value);
	}

	/**
	 * Marks the field as the bad one: it takes the focus and shows its hint as the error, which
	 * clears once the user edits the text.
	 */
	public final void showError() {
		input.requestFocus();
		input.setError(input.getHint());
	}

	/**
	 * Puts a "*" before the label.
	 */
	public final void setRequired() {
		// The "*" is prefixed to whatever the label shows, so each further call adds another one.
		label.setText("*" + label.getText());
	}

	/**
	 * Only digits can be typed.
	 */
	public final void setNumeric() {
		input.setInputType(InputType.TYPE_CLASS_NUMBER);
	}
}
