package com.welnovel.hotel.model.entity;

/**
 * Reply to an order status query; its "status" and "desc" fields are filled as they come.
 */
public final class OrderStatusResult extends BaseEntity {
}
