/*
 * Fills one hotel list row from the Hotel at a given position in the owning HotelListAdapter,
 * taking units, suffix and fallback texts from the adapter's fields. The constructor looks up the
 * row's child views once, and bind is then called per position to set the logo, price, name,
 * address, star rating and distance. The star handling matches the grid cell, but this row has no
 * discount or original-price views.
 */
package com.welnovel.hotel.model;

import android.graphics.Bitmap;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.welnovel.util.CommonUtils;
import com.welnovel.hotel.R;
import com.welnovel.hotel.model.entity.Hotel;

final class HotelListViewHolder {
    
    private HotelListAdapter adapter;
    
    private View itemView;
    private TextView priceView, nameView, addressView,
            starText, distanceView;
    private ImageView logoView;
    private RatingBar starBar;
    private Hotel item;
    
    public HotelListViewHolder(HotelListAdapter hotelListAdapter, View v) {
        itemView = v;
        adapter = hotelListAdapter;
        priceView = (TextView) itemView.findViewById(R.id.price);
        logoView = (ImageView) itemView.findViewById(R.id.icon);
        nameView = (TextView) itemView.findViewById(R.id.name);
        addressView = (TextView) itemView.findViewById(R.id.address);
        starBar = (RatingBar) itemView.findViewById(R.id.stars);
        starText = (TextView) itemView.findViewById(R.id.starsText);
        distanceView = (TextView) itemView.findViewById(R.id.distance);
    }
    
    public void bind(int pos) {
        // pos must be a valid index into adapter.items and that element must be a Hotel, or the
        // get or the cast throws.
        item = (Hotel) adapter.items.get(pos);
        String logoUrl = item.getByKey("logo");
        // The logo value and its target view go to adapter.loadImage, and whatever bitmap it
        // returns is set immediately.
        Bitmap logo = adapter.loadImage(logoUrl, logoView);
        logoView.setImageBitmap(logo);
        
        String priceText = item.getByKey("price");
        // Price shows only when the hotel has a price key; unavailable rooms show roomFullText
        // instead of the amount.
        boolean noPrice = true;
        if (priceText != null) {
            boolean available = item.isRoomAvailable();
            priceView.setVisibility(View.VISIBLE);
            noPrice = false;
            if (available) {
                // The priceFromSuffix suffix sits inside two small tags so it renders two steps smaller
                // than the price.
                Spanned s = Html.fromHtml(adapter.currencyUnit +
                        priceText +
                        "<small><small>" + adapter.priceFromSuffix + "</small></small>");
                priceView.setText(s);
            } else {
                priceView.setText(adapter.roomFullText);
            }
        }
        
        if (noPrice) {
            // INVISIBLE, unlike GONE, keeps the price's layout space in the row.
            priceView.setVisibility(View.INVISIBLE);
        }
        
        String address = item.getByKey("address");
        addressView.setText(address);
        
        String name = item.getByKey("name");
        nameView.setText(name);
        
        String starStr = item.getByKey("star");
        starBar.setVisibility(View.INVISIBLE);
        starText.setVisibility(View.INVISIBLE);
        // Empty value shows budgetTypeText, digits show that many stars (none for 0), and any other
        // text is shown as is.
        if (CommonUtils.isNotEmpty(starStr)) {
            if (CommonUtils.isDigitsOnly(starStr)) {
                // Max, star count and rating all take the same value, so for example "3" shows a
                // three-star bar with every star filled.
                int rate = (starStr == null || starStr.length() == 0 ? 0 :
                        Integer.valueOf(starStr));
                if (rate == 0) {
                    starBar.setVisibility(View.INVISIBLE);
                } else {
                    starBar.setVisibility(View.VISIBLE);
                    starBar.setMax(rate);
                    starBar.setNumStars(rate);
                    starBar.setRating(rate);
                }
            } else {
                starText.setVisibility(View.VISIBLE);
                starText.setText(starStr);
            }
        } else {
            starText.setVisibility(View.VISIBLE);
            starText.setText(adapter.budgetTypeText);
        }
        
        String distance = item.getByKey("distance");
        // An empty distance removes the view from layout; otherwise distanceUnit is appended to the
        // value.
        if (CommonUtils.isNotEmpty(distance)) {
            distanceView.setText(distance + adapter.distanceUnit);
            distanceView.setVisibility(View.VISIBLE);
        } else {
            distanceView.setVisibility(View.GONE);
        }
    }
    
}
