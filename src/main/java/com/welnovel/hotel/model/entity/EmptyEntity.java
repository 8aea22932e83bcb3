package com.welnovel.hotel.model.entity;

/**
 * Carries status fields only, with nothing else registered.
 */
public final class EmptyEntity extends BaseEntity {
	/**
	 * 空的实体对象
	 *
	 */
}
