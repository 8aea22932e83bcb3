package com.welnovel.hotel.model.entity;

/**
 * Reply to an order cancel: carries status fields only, with nothing else registered.
 */
public final class OrderCancelResult extends BaseEntity {
}
