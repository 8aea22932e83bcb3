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
	private RemoteDataLoader owner;

	BankParser(RemoteDataLoader searchloader, BaseEntity baseentity) {
		super(baseentity);
		owner = searchloader;
	}

	@Override
	public final void parse(JSONObject jsonobject) {
		try {
			parseFields(jsonobject, new String[]{ "source" });
			JSONArray jsonarray = json.getJSONArray("banks");
			for(int i = 0; i < jsonarray.length(); i++) {
				Bank bank = new Bank();
				fillEntity(jsonarray.getJSONObject(i), bank);
				owner.result.getItems().add(bank);
			}
		}
		catch(Exception exception) {
			exception.printStackTrace();
		}
	}
}
