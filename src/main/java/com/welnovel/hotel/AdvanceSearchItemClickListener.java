/*
 * Opens the editor for a tapped row of the advanced search list. Row 0 shows the activity's range
 * dialog after preparing it; rows 1 to 3 open a single-choice dialog for price, star or brand.
 * Each choice dialog is preselected with the current value from settings slot 2, 3 or 4 and gets a
 * listener that holds this object and so reaches the activity.
 */
package com.welnovel.hotel;

import android.view.View;
import android.widget.AdapterView;

final class AdvanceSearchItemClickListener implements AdapterView.OnItemClickListener {
	final AdvanceSearchActivity activity;

	AdvanceSearchItemClickListener(AdvanceSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		// Stored before any dialog opens; a position above 3 is still stored but opens nothing.
		this.activity.selectedIndex = position;

		if (this.activity.selectedIndex == 0) {
			// The dialog is prepared immediately before each show.
			AdvanceSearchActivity.prepareRangeDialog(this.activity);
			this.activity.dialog.show();
		} else if (this.activity.selectedIndex == 1) {
			HotelWuyouActivity.showSingleChoiceDialog(this.activity,
					R.array.hotel_price, R.array.hotel_price_value,
					R.string.price_range, new PriceFilterListener(this),
					this.activity.settings[2]);
		} else if (this.activity.selectedIndex == 2) {
			HotelWuyouActivity.showSingleChoiceDialog(this.activity,
					R.array.hotel_star, R.array.hotel_star_value,
					R.string.star_range, new StarFilterListener(this),
					this.activity.settings[3]);
		} else if (this.activity.selectedIndex == 3) {
			// Brand passes the same array for labels and values, so the chosen label is itself the
			// stored value.
			HotelWuyouActivity.showSingleChoiceDialog(this.activity,
					R.array.hotel_brand, R.array.hotel_brand,
					R.string.selete_hotel_brand, new BrandFilterListener(this),
					this.activity.settings[4]);
		}
	}
}
