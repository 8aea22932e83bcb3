/*
 * Parses a response stream into a new BaseEntity stored as the activity's profile. It returns
 * "Success", or the localized parse-error tip on any exception; SaveProfileCallback checks for
 * that exact "Success" string.
 */
package com.welnovel.hotel;

import com.welnovel.hotel.model.StreamParser;
import com.welnovel.hotel.model.entity.BaseEntity;
import com.welnovel.hotel.model.parser.BaseParser;

import java.io.InputStream;

final class RemoteDataStreamHandler implements StreamParser {
	private AccountSubmitListener owner;
	
	RemoteDataStreamHandler(AccountSubmitListener owner) {
		this.owner = owner;
	}

	@Override
	public final String parseStream(final int id, final InputStream stream) {
		String msg = null;
		try {
			// The profile is replaced before parsing, so a failed parse leaves a new, partly
			// filled entity on the activity rather than the previous one.
			owner.activity.profile = new BaseEntity();
			new BaseParser(owner.activity.profile).parseStream(stream);
			msg = "Success";
		} catch (Exception e) {
			msg = owner.activity.getString(R.string.tip_parse_error);
		}
		return msg;
	}
}
