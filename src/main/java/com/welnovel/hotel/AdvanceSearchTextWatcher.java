/*
 * Text watcher for the advanced search screen whose three callbacks all have empty bodies, so
 * edits to the watched text trigger nothing here.
 */
package com.welnovel.hotel;

import android.text.Editable;
import android.text.TextWatcher;

final class AdvanceSearchTextWatcher implements TextWatcher {
	private AdvanceSearchActivity activity;

	AdvanceSearchTextWatcher(AdvanceSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void afterTextChanged(Editable s) {
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before,
			int count) {
	}
}
