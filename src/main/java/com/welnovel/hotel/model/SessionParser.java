/*
 * Parses a session JSON response for a ClientVersionTask. The "user", "city" and "lasts" keys are
 * turned into dedicated objects on task.result, and everything else goes to the base entity
 * through BaseParser.
 */
package com.welnovel.hotel.model;

import com.welnovel.hotel.model.entity.BaseEntity;
import com.welnovel.hotel.model.entity.CityList;
import com.welnovel.hotel.model.entity.UserInfo;
import com.welnovel.hotel.model.entity.City;
import com.welnovel.hotel.model.parser.BaseParser;

import org.json.JSONArray;
import org.json.JSONObject;

final class SessionParser extends BaseParser {

    SessionParser(ClientVersionTask task, BaseEntity baseEntity) {
        super(baseEntity);
        // task is assigned after super, and parse dereferences it, so it must be non-null before
        // parse runs.
        this.task = task;
    }

    /**
     * Moves "user", "city" and "lasts" into task.result and removes each key. The generic parse
     * below then sees only the remaining keys.
     */
    @Override
    public final void parse(JSONObject jsonObject) {
        // One try covers all three keys; if "city" fails, for example, "lasts" is skipped and both
        // keys stay in the object for the generic parse.
        try {
            if (jsonObject.has("user")) {
                JSONObject userJson = jsonObject.getJSONObject("user");
                task.result.user = new UserInfo();
                new BaseParser(task.result.user).parse(userJson);
                jsonObject.remove("user");
            }
            if (jsonObject.has("city")) {
                task.result.city = new City(new CityList());
                new BaseParser(task.result.city).parse(jsonObject.getJSONObject("city"));
                jsonObject.remove("city");
            }
            if (jsonObject.has("lasts")) {
                JSONArray lasts = jsonObject.getJSONArray("lasts");
                for (int i = 0; i < lasts.length(); i++) {
                    // Each array element gets a new LastMinuteCity tied to task.result and is
                    // appended, so duplicate entries are all kept.
                    LastMinuteCity lastMinuteCity = new LastMinuteCity(task.result);
                    BaseParser.fillEntity(lasts.getJSONObject(i), lastMinuteCity);
                    task.result.lastMinuteCities.add(lastMinuteCity);
                }
                jsonObject.remove("lasts");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs even after an exception above, with whatever keys remain.
        super.parse(jsonObject);
    }

    private ClientVersionTask task;
}
