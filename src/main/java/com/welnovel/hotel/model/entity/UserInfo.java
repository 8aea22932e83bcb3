package com.welnovel.hotel.model.entity;

/**
 * The signed-in user's fields, as read from a "user" object.
 */
public final class UserInfo extends BaseEntity {
}
