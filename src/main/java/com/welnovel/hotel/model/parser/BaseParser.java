/*
 * Base JSON-to-entity parser. parseStream reads the whole stream as UTF-8 text, builds a
 * JSONObject and hands it to parse, which subclasses override. fillEntity copies every key's
 * string value into an entity. parseFields copies only code, error and the named fields and keeps
 * the object in json so subclasses can walk it further.
 */
package com.welnovel.hotel.model.parser;

import com.welnovel.hotel.model.entity.BaseEntity;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Iterator;

import org.json.JSONObject;

public class BaseParser {
	protected JSONObject json;
	protected BaseEntity model;

	public BaseParser(BaseEntity model) {
		this.model = model;
	}

	public static void fillEntity(JSONObject jobj, BaseEntity model) {
		try {
			String key;
			// The put in the update step runs after each key is read; a failure stops copying but
			// keeps the keys already stored.
			for (Iterator i = jobj.keys(); i.hasNext(); model.put(key,
					jobj.getString(key)))
				key = (String) i.next();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public final void parseStream(InputStream stream) {
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					stream, "utf-8"));
			StringBuffer buffer = new StringBuffer();
			String line = reader.readLine();
			while (line != null) {
				buffer.append(line);
				line = reader.readLine();
			}
			json = new JSONObject(buffer.toString());
			parse(json);
		} catch (Exception e) {
			e.printStackTrace();
			json = null;
		}
	}

	public void parse(JSONObject jobj) {
		json = jobj;
		fillEntity(json, model);
	}

	public final void parseFields(JSONObject jobj, String arr[]) {
		try {
			json = jobj;
			String[] corefields = { "code", "error" };
			String field;
			for (int i = 0; i < corefields.length; i++) { // 将code和error字段放到model里
				field = corefields[i];
				if (jobj.has(field))
					model.put(field, jobj.getString(field));
			}
			if (arr != null) { // 将json里arr的字段放进model
				for (int i = 0; i < arr.length; i++) {
					field = arr[i];
					if (jobj.has(field))
						model.put(field, jobj.getString(field));
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
			// Subclasses read json right after this call, so a failure here leaves them working
			// with null.
			json = null;
		}
	}
}
