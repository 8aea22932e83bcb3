/*
 * String key-value store shared by every entity. trySetValue and setAttr store a value only under
 * a key already in the map, even if its value is null, while put stores any key. Subclass
 * constructors register the keys they expect through clearValue or removeValue, parsers then fill
 * values, and getters read them back by key.
 */
package com.welnovel.hotel.model.entity;

import com.welnovel.util.CommonUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class BaseEntity {
	public final static String apiPath = "/data.php";
	private String errorKey = "error", codeKey = "code";
	private Map values;

	public BaseEntity() {
		values = new HashMap<>();
		// Registering code and error up front lets XML text for these tags pass the key check in
		// trySetValue.
		values.put(codeKey, null);
		values.put(errorKey, null);
	}

	/**
	 * Joins tag and clause, e.g. ("data", "code") gives "data_ATTR_code"; a null tag becomes
	 * "null".
	 */
	public static final String attributeKey(String tag, String clause) {
		return new StringBuilder(String.valueOf(tag)).append("_ATTR_").append(clause)
				.toString();
	}

	// Only stores the value when the key was registered beforehand
	private boolean setExisting(String key, String value) {
		if (values.containsKey(key)) {
			values.put(key, value);
			return true;
		}
		return false;
	}

	public String getCode() {
		return getByKey(codeKey);
	}

	public final String getValue(String key) {
		return (String) values.get(key);
	}

	public final boolean setAttr(String tag, String clause, String value) {
		return setExisting(attributeKey(tag, clause), value);
	}

	public final String getErrorMessage() {
		String msg = getByKey(errorKey);
		// Returns null whenever CommonUtils.isNotEmpty rejects the message, otherwise the message
		// itself.
		return ((!CommonUtils.isNotEmpty(msg)) ? null : msg);
	}

	public final String getByKey(String key) {
		return (String) values.get(key);
	}

	public final void put(String key, String value) {
		values.put(key, value);
	}

	public final void clearValue(String key) {
		values.put(key, null);
	}

	/**
	 * Any code but "0" counts as an error, a missing code included.
	 */
	public final boolean hasError() {
		return !("0".equals(getCode()));
	}

	public final boolean trySetValue(String key, String value) {
		return setExisting(key, value);
	}

	public Object getData() {
		return null;
	}

	public final void removeValue(String key) {
		values.put(key, null);
	}

	public void clearAll() {
		// Nulls every value but keeps the keys, so the entity still accepts the same keys through
		// trySetValue afterwards.
		Iterator i = values.keySet().iterator();
		String key;
		while (i.hasNext()) {
			key = (String) i.next();
			values.put(key, null);
		}
	}

	public String getId() {
		return getByKey("id");
	}
}
