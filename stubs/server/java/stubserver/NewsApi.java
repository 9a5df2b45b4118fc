package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/**
 * News list, article, adverts and counts and the vote campaign. A key listed in
 * "fail" answers with that code.
 */
public final class NewsApi {
    private static final String HTTP_CODE = "/HttpCode#";

    public static void register(StubServer s) {
        s.on("news", "/App_Config/app/homeNews", p -> {
            JsonElement items = news(s).getAsJsonObject("sections").get(p.get("InnerCode"));
            return items == null ? s.reply(404, "栏目不存在", null)
                    : s.list(StubServer.page(items.getAsJsonArray(), "id", p.get("ID"), 3));
        });
        s.on("news", "/App_Config/adv/getListAdv", p -> advs(s, p.get("catalogId")));
        s.on("news", "/App_Config/adv/getBanerAdv", p -> advs(s, p.get("catalogId")));
        s.on("news", "/App_Config/news/commonNews", p -> {
            JsonElement article = news(s).getAsJsonObject("articles").get(p.get("newsId"));
            return article == null ? s.reply(202, "暂无数据", null) : s.reply(200, "获取成功", article);
        });
        s.on("news", "/App_Config/news/NewsCount", p -> s.reply(200, "统计成功", add(news(s).getAsJsonObject("views"), p.get("newsId"))));
        s.on("news", HTTP_CODE + "queryTopArticle", p -> {
            JsonElement num = news(s).getAsJsonObject("tops").get(p.get("catalogID"));
            JsonObject o = new JsonObject();
            o.add("returnMeg", num == null ? new JsonPrimitive("0") : num);
            return o.toString();
        });
        s.on("news", HTTP_CODE + "collectArticle", p -> toggle(s, "collects", p.getOrDefault("userName", "") + "/" + p.get("articleID"), true, "SUCCESS", "FAIL"));
        s.on("news", HTTP_CODE + "deleteCollectArticle", p -> toggle(s, "collects", p.getOrDefault("userName", "") + "/" + p.get("articleID"), false, "SUCCESS", "FAIL"));
        s.on("news", HTTP_CODE + "getGoodViewCount", p -> toggle(s, "likes", p.getOrDefault("userName", "") + "/" + p.get("ID"), true, "0", "1"));
        s.on("news", HTTP_CODE + "getCancelGoodViewCount", p -> toggle(s, "likes", p.getOrDefault("userName", "") + "/" + p.get("ID"), false, "0", "1"));
        s.on("news", HTTP_CODE + "addComment", p -> {
            JsonElement article = news(s).getAsJsonObject("articles").get(p.get("articleId"));
            String content = p.get("content");
            if (article == null || content == null || content.trim().isEmpty()) {
                return "{\"returnCode\":\"FAIL\"}";
            }
            JsonObject comment = new JsonObject();
            comment.addProperty("commentUser", p.get("commentUser"));
            comment.addProperty("content", content);
            article.getAsJsonObject().getAsJsonArray("articleComment").add(comment);
            return "{\"returnCode\":\"SUCCESS\"}";
        });

        s.on("news", HTTP_CODE + "getActivityDetails", p -> {
            JsonObject c = campaign(s, p.get("ActivityID"));
            return c == null ? "" : c.get("detail").toString();
        });
        s.on("news", HTTP_CODE + "getActivityCatalog", p -> {
            if (p.containsKey("siteId")) {
                add(news(s).getAsJsonObject("visits"), p.get("ActivityID"));
            }
            JsonObject c = campaign(s, p.get("ActivityID"));
            return c == null ? "[]" : c.get("catalogs").toString();
        });
        s.on("news", HTTP_CODE + "getActivityPlayerList", p -> {
            JsonObject c = campaign(s, p.get("activityId"));
            return c == null ? "[]" : c.get("players").toString();
        });
        s.on("news", HTTP_CODE + "voteActivityPlayer", p -> {
            JsonObject c = campaign(s, p.get("ActivityID"));
            for (JsonElement e : c == null ? new JsonArray() : c.getAsJsonArray("players")) {
                JsonObject player = e.getAsJsonObject();
                if (player.get("id").getAsString().equals(p.get("PlayerID"))) {
                    int votes = player.get("voteCount").getAsInt() + 1;
                    player.addProperty("voteCount", votes);
                    return "{\"message\":\"投票成功，当前" + votes + "票\"}";
                }
            }
            return "";
        });
    }

    private static JsonObject news(StubServer s) {
        return s.data("news");
    }

    private static JsonObject campaign(StubServer s, String id) {
        return news(s).getAsJsonObject("campaigns").getAsJsonObject(id);
    }

    private static String advs(StubServer s, String catalogId) {
        JsonElement items = news(s).getAsJsonObject("adverts").get(catalogId);
        return s.list(items == null ? new JsonArray() : items.getAsJsonArray());
    }

    private static int add(JsonObject counts, String key) {
        int n = counts.has(key) ? counts.get(key).getAsInt() + 1 : 1;
        counts.addProperty(key, n);
        return n;
    }

    /** Adds (or removes) key in the set named store; answers ok when the set changed. */
    private static String toggle(StubServer s, String store, String key, boolean add, String ok, String no) {
        JsonArray set = news(s).getAsJsonArray(store);
        JsonPrimitive k = new JsonPrimitive(key);
        boolean changed = add ? !set.contains(k) : set.remove(k);
        if (add && changed) {
            set.add(k);
        }
        return "{\"returnCode\":\"" + (changed ? ok : no) + "\"}";
    }
}
