/*
 * Parses a promotion response: version and num plus code and error go onto the PromotionList, and
 * each promotions element becomes a Notice in its list.
 */
package com.welnovel.hotel.model.parser;

import com.welnovel.hotel.model.entity.Notice;
import com.welnovel.hotel.model.entity.PromotionList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PromotionParser extends BaseParser {
	private PromotionList promotionList;

	public PromotionParser(PromotionList model) {
		super(model);
		promotionList = model;
	}

	@Override
	public final void parse(JSONObject jobj) {
		try {
			String fields[] = { "version", "num" };
			super.parseFields(jobj, fields);

			// A missing promotions array throws and is caught below, leaving the list with only
			// the fields copied above.
			JSONArray ajson = json.getJSONArray("promotions");
			Notice promotion;
			for (int i = 0; i < ajson.length(); i++) {
				promotion = new Notice();
				fillEntity(ajson.getJSONObject(i), promotion);
				promotionList.getPromotions().add(promotion);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
