/*
 * Describes one XML element by its tag name, with attribute names and their starting values.
 * matchAndRead does nothing for other tags. For a matching tag it overwrites every known attribute
 * with the SAX value, which is null when the attribute is absent. Both FavorManager fields hold
 * the same constructor argument.
 */
package com.welnovel.hotel.model;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.xml.sax.Attributes;

public final class XmlElementHandler {
	private Map attributeMap;
	private String elementName;
	private FavorManager owner;
	private FavorManager parent;

	public XmlElementHandler(FavorManager parser, String tag, String attrs[], String defaults[]) {
		attributeMap = new HashMap();
		owner = parser;
		parent = parser;
		elementName = tag;
		// Names and defaults are paired by index, so defaults must be at least as long as attrs. A
		// repeated name keeps the later default.
		for(int i = 0; i < attrs.length; i++)
			attributeMap.put(attrs[i], defaults[i]);
	}

	public final String getElementName() {
		return elementName;
	}

	public final boolean matchAndRead(String s, Attributes attributes) {
		if(!elementName.equals(s))
			return false;
		for(Iterator iterator = attributeMap.keySet().iterator(); iterator.hasNext();) {
			String s1 = (String)iterator.next();
			attributeMap.put(s1, attributes.getValue(s1));
		}

		return true;
	}
}
