package stubserver;

import com.google.gson.JsonElement;

/**
 * Teletext scenes, the mixed live list (paged after proId), meeting rooms and the town config
 * endpoints. A path listed in "fail" answers with that code.
 */
public final class LiveApi {
    public static void register(StubServer s) {
        s.on("live", "/scene/list", p -> s.list(s.data("live").getAsJsonArray("scenes")));
        s.on("live", "/media/list", p -> s.list(StubServer.page(
                StubServer.filter(s.data("live").getAsJsonArray("media"), "type", p.get("type")), "id", p.get("proId"), 3)));
        s.on("live", "/metting/street", p -> {
            JsonElement room = s.data("live").getAsJsonObject("meetings").get(p.get("catalogId"));
            return room == null ? s.reply(202, "暂无会议室", null) : s.reply(200, "获取成功", room);
        });
        s.on("live", "/App_Config/app/sectionsTop", p -> byKey(s, "tops", p.get("sections")));
        s.on("live", "/App_Config/news/subSection", p -> "1".equals(p.get("type"))
                ? byKey(s, "sections", p.get("setions")) : s.reply(400, "类型错误", null));
        s.on("live", "/App_Config/app/town", p -> byKey(s, "towns", p.get("catalogID")));
    }

    private static String byKey(StubServer s, String store, String key) {
        JsonElement items = s.data("live").getAsJsonObject(store).get(key);
        return items == null ? s.reply(404, "栏目不存在", null) : s.reply(200, "获取成功", items);
    }
}
