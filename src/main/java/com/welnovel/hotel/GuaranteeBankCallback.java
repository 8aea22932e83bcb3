/*
 * Receives the bank chosen on the guarantee form. onStatus gets the index and its label together
 * and copies them into the activity, so bankPosition and bankField always change as a pair.
 */
package com.welnovel.hotel;

import com.welnovel.hotel.model.StatusListener;

final class GuaranteeBankCallback implements StatusListener {
	
	private GuaranteInfoActivity activity;
	
	GuaranteeBankCallback(GuaranteInfoActivity owner) {
		activity = owner;
	}
	
	@Override
	public final void onStatus(int position, String text) {
		// Stores the chosen index in bankPosition and shows the chosen label in bankField.
		activity.bankPosition = position;
		activity.bankField.setValue(text);
	}
}
