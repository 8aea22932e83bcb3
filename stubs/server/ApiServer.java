// Replacement for the app's API server (the real one cannot be had), written from the app's parsers and requests.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A small HTTP server on 127.0.0.1 for what the app fetches: POST /data.php (every "type", see
 * DataApi), GET /img/N.png (plain placeholder pictures), /promo/N and /download (small pages), and
 * the outside services the app calls: GET /maps/api/geocode/json (address= or latlng=) and POST
 * /loc/json (cell towers), both answered from the same places as the hotels. The data comes from
 * stubs/server/data.json (or the file named by the system property server.data); each instance
 * keeps its own changes in memory.
 */
public final class ApiServer {
	private static boolean verbose;
	private final HttpServer http;
	private final ExecutorService pool;
	private final DataApi api;

	private ApiServer(int port, String dataFile) throws Exception {
		api = new DataApi(new JSONObject(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8)));
		http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
		http.createContext("/", this::handle);
		pool = Executors.newCachedThreadPool(r -> {
			Thread t = new Thread(r, "api-server");
			t.setDaemon(true);
			return t;
		});
		http.setExecutor(pool);
		http.start();
		api.base = getBaseUrl();
	}

	/** Starts a server on 127.0.0.1 at the port (0 = a free port) with a fresh copy of the data. */
	public static ApiServer start(int port) {
		try {
			return new ApiServer(port, System.getProperty("server.data", "stubs/server/data.json"));
		} catch (Exception e) {
			throw new IllegalStateException("cannot start the API server replacement: " + e, e);
		}
	}

	public int getPort() {
		return http.getAddress().getPort();
	}

	public String getBaseUrl() {
		return "http://127.0.0.1:" + getPort();
	}

	public void stop() {
		http.stop(0);
		pool.shutdownNow();
	}

	public static void main(String[] args) {
		verbose = true;
		ApiServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
		System.out.println("API server replacement at " + s.getBaseUrl() + " (POST /data.php); stop with Ctrl-C");
	}

	static void log(String line) {
		if (verbose) System.out.println(line);
	}

	private void handle(HttpExchange ex) throws IOException {
		try {
			String path = ex.getRequestURI().getPath();
			byte[] body = ex.getRequestBody().readAllBytes();
			Map<String, String> p = form(ex.getRequestURI().getRawQuery());
			if (path.equals("/data.php")) {
				p.putAll(form(new String(body, StandardCharsets.UTF_8)));
				JSONObject r = api.call(p);
				log(p.get("type") + " -> " + r.optString("code") + " " + r.optString("error"));
				reply(ex, 200, "application/json; charset=utf-8", ascii(r.toString()).getBytes(StandardCharsets.UTF_8));
			} else if (path.matches("/img/\\d+\\.png")) {
				reply(ex, 200, "image/png", png(Integer.parseInt(path.replaceAll("\\D", ""))));
			} else if (path.equals("/maps/api/geocode/json")) {
				reply(ex, 200, "application/json; charset=utf-8", ascii(geocode(p).toString()).getBytes(StandardCharsets.UTF_8));
			} else if (path.equals("/loc/json")) {
				reply(ex, 200, "application/json; charset=utf-8", ascii(cell(new String(body, StandardCharsets.UTF_8)).toString()).getBytes(StandardCharsets.UTF_8));
			} else if (path.matches("/promo/\\d+|/download")) {
				JSONObject app = api.data().getJSONObject("app"), promo = api.find("promotions", "version", path.replaceAll("\\D", ""));
				String html = path.equals("/download") ? "<h3>" + app.getString("version") + "</h3><p>" + app.getString("update")
						: promo == null ? null : "<h3>" + promo.getString("title") + "</h3><p>" + promo.getString("body");
				byte[] page = ("<html><head><meta charset=\"utf-8\"></head><body>" + html + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
				reply(ex, html == null ? 404 : 200, "text/html; charset=utf-8", page);
			} else {
				reply(ex, 404, "text/plain", ("no such path: " + path).getBytes(StandardCharsets.UTF_8));
			}
		} catch (Exception e) {
			log("error: " + e);
			reply(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
		} finally {
			ex.close();
		}
	}

	private static void reply(HttpExchange ex, int status, String type, byte[] body) throws IOException {
		String accept = ex.getRequestHeaders().getFirst("Accept-Encoding");
		if (accept != null && accept.contains("gzip") && !type.startsWith("image")) {
			ByteArrayOutputStream zipped = new ByteArrayOutputStream();
			try (GZIPOutputStream z = new GZIPOutputStream(zipped)) {
				z.write(body);
			}
			body = zipped.toByteArray();
			ex.getResponseHeaders().set("Content-Encoding", "gzip");
		}
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}

	private static Map<String, String> form(String s) {
		Map<String, String> p = new HashMap<>();
		if (s == null || s.isEmpty()) return p;
		for (String pair : s.split("&")) {
			int eq = pair.indexOf('=');
			String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
			p.put(k, eq < 0 ? null : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
		}
		return p;
	}

	/** JSON text with every non-ASCII character escaped, so any reader charset gets it right. */
	private static String ascii(String json) {
		StringBuilder b = new StringBuilder(json.length());
		for (char c : json.toCharArray())
			b.append(c < 128 ? String.valueOf(c) : String.format("\\u%04x", (int) c));
		return b.toString();
	}

	// ---- geocoder (the shape the app's GoogleGeocoder reads) ----

	private JSONObject geocode(Map<String, String> q) throws Exception {
		JSONArray results = new JSONArray();
		if (q.get("latlng") != null) {
			String[] latLng = q.get("latlng").split(",");
			// A latlng that does not split into two numbers throws here, so handle answers HTTP
			// 500 with plain text. The Google Geocoding API instead answers such a request in JSON
			// with the status INVALID_REQUEST.
			double lat = Double.parseDouble(latLng[0].trim()), lng = Double.parseDouble(latLng[1].trim());
			JSONObject city = api.nearestCity(lat, lng, 100), near = null;
			if (city != null) {
				for (JSONObject place : api.places())
					if (place.getString("city").equals(city.getString("id")) && (near == null
							|| DataApi.km(lat, lng, place.getDouble("lat"), place.getDouble("lng")) < DataApi.km(lat, lng, near.getDouble("lat"), near.getDouble("lng"))))
						near = place;
				if (near != null) results.put(result(near, city, lat, lng, false));
				results.put(result(null, city, city.getDouble("lat"), city.getDouble("lng"), false));
			}
		} else {
			// A request with neither latlng nor address leaves the text empty and matches no city,
			// so this stub replies ZERO_RESULTS. The Google Geocoding API answers a request whose
			// query is missing with INVALID_REQUEST.
			String text = q.getOrDefault("address", "").trim();
			JSONObject city = null;
			for (JSONObject c : DataApi.list(api.data(), "cities"))
				if (text.startsWith(c.getString("full")) || text.startsWith(c.getString("name"))) {
					city = c;
					text = text.substring(text.startsWith(c.getString("full")) ? c.getString("full").length() : c.getString("name").length()).trim();
				}
			if (text.isEmpty() && city != null) results.put(result(null, city, city.getDouble("lat"), city.getDouble("lng"), false));
			for (JSONObject place : text.isEmpty() ? List.<JSONObject>of() : api.places())
				if ((city == null || place.getString("city").equals(city.getString("id")))
						&& (place.getString("name").contains(text) || place.getString("address").contains(text) || text.contains(place.getString("name"))))
					results.put(result(place, api.find("cities", "id", place.getString("city")), place.getDouble("lat"), place.getDouble("lng"), true));
			for (JSONObject c : DataApi.list(api.data(), "cities"))
				if (!text.isEmpty() && city == null && c.getString("full").contains(text))
					results.put(result(null, c, c.getDouble("lat"), c.getDouble("lng"), false));
		}
		return new JSONObject().put("results", results).put("status", results.length() > 0 ? "OK" : "ZERO_RESULTS");
	}

	/** One geocoder result: a place (by name, or the street of the nearest place) or, with place null, the city. */
	private static JSONObject result(JSONObject place, JSONObject city, double lat, double lng, boolean named) throws Exception {
		JSONArray parts = new JSONArray();
		String route = "", district = "", type = "locality";
		if (place != null) {
			district = place.getString("district");
			route = place.getString("address").startsWith(district) ? place.getString("address").substring(district.length()) : place.getString("address");
			type = named ? "point_of_interest" : "street_address";
			if (named) parts.put(part(place.getString("name"), "point_of_interest", "establishment"));
			parts.put(part(route, "route")).put(part(district, "sublocality", "political"));
		}
		parts.put(part(city.getString("full"), "locality", "political")).put(part(city.getString("province"), "administrative_area_level_1", "political"));
		parts.put(part("中国", "country", "political").put("short_name", "CN"));
		String province = city.getString("province").equals(city.getString("full")) ? "" : city.getString("province");
		String formatted = "中国" + province + city.getString("full") + district + route + (named ? place.getString("name") : "");
		JSONObject location = new JSONObject().put("lat", lat).put("lng", lng);
		return new JSONObject().put("address_components", parts).put("formatted_address", formatted)
				.put("geometry", new JSONObject().put("location", location)).put("types", new JSONArray().put(type));
	}

	private static JSONObject part(String name, String... types) throws Exception {
		JSONArray t = new JSONArray();
		for (String s : types) t.put(s);
		return new JSONObject().put("long_name", name).put("short_name", name).put("types", t);
	}

	// ---- cell locator (the shape the app's CellLocator reads) ----

	private JSONObject cell(String body) throws Exception {
		JSONObject tower = new JSONObject(body).getJSONArray("cell_towers").getJSONObject(0), hit = null;
		double lat = 0, lng = 0;
		int n = 0, accuracy = 3000;
		for (JSONObject c : DataApi.list(api.data(), "cells")) {
			if (c.getInt("lac") != tower.optInt("location_area_code")) continue;
			if (c.getInt("cell_id") == tower.optInt("cell_id")) hit = c;
			lat += c.getDouble("lat");
			lng += c.getDouble("lng");
			n++;
		}
		if (hit != null) {
			lat = hit.getDouble("lat");
			lng = hit.getDouble("lng");
			accuracy = hit.getInt("accuracy");
		} else if (n > 0) {
			lat /= n;
			lng /= n;
		} else return new JSONObject();
		JSONObject city = api.nearestCity(lat, lng, 100), address = new JSONObject().put("country", "中国").put("country_code", "CN");
		if (city != null) {
			address.put("region", city.getString("province")).put("city", city.getString("full"));
			JSONObject r = geocode(Map.of("latlng", lat + "," + lng)).getJSONArray("results").getJSONObject(0);
			address.put("street", r.getJSONArray("address_components").getJSONObject(0).getString("long_name"));
		}
		return new JSONObject().put("location", new JSONObject().put("latitude", lat).put("longitude", lng)
				.put("accuracy", accuracy).put("address", address));
	}

	// ---- placeholder pictures ----

	/** A 120x90 PNG of one plain colour, picked from the number. */
	private static byte[] png(int n) throws IOException {
		int[] colours = { 0x9fc5e8, 0xb6d7a8, 0xf9cb9c, 0xd5a6bd, 0xffe599, 0xa2c4c9, 0xb4a7d6 };
		int w = 120, h = 90, rgb = colours[n % colours.length];
		ByteArrayOutputStream raw = new ByteArrayOutputStream();
		try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
			for (int y = 0; y < h; y++) {
				z.write(0);
				for (int x = 0; x < w; x++) z.write(new byte[] { (byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb });
			}
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.write(new byte[] { (byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n' });
		chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put(new byte[] { 8, 2, 0, 0, 0 }).array());
		chunk(out, "IDAT", raw.toByteArray());
		chunk(out, "IEND", new byte[0]);
		return out.toByteArray();
	}

	private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
		CRC32 crc = new CRC32();
		crc.update(type.getBytes(StandardCharsets.US_ASCII));
		crc.update(data);
		out.write(ByteBuffer.allocate(4).putInt(data.length).array());
		out.write(type.getBytes(StandardCharsets.US_ASCII));
		out.write(data);
		out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
	}
}
