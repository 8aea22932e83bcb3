/*
 * Response entity whose getCode, and therefore hasError, reads the code attribute of a data
 * element; that key and the version key are registered as null keys here.
 */
package com.welnovel.hotel.model.entity;

public final class ApiResponse extends BaseEntity {
	private static String codeAttr = BaseEntity.attributeKey("data",  "code"), versionAttr = BaseEntity
			.attributeKey("data", "version");

	public ApiResponse() {
		clearValue(codeAttr);
		clearValue(versionAttr);
	}

	@Override
	public final String getCode() {
		return getByKey(codeAttr);
	}
}
