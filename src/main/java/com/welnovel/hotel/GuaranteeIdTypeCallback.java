/*
 * Receives the ID type chosen on the guarantee form. onStatus copies the index into idTypePosition
 * and the label into idTypeField in one call, so the two fields stay in step.
 */
package com.welnovel.hotel;

import com.welnovel.hotel.model.StatusListener;

final class GuaranteeIdTypeCallback implements StatusListener {
	
	private GuaranteInfoActivity activity;
	
	GuaranteeIdTypeCallback(GuaranteInfoActivity owner) {
		activity = owner;
	}
	
	@Override
	public final void onStatus(int position, String text) {
		// Stores the chosen index in idTypePosition and shows the chosen label in idTypeField.
		activity.idTypePosition = position;
		activity.idTypeField.setValue(text);
	}
}
