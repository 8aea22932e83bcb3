package com.welnovel.hotel.model.entity;

/**
 * Holds only code and error, for replies where only the status matters.
 */
public final class Placeholder extends BaseEntity {
	/**
	 * 空的实体对象
	 */
}
