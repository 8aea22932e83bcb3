/*
 * Parses an order list response: top-level values go onto the OrderList, and each orders element
 * becomes an Order whose nested room, rate and hotel objects become their own entities.
 */
package com.welnovel.hotel.model.parser;

import com.welnovel.hotel.model.entity.BaseEntity;
import com.welnovel.hotel.model.entity.Hotel;
import com.welnovel.hotel.model.entity.Order;
import com.welnovel.hotel.model.entity.OrderList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class OrderParser extends BaseParser {
	private OrderList orderList;

	public OrderParser(OrderList model) {
		super(model);
		orderList = model;
	}

	@Override
	public final void parse(JSONObject jobj) {
		try {
			// 将"orders":这一块的数据单独提出来
			JSONArray ajson = null;
			if (jobj.has("orders"))
				ajson = jobj.getJSONArray("orders");
			fillEntity(jobj, orderList);
			// Without an orders array the list keeps only its top-level values.
			if (ajson == null)
				return;

			for (int i = 0; i < ajson.length(); i++) {
				// 将ajson一项一项的拿出来，并将order相关按项填入Order实体类
				Order order = new Order();

				JSONObject obj = ajson.getJSONObject(i);
				if (obj.has("room")) {
					BaseEntity room = new BaseEntity();
					fillEntity(obj.getJSONObject("room"), room);
					order.room = room;
					// Removing each nested object keeps it out of the order's own values, which
					// the fillEntity below copies.
					obj.remove("room");
				}

				if (obj.has("rate")) {
					BaseEntity rate = new BaseEntity();
					fillEntity(obj.getJSONObject("rate"), rate);
					order.rate = rate;
					obj.remove("rate");
				}

				if (obj.has("hotel")) {
					Hotel hotel = new Hotel();
					fillEntity(obj.getJSONObject("hotel"), hotel);
					order.hotel = hotel;
					obj.remove("hotel");
				}

				fillEntity(obj, order);
				orderList.orders.add(order);
			}
			// Strips orders from the caller's object after parsing.
			jobj.remove("orders");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
