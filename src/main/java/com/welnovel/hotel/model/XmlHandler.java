/*
 * SAX handler that routes each start tag to the XmlElementHandler registered under its local name,
 * and ignores elements with no handler. Registering a second handler with the same name replaces
 * the first, and a handler with a null name is rejected.
 */
package com.welnovel.hotel.model;

import java.util.HashMap;
import java.util.Map;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public final class XmlHandler extends DefaultHandler {
	private FavorManager rootHandler;
	private FavorManager currentHandler;
	private Map elementHandlers;

	public XmlHandler(FavorManager parser) {
		rootHandler = parser;
		currentHandler = parser;
		elementHandlers = new HashMap();
	}

	public final boolean registerHandler(XmlElementHandler handler) {
		if(handler.getElementName() == null)
			return false;
		elementHandlers.put(handler.getElementName(), handler);
		return true;
	}

	@Override
	public final void startElement(String s, String s1, String s2, Attributes attributes) {
		// The lookup uses only the local-name argument, and the qualified name is not consulted.
		if(elementHandlers.containsKey(s1))
			((XmlElementHandler)elementHandlers.get(s1)).matchAndRead(s1, attributes);
	}
}
