package com.welnovel.hotel.model;

import com.welnovel.hotel.model.entity.BaseEntity;

/**
 * Result entry for one recent order in a session response.
 */
public final class RecentOrder extends BaseEntity {

    @SuppressWarnings("unused")
    private HotelInfo hotel;

    /**
     * Keeps the result object whose items list this order is added to.
     */
    public RecentOrder(HotelInfo t) {
        hotel = t;
    }
}
