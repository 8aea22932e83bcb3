package com.welnovel.hotel;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.welnovel.hotel.model.MessageDialog;
import com.welnovel.hotel.model.entity.RoomOffer;

/**
 * Opens a room offer, or shows its phone-reservation notice.
 */
final class HotelDetailRoomItemClickListener implements AdapterView.OnItemClickListener {
	private HotelDetailActivity activity;

	HotelDetailRoomItemClickListener(HotelDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		// Acts only when the list has no footer and the row maps to a real offer; any other
		// position is ignored.
		if ((this.activity.roomList.getFooterViewsCount() == 0)
				&& (position < HotelDetailActivity.roomData.getData()
						.getRoomOffers().size())) {
			// The static index is set before either branch so later screens can read the chosen
			// offer.
			HotelDetailActivity.selectedIndex = position;
			RoomOffer offer = (RoomOffer) HotelDetailActivity.roomData
					.getData().getRoomOffers().get(position);

			if (offer.isPhoneReservation()) {
				// The offer's "reserve_para" value is put into the dialog text.
				String message = String.format(this.activity
						.getString(R.string.dialog_reserve_content), new Object[] { offer
						.getByKey("reserve_para") });
				MessageDialog dialog = new MessageDialog(this.activity);
				// The single button only dismisses the dialog; nothing else happens for phone-only
				// offers.
				dialog
						.setPositiveButton(
								this.activity.getString(R.string.dialog_button_cancel),
								new CancelDialogListener(this));
				dialog.setCancelable(true);
				dialog.setTitle(this.activity
						.getString(R.string.dialog_reserve_title));
				dialog.setMessage(message);
				dialog.show();
			} else {
				Intent intent = new Intent(this.activity,
						HotelReservationActivity.class);
				this.activity.startActivity(intent);
			}
		}
	}
}
