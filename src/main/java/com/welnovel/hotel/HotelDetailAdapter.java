/*
 * Lists room prices with SimpleAdapter on room_price_item rows and adds per-row styling and
 * enabling. A room name containing the sale_out_marker string gets strike-through text and shows
 * the arrow and sale-out tag. Any other name has the strike flag removed and both views hidden.
 * Rows stay clickable unless their data map has "clickable" equal to "false", and a null image
 * value hides the image.
 */
package com.welnovel.hotel;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

public final class HotelDetailAdapter extends SimpleAdapter {

	/**
	 * The sale_out_marker string; a room name that contains it is styled as sold out.
	 */
	private String strikeMarker;
	private HotelDetailActivity activity;
	

	public HotelDetailAdapter(HotelDetailActivity activity, Context context,
			List<? extends Map<String, ?>> data, String[] from, int[] to) {
		super(context, data, R.layout.room_price_item, from, to);
		this.activity=activity;
		this.strikeMarker = context.getString(R.string.sale_out_marker);
	}

	@Override
	public final boolean areAllItemsEnabled() {
		// Returning false makes the list ask isEnabled for each row, so rows can be disabled one
		// by one.
		return false;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View view = super.getView(position, convertView, parent);
		if (view == null)
			return view;
		TextView nameView = (TextView) view.findViewById(R.id.room_name);
		ImageView right_arrow = (ImageView) view
				.findViewById(R.id.right_arrow);

		TextView sale_out_tag = (TextView) view
				.findViewById(R.id.sale_out_tag);

		// Rows without a room name view or text keep whatever styling the base adapter gave them.
		if (nameView == null || nameView.getText() == null)
			return view;
		String roomSuffix = nameView.getText().toString();
		if (roomSuffix.indexOf(strikeMarker) != -1) {
			nameView.getPaint().setFlags(nameView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
			if (right_arrow != null) {
				right_arrow.setVisibility(View.VISIBLE);
			}
			if (sale_out_tag != null) {
				sale_out_tag.setVisibility(View.VISIBLE);
			}
		} else {
			// Rows can be recycled, so a strike flag left from a sold-out room is cleared here,
			// along with the visible arrow and tag below.
			if ((nameView.getPaint().getFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0) {
				nameView.getPaint().setFlags(nameView.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
			}

			if (right_arrow != null) {
				right_arrow.setVisibility(View.GONE);
			}

			if (sale_out_tag != null) {
				sale_out_tag.setVisibility(View.GONE);
			}
		}
		return view;
	}

	@Override
	public final boolean isEnabled(int position) {
		@SuppressWarnings("unchecked")
		Map<Object, String> dataMap = (Map<Object, String>) getItem(position);
		String clickableMarker = dataMap.get("clickable");
		// Any "clickable" value other than "false", including a missing one, leaves the row
		// enabled.
		return clickableMarker == null || !clickableMarker.equals("false");
	}

	@Override
	public final void setViewImage(ImageView view, String value) {
		// A null value hides the image with INVISIBLE instead of passing null to SimpleAdapter;
		// other values go to the base binding.
		if (value == null) {
			view.setVisibility(View.INVISIBLE);
		} else {
			super.setViewImage(view, value);
		}
	}
}
