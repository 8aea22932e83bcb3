package com.welnovel.hotel.model.entity;

/**
 * No fields beyond code and error, so it only reports status.
 */
public final class NoopEntity extends BaseEntity {
	/**
	 * 空的实体对象
	 */
}
