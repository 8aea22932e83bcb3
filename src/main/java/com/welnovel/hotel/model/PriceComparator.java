/*
 * Orders room offers by ascending integer price, placing sold-out offers and offers without a
 * price after all priced ones.
 */
package com.welnovel.hotel.model;

import com.welnovel.hotel.model.entity.RoomOffer;

import java.util.Comparator;

final class PriceComparator implements Comparator {

    private HotelDataLoader source;
    
    PriceComparator(final HotelDataLoader source) {
        this.source = source;
    }
    
    @Override
    public final int compare(final Object element1, final Object element2) {
        RoomOffer ro1 = (RoomOffer)element1;
        RoomOffer ro2 = (RoomOffer)element2;
        String price1str = ro1.getByKey("price");
        String price2str = ro2.getByKey("price");

        // Sold-out or unpriced offers count as Integer.MAX_VALUE, so for example a 300 offer sorts
        // before a sold-out 200 offer; a price that is not an integer throws
        // NumberFormatException.
        int price1 = price1str != null && !ro1.isSoldOut() ?
        		Integer.valueOf(price1str) : Integer.MAX_VALUE;
        int price2 = price2str != null && !ro2.isSoldOut() ?
                Integer.valueOf(price2str) : Integer.MAX_VALUE;
        
        return Double.compare(price1, price2);
    }

}
