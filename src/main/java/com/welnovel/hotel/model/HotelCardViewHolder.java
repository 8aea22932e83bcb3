/*
 * Fills one hotel grid cell from the Hotel at a given position in the owning HotelGridAdapter,
 * taking units, suffix and fallback texts from the adapter's fields. The constructor looks up the
 * child views once, and bind is then called per position. The coupon icon, discount icon, discount
 * label and original price view are null-checked, so a layout may leave them out. Last-minute
 * hotels also show either a placeholder badge or a computed saving, plus a struck-through original
 * price.
 */
package com.welnovel.hotel.model;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.welnovel.util.CommonUtils;
import com.welnovel.hotel.R;
import com.welnovel.hotel.model.entity.Hotel;

final class HotelCardViewHolder {

    private HotelGridAdapter adapter;
    
    private View itemView;
    private TextView priceView, originPriceView, nameView, addressView,
            starText, distanceView, discountView;
    private ImageView logoView, discountIcon, couponIcon;
    private RatingBar starBar;
    private Hotel item;
    
    public HotelCardViewHolder(HotelGridAdapter hotelGridAdapter, View v) {
        itemView = v;
        adapter = hotelGridAdapter;
        priceView = (TextView) itemView.findViewById(R.id.price);
        logoView = (ImageView) itemView.findViewById(R.id.icon);
        nameView = (TextView) itemView.findViewById(R.id.name);
        addressView = (TextView) itemView.findViewById(R.id.address);
        starBar = (RatingBar) itemView.findViewById(R.id.stars);
        starText = (TextView) itemView.findViewById(R.id.starsText);
        distanceView = (TextView) itemView.findViewById(R.id.distance);
        discountIcon = (ImageView) itemView.findViewById(R.id.jrtj);
        originPriceView = (TextView) itemView.findViewById(R.id.originPriceText);
        couponIcon = (ImageView) itemView.findViewById(R.id.coupon_icon);
        discountView = (TextView) itemView.findViewById(R.id.discount_label);
    }
    
    public void bind(int pos) {
        // pos must be a valid index into adapter.items and that element must be a Hotel, or the
        // get or the cast throws.
        item = (Hotel) adapter.items.get(pos);
        String logoUrl = item.getByKey("logo");
        Bitmap logo = adapter.loadImage(logoUrl, logoView);
        logoView.setImageBitmap(logo);
        
        String priceText = item.getByKey("price");
        // noPrice leaves priceView INVISIBLE, which keeps its layout space, when the hotel has no
        // price key.
        boolean noPrice = true;
        if (priceText != null) {
            boolean available = item.isRoomAvailable();
            priceView.setVisibility(View.VISIBLE);
            noPrice = false;

            // Unlike the list row, the amount is shown even when no room is available;
            // availability only toggles the coupon icon, which shows when rooms are unavailable.
            // For example, a price of 300 renders as the currency unit, then 300, then the suffix
            // two size steps smaller.
            Spanned s = Html.fromHtml(adapter.currencyUnit +
                    priceText +
                    "<small><small>" + adapter.priceFromSuffix + "</small></small>");
            priceView.setText(s);
            
            if (couponIcon != null) {
                couponIcon.setVisibility(available ? View.GONE : View.VISIBLE);
            }
        }
        
        if (noPrice) {
            priceView.setVisibility(View.INVISIBLE);
        }
        
        String address = item.getByKey("address");
        addressView.setText(address);
        
        String name = item.getByKey("name");
        nameView.setText(name);
        
        String starStr = item.getByKey("star");
        // Both star views start hidden. Digits show that many stars, other text shows as is, and
        // an empty value shows budgetTypeText.
        starBar.setVisibility(View.INVISIBLE);
        starText.setVisibility(View.INVISIBLE);
        if (CommonUtils.isNotEmpty(starStr)) {
            if (CommonUtils.isDigitsOnly(starStr)) {
                int rate = (starStr == null || starStr.length() == 0 ? 0 :
                        Integer.valueOf(starStr));
                // A value of 0 leaves both star views hidden; any other number sets max, count and
                // rating to it, so every star is filled.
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
        // Unlike the list row, there is no empty check here, so the distance view is never hidden
        // by bind.
        distanceView.setText(distance + adapter.distanceUnit);
        
        // adapter.showPlaceholder decides whether a last-minute hotel shows the discountIcon badge
        // or the computed saving label; non-last-minute hotels hide both.
        boolean lastMinutes = item.isLastMinutes();
        if (lastMinutes) {
            if (adapter.showPlaceholder) {
                if (discountIcon != null) {
                    discountIcon.setVisibility(View.VISIBLE);
                }
            } else {
                if(null != discountView) {
                    int discount = 0;
                    // If either price is missing or not an integer, the parse throws and the
                    // saving stays 0. For example, originPrice 500 and price 420 show 80, while a
                    // price above originPrice is clamped to 0 by Math.max.
                    try {
                        discount = 
                                Integer.parseInt(item.getByKey("originPrice"))
                                        -
                                        Integer.parseInt(item.getByKey(
                                                "price"));
                    } catch(Exception e) {}
                    
                    discountView.setText("省" + adapter.currencyUnit + Math.max(0, discount));
                    discountView.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (discountIcon != null) {
                discountIcon.setVisibility(View.GONE);
            }
            
            if(null != discountView) {
                discountView.setVisibility(View.GONE);
            }
        }

        // setFlags replaces the paint's whole flag set rather than adding strike-through to it.
        if (originPriceView != null) {
            if (lastMinutes && 
                    CommonUtils.isNotEmpty(item.getByKey("originPrice"))) {
                originPriceView.setText(adapter.currencyUnit + item.getByKey("originPrice"));
                originPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                originPriceView.setVisibility(View.VISIBLE);
            } else {
                originPriceView.setVisibility(View.GONE);
            }
        }
    }
    
}
