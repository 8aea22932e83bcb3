/*
 * Caches the subviews of one hotel_item row. bind fills them from the Hotel at a given group and
 * child position, read from the adapter's children list. All formatting values and the fallback
 * image come from the adapter's fields.
 */
package com.welnovel.hotel;

import android.graphics.Bitmap;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.welnovel.hotel.model.FavorManager;
import com.welnovel.hotel.model.entity.Hotel;

import java.util.List;

final class FavorItemViewHolder {

	private View itemView;
	private ImageView imageView;
	private TextView nameView;
	private RatingBar ratingBar;
	private TextView addressView;
	private TextView priceView;
	private TextView distanceView;
	private BakFavorAdapter adapter;

	public FavorItemViewHolder(BakFavorAdapter adapter, View itemView) {
		this.adapter=adapter;
		this.itemView = itemView;
		this.priceView = (TextView) this.itemView.findViewById(R.id.price);
		this.imageView = (ImageView) this.itemView
				.findViewById(R.id.icon);
		this.nameView = (TextView) this.itemView.findViewById(R.id.name);
		this.addressView = (TextView) this.itemView
				.findViewById(R.id.address);
		this.ratingBar = (RatingBar) this.itemView
				.findViewById(R.id.stars);
		this.distanceView = (TextView) this.itemView
				.findViewById(R.id.distance);
	}

	public final void bind(int groupPosition, int childPosition) {

		// Positions index the adapter's parallel children list, so they must be valid for the
		// group.
		final Hotel hotelItem = (Hotel) ((List) this.adapter.children.get(groupPosition))
				.get(childPosition);

		final String logo = hotelItem.getByKey("logo");

		// The logo is requested at the default bitmap's size; a null result falls back to the
		// default image below.
		Bitmap bitmap = FavorManager.getInstance().loadBitmap(logo,
				this.adapter.defaultBitmap.getWidth(),
				this.adapter.defaultBitmap.getHeight());

		if (bitmap == null) {
			bitmap = this.adapter.defaultBitmap;
		}

		this.imageView.setImageBitmap(bitmap);

		final String price = hotelItem.getByKey("price");

		// With no price the text is cleared, so a recycled row does not keep an old price.
		if (price == null) {
			this.priceView.setText("");
		} else {
			final StringBuilder priceBuilder = new StringBuilder();

			priceBuilder.append(this.adapter.currency);
			priceBuilder.append(price);
			// For price "199" the HTML is currency + "199<small><small>" + suffix +
			// "</small></small>", so the suffix renders two steps smaller.
			priceBuilder.append("<small><small>");
			priceBuilder.append(this.adapter.priceSuffix);
			priceBuilder.append("</small></small>");
			final Spanned priceSpan = Html.fromHtml(priceBuilder.toString());
			this.priceView.setText(priceSpan);
		}

		final String address = hotelItem.getByKey("address");

		this.addressView.setText(address);

		final String name = hotelItem.getByKey("name");

		this.nameView.setText(name);

		final String star = hotelItem.getByKey("star");

		int stars = 0;

		// A null, empty or non-numeric star value leaves stars at 0.
		if (star != null && star.length() != 0) {
			try {
				stars = Integer.valueOf(star);
			} catch (final NumberFormatException e) {
				e.printStackTrace();
				stars = 0;
			}
		}

		// Zero stars hides the bar with INVISIBLE, which keeps its layout space. For "3", max,
		// star count and rating are all 3, so exactly three full stars show.
		if (stars == 0) {
			this.ratingBar.setVisibility(View.INVISIBLE);
		} else {
			this.ratingBar.setVisibility(View.VISIBLE);
			this.ratingBar.setMax(stars);
			this.ratingBar.setNumStars(stars);
			this.ratingBar.setRating(stars);
		}
		
		
		final String distance = hotelItem.getByKey("distance");
		

		// A missing distance removes the view with GONE. "1.2" is shown as "1.2" followed by the
		// distance unit.
		if (distance == null) {
			this.distanceView.setVisibility(View.GONE);
		} else {
			this.distanceView.setVisibility(View.VISIBLE);
			this.distanceView.setText(distance + this.adapter.distanceUnit);
		}

		// alternate row background colours
		this.itemView
				.setBackgroundColor((new int[] { 2146363856, Integer.MAX_VALUE })[childPosition & 1]);
	}

}
