package com.welnovel.hotel;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.welnovel.hotel.model.MessageDialog;
import com.welnovel.hotel.model.entity.RoomOffer;

import java.util.Map;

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
		// position (such as the no-room header) is ignored.
		if ((this.activity.roomList.getFooterViewsCount() == 0)
				&& (parent.getItemAtPosition(position) instanceof Map)) {
			// The row carries its offer, since a visited hotel lists only some offers. The static
			// index into the room list is set before either branch so later screens can read it.
			RoomOffer offer = (RoomOffer) ((Map) parent.getItemAtPosition(position)).get("offer");
			HotelDetailActivity.selectedIndex = HotelDetailActivity.detailTask.getRoomTypes()
					.getRooms().indexOf(offer);

			if (offer.isPhoneReservation()) {
				// The offer's "reserve_para" value is put into the dialog text.
				String message = String.format(this.activity
						.getString(R.string.tel_reserve_tip), new Object[] { offer
						.getByKey("reserve_para") });
				MessageDialog dialog = new MessageDialog(this.activity);
				// The single button only dismisses the dialog; nothing else happens for phone-only
				// offers.
				dialog
						.setPositiveButton(
								this.activity.getString(R.string.cancel),
								new CancelDialogListener(this));
				dialog.setCancelable(true);
				dialog.setTitle(this.activity
						.getString(R.string.tel_reserve));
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
