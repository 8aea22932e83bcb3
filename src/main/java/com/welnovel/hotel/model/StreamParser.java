/*
 * Parses a reply stream for the given request id and returns a status string.
 */
package com.welnovel.hotel.model;

import java.io.InputStream;

public interface StreamParser {

    public abstract String parseStream(int i, InputStream inputstream);
}
