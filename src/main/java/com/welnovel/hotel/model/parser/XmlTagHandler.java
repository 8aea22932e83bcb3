/*
 * SAX handler that fills one entity from XML. Each element's attributes go in through setAttr
 * under tag_ATTR_name keys, and its text goes in through trySetValue under the tag name when the
 * element ends. Keys the entity has not registered are logged instead of stored.
 */
package com.welnovel.hotel.model.parser;

import com.welnovel.hotel.model.Logger;
import com.welnovel.hotel.model.entity.BaseEntity;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public final class XmlTagHandler extends DefaultHandler {
	private BaseEntity model;
	private StringBuffer textBuffer;
	private String currentTag;

	public XmlTagHandler(BaseEntity model) {
		this.model = model;
		textBuffer = new StringBuffer();
	}

	@Override
	public final void characters(char ch[], int start, int length) {
		if (currentTag != null) {
			// An empty local name stops text from being collected.
			if (currentTag.length() == 0)
				return;
			if (ch != null)
				if (length != 0)
					textBuffer.append(ch, start, length);
		}
	}

	@Override
	public final void endElement(String uri, String localName, String qName) {
		if (currentTag != null) {
			String ctag = currentTag, textValue = textBuffer.toString();
			if (!(model.trySetValue(ctag, textValue)))
				Logger.logMessage((new StringBuilder("Tag:")).append(ctag)
						.append(",Value:").append(textValue).toString());
		}
		// Resetting currentTag makes the handler ignore text until the next start tag, so a parent
		// closing after a child stores nothing.
		textBuffer.delete(0, textBuffer.length());
		currentTag = null;
	}

	@Override
	public final void startElement(String uri, String localName, String qName,
			Attributes attributes) {
		currentTag = localName;
		textBuffer.delete(0, textBuffer.length());
		String ctag = currentTag;
		int i = 0;
		for (int length = attributes.getLength(); i < length; i++)
			model.setAttr(ctag, attributes.getLocalName(i),
					attributes.getValue(i));

	}
}
