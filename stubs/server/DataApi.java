// Part of the replacement for the app's API server (see ApiServer), written from the app's parsers: the "type" requests.
package server;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Answers every type the app posts to /data.php from the data file. Orders, users, stock and
 * log-ins change in memory only. Replies hold strings only, as the app's parsers read them.
 */
final class DataApi {
	private final JSONObject data;
	String base = "";
	private final Set<String> loggedIn = new HashSet<>();
	private int guests;

	/** Order dates in the data may be days from today ("+7", "-40"); their source, price and fanli follow from the rate. */
	DataApi(JSONObject data) throws Exception {
		this.data = data;
		for (JSONObject o : list(data, "orders")) {
			for (String k : new String[] { "checkIn", "checkOut" })
				if (o.getString(k).matches("[+-]\\d+")) o.put(k, LocalDate.now().plusDays(Integer.parseInt(o.getString(k))).toString());
			JSONObject[] roomAndRate = roomRate(find("hotels", "id", o.getString("hotel_id")), o.getString("room_code"), o.getString("rate_code"));
			charge(o, roomAndRate[1], LocalDate.parse(o.getString("checkIn")), LocalDate.parse(o.getString("checkOut")), o.getInt("rooms"));
		}
	}

	synchronized JSONObject call(Map<String, String> p) {
		try {
			switch (p.getOrDefault("type", "")) {
			case "client_version": return clientVersion(p);
			case "promotion_request": return promotions(p);
			case "city_list": return cityList();
			case "hotel_search": case "hotel_searchx": return search(p);
			case "hotel_detailx": return detail(p);
			case "hotel_price_plan": return pricePlan(p);
			case "order_place": return placeOrder(p);
			case "order_status": return orderStatus(p);
			case "order_cancel": return cancelOrder(p);
			case "bank_list": return banks(p);
			case "user_login": return login(p);
			case "user_register": return register(p);
			case "user_logout": loggedIn.remove(p.get("uid")); return ok();
			case "user_pswd_lost2": return lostPassword(p);
			case "user_pswd_update": return updatePassword(p);
			case "user_profile_update": return updateProfile(p);
			case "user_orders": return userOrders(p);
			case "user_favors": return favors(p);
			default: return fail("1", "未知的请求类型：" + p.get("type"));
			}
		} catch (Exception e) {
			return fail("1", "请求参数有误：" + e.getMessage());
		}
	}

	// ---- session ----

	private JSONObject clientVersion(Map<String, String> p) throws Exception {
		JSONObject r = ok(), app = data.getJSONObject("app"), u = user(p);
		String uid = p.getOrDefault("uid", "");
		r.put("uid", uid.isEmpty() || "null".equals(uid) ? "g" + (++guests) : uid);
		if (u != null) r.put("user", userJson(u));
		String latest = app.getString("version");
		r.put("version", latest).put("hasNewVersion", String.valueOf(newer(latest, p.get("client_version"))))
				.put("update", app.optString("update")).put("url", url(app.optString("url")));
		int seen = toInt(p.get("promotion_version"), 0), fresh = 0;
		for (JSONObject pr : list(data, "promotions"))
			if (pr.getInt("version") > seen && "N".equals(pr.optString("ended"))) fresh++;
		r.put("new_promotions", String.valueOf(fresh));
		JSONObject city = find("cities", "id", data.optString("default_city"));
		r.put("city", new JSONObject().put("id", city.getString("id")).put("name", city.getString("name")));
		JSONArray lasts = new JSONArray();
		LocalDate today = LocalDate.now();
		for (JSONObject c : list(data, "cities"))
			for (JSONObject h : list(data, "hotels"))
				if (h.getString("city").equals(c.getString("id")) && summary(h, today, today.plusDays(1), true) != null) {
					lasts.put(new JSONObject().put("id", c.getString("id")).put("name", c.getString("name")));
					break;
				}
		return r.put("lasts", lasts);
	}

	private JSONObject promotions(Map<String, String> p) throws Exception {
		int seen = toInt(p.get("promotion_version"), 0), latest = seen, unread = 0;
		JSONArray items = new JSONArray();
		for (JSONObject pr : list(data, "promotions")) {
			int v = pr.getInt("version");
			latest = Math.max(latest, v);
			if (v > seen) unread++;
			items.put(new JSONObject().put("title", pr.getString("title")).put("body", pr.getString("body"))
					.put("banner", url(pr.getString("banner"))).put("link", url(pr.getString("link")))
					.put("ended", pr.getString("ended")).put("read", v > seen ? "0" : "1"));
		}
		return ok().put("version", String.valueOf(latest)).put("num", String.valueOf(unread)).put("promotions", items);
	}

	private JSONObject cityList() throws Exception {
		JSONArray cities = new JSONArray();
		for (JSONObject c : list(data, "cities"))
			cities.put(new JSONObject().put("id", c.getString("id")).put("name", c.getString("name"))
					.put("latitude", c.getString("lat")).put("longitude", c.getString("lng")).putOpt("hotIndex", c.opt("hotIndex")));
		return ok().put("version", "1").put("cities", cities);
	}

	// ---- hotels ----

	private JSONObject search(Map<String, String> p) throws Exception {
		LocalDate[] dates = stay(p);
		if (nights(dates) < 1) dates[1] = dates[0].plusDays(1);
		String cityId = p.getOrDefault("city_id", "");
		double lat = toDouble(p.get("lat"), 0), lng = toDouble(p.get("lng"), 0);
		boolean point = lat != 0 || lng != 0;
		JSONObject city = cityId.isEmpty() ? (point ? nearestCity(lat, lng, 100) : null) : find("cities", "id", cityId);
		if (!cityId.isEmpty() && city == null) return fail("1", "没有这个城市：" + cityId).put("count", "0").put("hotels", new JSONArray());
		if (!point && city != null) {
			lat = city.getDouble("lat");
			lng = city.getDouble("lng");
		}
		double[] radius = range(p.get("radius"), false), price = range(p.get("price"), false), star = range(p.get("star"), true);
		if (radius == null && cityId.isEmpty()) radius = new double[] { 0, 30 };
		if (star != null && star[1] == 0) star = null;
		String q = p.getOrDefault("q", "").trim(), brand = p.getOrDefault("brand", "").trim();
		boolean lastOnly = "true".equals(p.get("isLastMinutes")) || "1".equals(p.get("isLastMinutes"));
		List<JSONObject> found = new ArrayList<>();
		for (JSONObject h : list(data, "hotels")) {
			if (!cityId.isEmpty() && !h.getString("city").equals(cityId)) continue;
			if (cityId.isEmpty() && !point) continue;
			double km = km(lat, lng, h.getDouble("lat"), h.getDouble("lng"));
			if (radius != null && (km < radius[0] || km > radius[1])) continue;
			if (star != null && (h.getInt("star") < star[0] || h.getInt("star") > star[1])) continue;
			if (!brand.isEmpty() && !(h.getString("brand") + h.getString("name")).contains(brand)) continue;
			if (!matches(h, q)) continue;
			JSONObject s = summary(h, dates[0], dates[1], lastOnly);
			if (s == null) continue;
			int pr = toInt(s.optString("price"), -1);
			if (price != null && (pr < 0 || pr < price[0] || pr > price[1])) continue;
			found.add(s.put("distance", String.format(java.util.Locale.ROOT, "%.2f", km)));
		}
		Comparator<JSONObject> byDistance = Comparator.comparingDouble(s -> toDouble(s.optString("distance"), 0));
		switch (p.getOrDefault("sort", "")) {
		case "distance": found.sort(byDistance); break;
		case "price": found.sort(Comparator.<JSONObject>comparingInt(s -> toInt(s.optString("price"), Integer.MAX_VALUE)).thenComparing(byDistance)); break;
		case "star": found.sort(Comparator.<JSONObject>comparingInt(s -> -toInt(s.optString("star"), 0)).thenComparing(byDistance)); break;
		default: // data order
		}
		JSONObject r = ok().put("count", String.valueOf(found.size())).put("cityId", city == null ? "" : city.getString("id"));
		return r.put("uid", p.getOrDefault("uid", "")).put("hotels", page(found, p));
	}

	private static boolean matches(JSONObject h, String q) throws Exception {
		String text = h.getString("name") + h.getString("address") + h.getString("brand") + h.optString("district");
		for (String word : q.split("\\s+"))
			if (!text.toLowerCase().contains(word.toLowerCase())) return false;
		return true;
	}

	/** A hotel as the lists show it, priced from its best offer; null when lastOnly and it has no last-minute offer. */
	private JSONObject summary(JSONObject h, LocalDate in, LocalDate out, boolean lastOnly) throws Exception {
		JSONObject best = null;
		boolean anyLast = false;
		for (JSONObject o : offers(h, in, out)) {
			boolean last = "1".equals(o.getString("isLastMinutes")), free = "1".equals(o.getString("roomAvai"));
			anyLast |= last && free;
			if (lastOnly && !last) continue;
			boolean bestFree = best != null && "1".equals(best.getString("roomAvai"));
			if (best == null || (free && !bestFree) || (free == bestFree && o.getInt("price") < best.getInt("price"))) best = o;
		}
		if (lastOnly && best == null) return null;
		JSONObject s = new JSONObject().put("id", h.getString("id")).put("name", h.getString("name"))
				.put("logo", image(h.getJSONArray("images").getInt(0))).put("address", h.getString("address"))
				.put("lat", h.getString("lat")).put("lng", h.getString("lng")).put("star", h.getString("star"))
				.put("city_name", find("cities", "id", h.getString("city")).getString("name"))
				.put("isLastMinutes", anyLast ? "1" : "0");
		if (best != null) s.put("price", best.getString("price")).put("originPrice", best.getString("originalPrice"))
				.put("roomavai", "1".equals(best.getString("roomAvai")) ? "Y" : "N");
		return s;
	}

	/** The room offers for the stay: average nightly price, total per room, stock; last-minute rates only for tonight. */
	private List<JSONObject> offers(JSONObject h, LocalDate in, LocalDate out) throws Exception {
		List<JSONObject> res = new ArrayList<>();
		for (JSONObject room : list(h, "rooms"))
			for (JSONObject rate : list(room, "rates")) {
				if (rate.optBoolean("last") && !in.equals(LocalDate.now())) continue;
				int total = total(rate, in, out), avg = Math.round((float) total / nights(new LocalDate[] { in, out }));
				JSONObject o = new JSONObject().put("source", rate.getString("source")).put("price", String.valueOf(avg))
						.put("originalPrice", String.valueOf(Math.max(avg, rate.optInt("original", avg))))
						.put("totalPrice", String.valueOf(total)).put("roomAvai", rate.getInt("stock") > 0 ? "1" : "0")
						.put("reserve_type", rate.optString("reserve_type", "online"))
						.put("isLastMinutes", rate.optBoolean("last") ? "1" : "0").put("refund", String.valueOf(avg * 5 / 100))
						.put("guestType", rate.optString("guestType"));
				if (rate.has("guarantee")) o.put("guarantee", rate.getString("guarantee"));
				if (rate.has("reserve_para")) o.put("reserve_para", rate.getString("reserve_para"));
				o.put("room", new JSONObject().put("code", room.getString("code")).put("name", room.getString("name"))
						.put("service", room.optString("service")));
				res.add(o.put("rate", new JSONObject().put("code", rate.getString("code")).put("name", rate.getString("name"))));
			}
		return res;
	}

	/** Sum of the nightly prices: "weekend" (if given) for Friday and Saturday nights, else "price". */
	private static int total(JSONObject rate, LocalDate in, LocalDate out) throws Exception {
		int sum = 0;
		for (LocalDate n = in; n.isBefore(out); n = n.plusDays(1)) {
			boolean weekend = n.getDayOfWeek() == DayOfWeek.FRIDAY || n.getDayOfWeek() == DayOfWeek.SATURDAY;
			sum += weekend ? rate.optInt("weekend", rate.getInt("price")) : rate.getInt("price");
		}
		return sum;
	}

	private JSONObject detail(Map<String, String> p) throws Exception {
		JSONObject h = find("hotels", "id", p.get("hotel_id"));
		if (h == null) return fail("1", "没有这家酒店：" + p.get("hotel_id"));
		LocalDate[] dates = stay(p);
		if (nights(dates) < 1) dates[1] = dates[0].plusDays(1);
		JSONObject hotel = new JSONObject();
		for (String k : new String[] { "id", "name", "address", "star", "brand", "phone", "desc", "directions", "lat", "lng" })
			hotel.put(k, h.optString(k));
		hotel.put("city_name", find("cities", "id", h.getString("city")).getString("name"));
		reserve(h, hotel);
		JSONArray images = new JSONArray();
		for (int i = 0; i < h.getJSONArray("images").length(); i++)
			images.put(new JSONObject().put("url", image(h.getJSONArray("images").getInt(i))));
		hotel.put("images", images).put("reviews", h.getJSONArray("reviews")).put("rooms", new JSONArray(offers(h, dates[0], dates[1])));
		return ok().put("hotel", hotel);
	}

	private JSONObject pricePlan(Map<String, String> p) throws Exception {
		JSONObject h = find("hotels", "id", p.get("hotel_id"));
		if (h == null) return fail("1", "没有这家酒店：" + p.get("hotel_id"));
		LocalDate[] dates = stay(p);
		String err = stayError(dates);
		if (err != null) return reserve(h, fail("1", err).put("id", h.getString("id"))).put("reserve_tip", err);
		return reserve(h, ok().put("id", h.getString("id"))).put("rooms", new JSONArray(offers(h, dates[0], dates[1])));
	}

	private static JSONObject reserve(JSONObject h, JSONObject r) throws Exception {
		return r.put("can_reserve", String.valueOf(h.optBoolean("can_reserve", true))).put("reserve_tip", h.optString("reserve_tip"));
	}

	// ---- orders ----

	private JSONObject placeOrder(Map<String, String> p) throws Exception {
		JSONObject h = find("hotels", "id", p.get("hotel_id"));
		if (h == null) return fail("1", "没有这家酒店：" + p.get("hotel_id"));
		if (!h.optBoolean("can_reserve", true)) return fail("1", h.optString("reserve_tip"));
		JSONObject[] roomAndRate = roomRate(h, p.get("room_code"), p.get("rate_code"));
		JSONObject room = roomAndRate[0], rate = roomAndRate[1];
		if (rate == null || (p.get("source_id") != null && !rate.getString("source").equals(p.get("source_id"))))
			return fail("1", "该酒店没有这个房型或价格计划");
		LocalDate[] dates = stay(p);
		String err = stayError(dates);
		if (err != null) return fail("1", err);
		if (rate.optBoolean("last") && !dates[0].equals(LocalDate.now())) return fail("1", "今夜特价只限今天入住");
		if ("phone".equals(rate.optString("reserve_type"))) return fail("1", "该房型只接受电话预订：" + rate.optString("reserve_para"));
		String name = p.getOrDefault("guest_name", "").trim(), mobile = p.getOrDefault("guest_mobile", "").trim();
		if (name.isEmpty()) return fail("1", "请填写入住人姓名");
		if (!mobile.matches("1\\d{10}")) return fail("1", "请填写正确的手机号码");
		int rooms = toInt(p.get("num_room"), 1), stock = rate.getInt("stock");
		if (rooms < 1 || rooms > 10) return fail("1", "房间数须为1到10间");
		if (stock < rooms) return fail("1", stock == 0 ? "该房型已满房" : "该房型仅剩" + stock + "间");
		if (rate.has("guarantee")) {
			if (p.getOrDefault("credit_card", "").isEmpty()) return fail("1001", "该房型需要信用卡担保：" + rate.getString("guarantee"));
			if (first(list(data.getJSONObject("banks"), rate.getString("source")), "id", p.get("bank_id")) == null)
				return fail("1", "请选择担保银行");
			for (String k : new String[] { "card_holder", "verify_code", "expire_year", "expire_month", "certificate_number" })
				if (p.getOrDefault(k, "").trim().isEmpty()) return fail("1", "担保信息不完整：" + k);
			int year = toInt(p.get("expire_year"), 0), month = toInt(p.get("expire_month"), 0);
			if (year < 100) year += 2000;
			if (month < 1 || month > 12 || LocalDate.of(year, month, 1).plusMonths(1).isBefore(LocalDate.now().plusDays(1)))
				return fail("1", "信用卡有效期不正确");
		}
		long id = 1000000;
		for (JSONObject o : list(data, "orders")) id = Math.max(id, Long.parseLong(o.getString("id")));
		JSONObject order = new JSONObject().put("id", String.valueOf(id + 1)).put("uid", p.getOrDefault("uid", ""))
				.put("hotel_id", h.getString("id")).put("room_code", room.getString("code")).put("rate_code", rate.getString("code"))
				.put("checkIn", dates[0].toString()).put("checkOut", dates[1].toString()).put("rooms", rooms).put("status", "P")
				.put("guestName", name).put("guestMobile", mobile).put("guest_msg", p.getOrDefault("guest_msg", ""))
				.put("arrival", p.getOrDefault("arrival_earliest_time", "") + "~" + p.getOrDefault("arrival_latest_time", ""));
		charge(order, rate, dates[0], dates[1], rooms);
		data.getJSONArray("orders").put(order);
		rate.put("stock", stock - rooms);
		String latest = p.getOrDefault("arrival_latest_time", ""), total = order.getString("price");
		return ok().put("id", order.getString("id")).put("totalPrice", total)
				.put("message", "预订成功，订单号" + order.getString("id") + "：" + h.getString("name") + " " + room.getString("name") + " "
						+ rooms + "间" + nights(dates) + "晚，共¥" + total + (latest.isEmpty() ? "" : "，请于" + dates[0] + " " + latest + "前到店") + "。");
	}

	/** Source, price (all nights and rooms), fanli (5% of the nightly average, per night and room) and guarantee of an order. */
	private static void charge(JSONObject order, JSONObject rate, LocalDate in, LocalDate out, int rooms) throws Exception {
		int n = nights(new LocalDate[] { in, out }), total = total(rate, in, out);
		order.put("source", rate.getString("source")).put("price", total * rooms).put("fanli", Math.round((float) total / n) * 5 / 100 * n * rooms);
		if (rate.has("guarantee")) order.put("guarantee", rate.getString("guarantee"));
	}

	/** The room and the rate of a hotel with these codes (either may be null). */
	private static JSONObject[] roomRate(JSONObject h, String roomCode, String rateCode) throws Exception {
		JSONObject room = first(list(h, "rooms"), "code", roomCode);
		return new JSONObject[] { room, room == null ? null : first(list(room, "rates"), "code", rateCode) };
	}

	private JSONObject orderStatus(Map<String, String> p) throws Exception {
		JSONObject o = order(p);
		if (o == null) return fail("1", "没有这个订单：" + p.get("order_no"));
		String s = status(o);
		return ok().put("status", s).put("desc", describe(s));
	}

	private JSONObject cancelOrder(Map<String, String> p) throws Exception {
		JSONObject o = order(p);
		if (o == null) return fail("1", "没有这个订单：" + p.get("order_no"));
		if (p.get("hotel_id") != null && !p.get("hotel_id").equals(o.getString("hotel_id"))) return fail("1", "订单与酒店不符");
		String s = status(o);
		if (!"P".equals(s)) return fail("1", "该订单" + describe(s) + "，不能取消");
		o.put("status", "F");
		JSONObject rate = roomRate(find("hotels", "id", o.getString("hotel_id")), o.getString("room_code"), o.getString("rate_code"))[1];
		if (rate != null) rate.put("stock", rate.getInt("stock") + o.getInt("rooms"));
		return ok();
	}

	private JSONObject order(Map<String, String> p) throws Exception {
		JSONObject o = find("orders", "id", p.get("order_no"));
		String source = p.get("source_id");
		return o == null || (source != null && !source.isEmpty() && !source.equals(o.getString("source"))) ? null : o;
	}

	/** P (booked), G (stayed: also a booking whose check-out day has come) or F (cancelled). */
	private static String status(JSONObject o) throws Exception {
		if ("P".equals(o.getString("status")) && !LocalDate.parse(o.getString("checkOut")).isAfter(LocalDate.now())) o.put("status", "G");
		return o.getString("status");
	}

	private static String describe(String status) {
		return "P".equals(status) ? "已预订，等待入住" : "G".equals(status) ? "已入住" : "已取消";
	}

	private JSONObject banks(Map<String, String> p) throws Exception {
		String source = p.getOrDefault("source_id", "");
		JSONArray banks = data.getJSONObject("banks").optJSONArray(source);
		JSONObject r = banks == null ? fail("1", "未知的预订渠道：" + source) : ok();
		return r.put("source", source).put("banks", banks == null ? new JSONArray() : banks);
	}

	// ---- users ----

	private JSONObject login(Map<String, String> p) throws Exception {
		JSONObject u = account(p.get("name"));
		if (u == null) return fail("1", "用户不存在");
		if (!u.getString("password").equals(p.get("password"))) return fail("1", "密码错误");
		loggedIn.add(u.getString("uid"));
		return copy(userJson(u), ok());
	}

	private JSONObject register(Map<String, String> p) throws Exception {
		String name = p.getOrDefault("name", "").trim(), password = p.getOrDefault("password", "");
		boolean phone = name.matches("1\\d{10}");
		if (!phone && !name.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return fail("1", "请用手机号码或电子邮箱注册");
		if (password.length() < 6) return fail("1", "密码至少6位");
		if (account(name) != null) return fail("1", "该帐号已注册");
		long uid = 10000;
		for (JSONObject u : list(data, "users")) uid = Math.max(uid, Long.parseLong(u.getString("uid")));
		JSONObject u = new JSONObject().put("uid", String.valueOf(uid + 1)).put("name", name).put("password", password)
				.put("uname", "").put("user_name", name).put("mobile", phone ? name : "").put("email", phone ? "" : name)
				.put("point", "0").put("bank", "").put("bank_card", "").put("bank_uname", "").put("favors", new JSONArray());
		data.getJSONArray("users").put(u);
		loggedIn.add(u.getString("uid"));
		return copy(userJson(u), ok());
	}

	private JSONObject lostPassword(Map<String, String> p) throws Exception {
		JSONObject u = account(p.get("name"));
		if (u == null || u.getString("mobile").isEmpty()) return fail("1", "该手机号码未注册");
		String m = u.getString("mobile");
		ApiServer.log("SMS to " + m + ": your password is " + u.getString("password"));
		return ok().put("error", "密码已通过短信发送到" + m.substring(0, 3) + "****" + m.substring(7));
	}

	private JSONObject updatePassword(Map<String, String> p) throws Exception {
		JSONObject u = user(p);
		if (u == null) return fail("1", "请先登录");
		if (!u.getString("password").equals(p.get("old_pswd"))) return fail("1", "原密码错误");
		if (p.getOrDefault("pswd", "").length() < 6) return fail("1", "新密码至少6位");
		u.put("password", p.get("pswd"));
		return ok();
	}

	private JSONObject updateProfile(Map<String, String> p) throws Exception {
		JSONObject u = user(p);
		if (u == null) return fail("1", "请先登录");
		if (p.containsKey("uname")) {
			if (p.get("uname") == null || p.get("uname").trim().isEmpty()) return fail("1", "昵称不能为空");
			u.put("uname", p.get("uname").trim());
		} else if (p.containsKey("mobile") || p.containsKey("email")) {
			String key = p.containsKey("mobile") ? "mobile" : "email", v = p.getOrDefault(key, "").trim();
			if (!v.matches("mobile".equals(key) ? "1\\d{10}" : "[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return fail("1", "格式不正确：" + key);
			if (!u.getString("password").equals(p.get("pswd"))) return fail("1", "密码错误");
			JSONObject other = account(v);
			if (other != null && other != u) return fail("1", "已被其他帐号使用：" + v);
			u.put(key, v);
		} else if (p.containsKey("bank")) {
			String card = p.getOrDefault("bank_card", "").replace(" ", "");
			if (p.getOrDefault("bank", "").isEmpty() || p.getOrDefault("bank_uname", "").isEmpty()) return fail("1", "请填写开户银行和户名");
			if (!card.matches("\\d{12,19}")) return fail("1", "银行卡号不正确");
			u.put("bank", p.get("bank")).put("bank_card", card).put("bank_uname", p.get("bank_uname"));
		} else return fail("1", "没有要修改的资料");
		return ok();
	}

	private JSONObject userOrders(Map<String, String> p) throws Exception {
		JSONObject u = user(p);
		if (u == null) return fail("1", "请先登录").put("count", "0").put("orders", new JSONArray());
		String want = p.getOrDefault("status", "P");
		List<JSONObject> mine = new ArrayList<>();
		int gfanli = 0;
		for (JSONObject o : list(data, "orders")) {
			if (!o.getString("uid").equals(u.getString("uid"))) continue;
			String s = status(o);
			if ("G".equals(s)) gfanli += o.getInt("fanli");
			if (!s.equalsIgnoreCase(want)) continue;
			JSONObject h = find("hotels", "id", o.getString("hotel_id"));
			JSONObject[] roomAndRate = roomRate(h, o.getString("room_code"), o.getString("rate_code"));
			JSONObject room = roomAndRate[0], rate = roomAndRate[1], item = new JSONObject().put("id", o.getString("id")).put("source", o.getString("source")).put("status", s)
					.put("desc", describe(s)).put("checkIn", o.getString("checkIn")).put("checkOut", o.getString("checkOut"))
					.put("price", o.getString("price")).put("rooms", o.getString("rooms")).put("fanli", o.getString("fanli"))
					.put("guestName", o.getString("guestName")).put("guestMobile", o.getString("guestMobile"));
			if (o.has("guarantee")) item.put("guarantee", o.getString("guarantee"));
			item.put("hotel", new JSONObject().put("id", h.getString("id")).put("name", h.getString("name")));
			item.put("room", new JSONObject().put("code", o.getString("room_code")).put("name", room == null ? "" : room.getString("name")));
			mine.add(0, item.put("rate", new JSONObject().put("code", o.getString("rate_code")).put("name", rate == null ? "" : rate.getString("name"))));
		}
		return ok().put("count", String.valueOf(mine.size())).put("gfanli", String.valueOf(gfanli)).put("orders", page(mine, p));
	}

	private JSONObject favors(Map<String, String> p) throws Exception {
		JSONObject u = user(p);
		if (u == null) return fail("1", "请先登录").put("hotels", new JSONArray());
		List<JSONObject> hotels = new ArrayList<>();
		LocalDate today = LocalDate.now();
		for (int i = 0; i < u.getJSONArray("favors").length(); i++) {
			JSONObject h = find("hotels", "id", u.getJSONArray("favors").getString(i));
			if (h != null) hotels.add(summary(h, today, today.plusDays(1), false).put("city", find("cities", "id", h.getString("city")).getString("name")));
		}
		hotels.sort(Comparator.comparing(h -> h.optString("city")));
		return ok().put("hotels", new JSONArray(hotels));
	}

	/** The logged-in user the request's uid stands for, or null. */
	private JSONObject user(Map<String, String> p) throws Exception {
		String uid = p.get("uid");
		return uid != null && loggedIn.contains(uid) ? find("users", "uid", uid) : null;
	}

	private JSONObject account(String name) throws Exception {
		if (name == null || name.trim().isEmpty()) return null;
		for (JSONObject u : list(data, "users"))
			for (String k : new String[] { "name", "mobile", "email" })
				if (name.trim().equals(u.getString(k))) return u;
		return null;
	}

	private static JSONObject userJson(JSONObject u) throws Exception {
		JSONObject r = new JSONObject();
		for (String k : new String[] { "uid", "name", "uname", "user_name", "mobile", "email", "point", "bank", "bank_card", "bank_uname" })
			r.put(k, u.getString(k));
		return r;
	}

	// ---- helpers (also used by ApiServer for the geocoder) ----

	JSONObject nearestCity(double lat, double lng, double maxKm) throws Exception {
		JSONObject best = null;
		for (JSONObject c : list(data, "cities"))
			if (km(lat, lng, c.getDouble("lat"), c.getDouble("lng")) <= maxKm
					&& (best == null || km(lat, lng, c.getDouble("lat"), c.getDouble("lng")) < km(lat, lng, best.getDouble("lat"), best.getDouble("lng"))))
				best = c;
		return best;
	}

	/** Landmarks and hotels: each with name, city, district, address, lat, lng. */
	List<JSONObject> places() throws Exception {
		List<JSONObject> all = list(data, "places");
		all.addAll(list(data, "hotels"));
		return all;
	}

	JSONObject data() {
		return data;
	}

	JSONObject find(String array, String key, String value) throws Exception {
		return first(list(data, array), key, value);
	}

	static JSONObject first(List<JSONObject> items, String key, String value) throws Exception {
		for (JSONObject o : items)
			if (o.getString(key).equals(value)) return o;
		return null;
	}

	static List<JSONObject> list(JSONObject o, String key) throws Exception {
		List<JSONObject> res = new ArrayList<>();
		JSONArray a = o == null ? null : o.optJSONArray(key);
		for (int i = 0; a != null && i < a.length(); i++) res.add(a.getJSONObject(i));
		return res;
	}

	static double km(double lat1, double lng1, double lat2, double lng2) {
		double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
		double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
		return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
	}

	static double toDouble(String s, double otherwise) {
		try {
			return Double.parseDouble(s.trim());
		} catch (Exception e) {
			return otherwise;
		}
	}

	private static int toInt(String s, int otherwise) {
		return (int) toDouble(s, otherwise);
	}

	/** "from,to" (either end may be empty or a placeholder); a single value is exact or an upper bound. */
	private static double[] range(String v, boolean singleIsExact) {
		if (v == null || v.trim().isEmpty()) return null;
		String[] a = v.split("[,~]", -1);
		double hi = toDouble(a[a.length - 1], Double.MAX_VALUE);
		double lo = a.length > 1 ? toDouble(a[0], 0) : singleIsExact ? hi : 0;
		return lo == 0 && hi == Double.MAX_VALUE ? null : new double[] { lo, hi };
	}

	private JSONArray page(List<JSONObject> items, Map<String, String> p) {
		int size = data.optInt("page_size", 10), from = (Math.max(1, toInt(p.get("page"), 1)) - 1) * size;
		return new JSONArray(items.subList(Math.min(from, items.size()), Math.min(from + size, items.size())));
	}

	private static LocalDate[] stay(Map<String, String> p) {
		String in = p.get("date_checkin"), out = p.get("date_checkout");
		LocalDate checkIn = in == null || in.isEmpty() ? LocalDate.now() : LocalDate.parse(in.trim());
		return new LocalDate[] { checkIn, out == null || out.isEmpty() ? checkIn.plusDays(1) : LocalDate.parse(out.trim()) };
	}

	private static int nights(LocalDate[] dates) {
		return (int) ChronoUnit.DAYS.between(dates[0], dates[1]);
	}

	private static String stayError(LocalDate[] dates) {
		if (dates[0].isBefore(LocalDate.now())) return "入住日期不能早于今天";
		if (nights(dates) < 1) return "离店日期须晚于入住日期";
		return nights(dates) > 20 ? "连续入住不能超过20晚" : null;
	}

	private static boolean newer(String latest, String current) {
		if (current == null) return false;
		String[] a = latest.split("\\."), b = current.split("\\.");
		for (int i = 0; i < Math.max(a.length, b.length); i++) {
			int x = i < a.length ? toInt(a[i], 0) : 0, y = i < b.length ? toInt(b[i], 0) : 0;
			if (x != y) return x > y;
		}
		return false;
	}

	String url(String s) {
		return s.replace("{base}", base);
	}

	private String image(int n) {
		return base + "/img/" + n + ".png";
	}

	private static JSONObject copy(JSONObject from, JSONObject to) throws Exception {
		for (java.util.Iterator<String> i = from.keys(); i.hasNext();) {
			String k = i.next();
			to.put(k, from.get(k));
		}
		return to;
	}

	private static JSONObject ok() throws Exception {
		return new JSONObject().put("code", "0").put("error", "");
	}

	private static JSONObject fail(String code, String error) {
		try {
			return new JSONObject().put("code", code).put("error", error);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
