/*
 * StreamParser that ignores the reply stream and always returns null.
 */
package com.welnovel.hotel.model;

import java.io.InputStream;

final class NullStreamParser implements StreamParser {
	@Override
	public final String parseStream(int i, InputStream inputstream) {
		return null;
	}
}
