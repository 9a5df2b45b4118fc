package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

/** The live news API's list of activities and lives (J3): the seeded items of the requested site. */
public final class ActLiveApi {
    public static void register(StubServer s) {
        s.on("/activity/liveList", p -> {
            JsonArray out = new JsonArray();
            for (JsonElement item : s.data("actlive").getAsJsonArray("items")) {
                if (item.getAsJsonObject().get("siteId").getAsString().equals(p.get("siteId"))) {
                    out.add(item);
                }
            }
            return out.size() == 0 ? s.reply(202, "暂无数据", null) : s.reply(200, "获取成功", out);
        });
    }
}
