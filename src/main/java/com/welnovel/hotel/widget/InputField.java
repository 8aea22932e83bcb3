/*
 * Wraps a form row built elsewhere. The constructor finds the two text views, fills the title and
 * shows the first value. The value field keeps the last chosen value apart from the text on
 * screen, so setLoading(false) can restore it after the loading text. showError uses the title
 * text as its error message.
 */
package com.welnovel.hotel.widget;

import android.view.View;
import android.widget.TextView;

import com.welnovel.hotel.R;

/**
 * A tap-to-choose row of a form: the row's lblDetailHeader shows the title and its
 * lblDetailContent the chosen value, which only the owner's choice dialog sets.
 */
public final class InputField {
	private View row;
	private TextView title;
	private TextView content;
	private String value;

	public InputField(View row, String titleText, String value) {
		this.row = row;
		title = (TextView) row.findViewById(R.id.lblDetailHeader);
		content = (TextView) row.findViewById(R.id.lblDetailContent);
		title.setText(titleText);
		setValue(value);
	}

	/**
	 * Gives the row the id the listener switches on and sends taps on the row to it.
	 */
	public final void attach(View.OnClickListener listener, int id) {
		row.setId(id);
		row.setOnClickListener(listener);
	}

	/**
	 * Shows the value and clears an error mark.
	 */
	public final void setValue(String value) {
		this.value = value;
		content.setText(value);
		// Because the error is cleared here, choosing any value removes the mark set by showError.
		content.setError(null);
	}

	/**
	 * Marks the row as the one still to be chosen.
	 */
	public final void showError() {
		content.setError(title.getText());
	}

	/**
	 * While loading the row shows the loading text; afterwards the last value again.
	 */
	public final void setLoading(boolean loading) {
		content.setText(loading ? row.getContext().getText(R.string.loading) : value);
	}
}
