/*
 * Review entity whose constructor registers the review id attribute key and the review fields as
 * null keys for key-checked setters.
 */
package com.welnovel.hotel.model.entity;

public final class Review extends BaseEntity {
	/**
	 * REVIEW条目实体
	 */
	private static String idAttr = attributeKey("review", "id");

	public Review() {
		removeValue(idAttr);
		removeValue("userName");
		removeValue("userId");
		removeValue("entryDatetime");
		removeValue("content");
		removeValue("agree");
		removeValue("disagree");
	}

}
