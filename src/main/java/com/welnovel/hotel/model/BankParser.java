/*
 * Parses a bank-list JSON object: it reads the source field, fills a new Bank from each element of
 * the banks array and appends it to the owning BankListLoader's result. Any exception is printed
 * and ends the loop.
 */
package com.welnovel.hotel.model;

import com.welnovel.hotel.model.entity.BaseEntity;
import com.welnovel.hotel.model.entity.Bank;
import com.welnovel.hotel.model.parser.BaseParser;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads "source", then adds one Bank per element of "banks" to the owning loader's result.
 */
final class BankParser extends BaseParser {
	private BankListLoader owner;

	BankParser(BankListLoader loader, BaseEntity entity) {
		super(entity);
		owner = loader;
	}

	@Override
	public final void parse(JSONObject jobj) {
		try {
			parseFields(jobj, new String[]{ "source" });
			// The array is read from the inherited json field, not from jobj. A missing banks key
			// throws, and banks added before a failure stay in the result.
			JSONArray banks = json.getJSONArray("banks");
			for(int i = 0; i < banks.length(); i++) {
				Bank bank = new Bank();
				fillEntity(banks.getJSONObject(i), bank);
				owner.result.getItems().add(bank);
			}
		}
		catch(Exception exception) {
			exception.printStackTrace();
		}
	}
}
