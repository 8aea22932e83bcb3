package com.welnovel.hotel.model.entity;

/**
 * Reply to an order placement: code, error and whatever else the reply carries.
 */
public final class OrderPlaceResult extends BaseEntity {
}
