package com.welnovel.hotel.model;

import com.welnovel.hotel.model.entity.BaseEntity;
import com.welnovel.hotel.model.entity.HistoryList;
import com.welnovel.hotel.model.entity.UserInfo;
import com.welnovel.hotel.model.entity.SearchFilter;
import com.welnovel.hotel.model.parser.BaseParser;

import org.json.JSONArray;
import org.json.JSONObject;

final class SessionParser extends BaseParser {

    SessionParser(HotelRequestTask task, BaseEntity baseEntity) {
        super(baseEntity);
        session = task;
    }

    /**
     * Moves "user", "city" and "lasts" into session.result and removes each key. The generic parse
     * below then sees only the remaining keys.
     */
    @Override
    public final void parse(JSONObject jsonObject) {
        try {
            if (jsonObject.has("user")) {
                JSONObject userJson = jsonObject.getJSONObject("user");
                // Each parse replaces promotion rather than merging into it.
                session.result.user = new UserInfo();
                new BaseParser(session.result.user).parse(userJson);
                jsonObject.remove("user");
            }
            if (jsonObject.has("city")) {
                session.result.hotel = new SearchFilter(new HistoryList());
                new BaseParser(session.result.hotel).parse(jsonObject.getJSONObject("city"));
                jsonObject.remove("city");
            }
            if (jsonObject.has("lasts")) {
                JSONArray lasts = jsonObject.getJSONArray("lasts");
                // Entries are appended, so items from an earlier parse are kept.
                for (int i = 0; i < lasts.length(); i++) {
                    RecentOrder recentOrder = new RecentOrder(session.result);
                    BaseParser.fillEntity(lasts.getJSONObject(i), recentOrder);
                    session.result.items.add(recentOrder);
                }
                jsonObject.remove("lasts");
            }
        } catch (Exception e) {
            // A failure is only printed. Keys not yet removed still reach super.parse.
            e.printStackTrace();
        }
        super.parse(jsonObject);
    }

    private HotelRequestTask session;
}
