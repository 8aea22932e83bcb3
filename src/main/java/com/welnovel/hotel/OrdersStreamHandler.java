/*
 * Parses a server response stream into the activity's reservations with OrderParser. It returns
 * "Success", or the tip_parse_error text when any exception is thrown; the exception is logged.
 */
package com.welnovel.hotel;

import java.io.InputStream;

import com.welnovel.hotel.model.Logger;
import com.welnovel.hotel.model.StreamParser;
import com.welnovel.hotel.model.parser.OrderParser;

final class OrdersStreamHandler implements StreamParser {
	private OrdersActivity activity;

	OrdersStreamHandler(OrdersActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final String parseStream(final int requestId,
			final InputStream inputStream) {
		String resultString = null;
		try {
			// The parser writes straight into activity.reservations, not into a separate copy.
			final OrderParser parser = new OrderParser(this.activity.reservations);
			parser.parseStream(inputStream);
		} catch (final Exception e) {
			Logger.logError(e);
			resultString = this.activity.getString(R.string.tip_parse_error);
		}
		// Reached without an exception, so the result is reported as "Success".
		if (resultString == null) {
			resultString = "Success";
		}

		return resultString;
	}

}
