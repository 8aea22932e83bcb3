package com.welnovel.hotel.model.entity;

/**
 * Carries only the code and error keys that BaseEntity registers.
 */
public final class NullEntity extends BaseEntity {
}
