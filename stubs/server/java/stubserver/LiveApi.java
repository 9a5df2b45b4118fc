package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

/**
 * Teletext scenes, the mixed live list (paged after proId), meeting rooms and the town config
 * endpoints (J15-J18). A path listed in "fail" answers with that code.
 */
public final class LiveApi {
    public static void register(StubServer s) {
        on(s, "/scene/list", p -> list(s, s.data("live").getAsJsonArray("scenes")));
        on(s, "/media/list", p -> {
            JsonArray items = new JsonArray();
            for (JsonElement item : s.data("live").getAsJsonArray("media")) {
                if (item.getAsJsonObject().get("type").getAsString().equals(p.get("type"))) {
                    items.add(item);
                }
            }
            return list(s, StubServer.page(items, "id", p.get("proId"), 3));
        });
        on(s, "/metting/street", p -> {
            JsonElement room = s.data("live").getAsJsonObject("meetings").get(p.get("catalogId"));
            return room == null ? s.reply(202, "暂无会议室", null) : s.reply(200, "获取成功", room);
        });
        on(s, "/App_Config/app/sectionsTop", p -> byKey(s, "tops", p.get("sections")));
        on(s, "/App_Config/news/subSection", p -> "1".equals(p.get("type"))
                ? byKey(s, "sections", p.get("setions")) : s.reply(400, "类型错误", null));
        on(s, "/App_Config/app/town", p -> byKey(s, "towns", p.get("catalogID")));
    }

    private static void on(StubServer s, String path, StubServer.Handler handler) {
        s.on(path, p -> {
            JsonElement code = s.data("live").getAsJsonObject("fail").get(path);
            return code == null ? handler.handle(p) : s.reply(code.getAsInt(), "服务器错误", null);
        });
    }

    private static String byKey(StubServer s, String store, String key) {
        JsonElement items = s.data("live").getAsJsonObject(store).get(key);
        return items == null ? s.reply(404, "栏目不存在", null) : s.reply(200, "获取成功", items);
    }

    private static String list(StubServer s, JsonArray items) {
        return items.size() == 0 ? s.reply(202, "暂无数据", null) : s.reply(200, "获取成功", items);
    }
}
