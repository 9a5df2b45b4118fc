// The circle API of the stub back-end: topics, posts, tags, users, notices and the
// follow/love/block/report state, all under the "circle" key of data.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

public final class CircleApi {

    static final int PAGE = 2;

    public static void register(StubServer s) {
        s.on("/api#topicInfo", p -> {
            JsonObject t = find(s, "topics", "topicId", p.get("topicId"));
            return t == null ? s.reply(104, "no topic", null) : s.reply(200, "ok", t);
        });
        s.on("/api#getPostInfo", p -> {
            if (find(s, "topics", "topicId", p.get("topicId")) == null) {
                return s.reply(104, "no topic", null);
            }
            JsonArray posts = filter(s, "posts", "topicId", p.get("topicId"));
            JsonArray newest = new JsonArray();
            for (int i = posts.size() - 1; i >= 0; i--) {
                newest.add(posts.get(i));
            }
            return s.reply(200, "ok", StubServer.page(newest, "postId", p.get("lastPostId"), PAGE));
        });
        s.on("/api#follow", p -> toggle(s, "follows", p, "dstUsername", true));
        s.on("/api#unfollow", p -> toggle(s, "follows", p, "dstUsername", false));
        s.on("/api#block", p -> toggle(s, "blocks", p, "dstUsername", true));
        s.on("/api#unblock", p -> toggle(s, "blocks", p, "dstUsername", false));
        s.on("/api#loveTopic", p -> toggle(s, "loves", p, "topicId", true));
        s.on("/api#cancleLove", p -> toggle(s, "loves", p, "topicId", false));
        s.on("/api#createPost", p -> {
            JsonObject user = find(s, "users", "username", p.get("username"));
            if (user == null) {
                return s.reply(103, "no user", null);
            }
            if (user.has("gagged") && user.get("gagged").getAsBoolean()) {
                return s.reply(155, "gagged", null);
            }
            if (find(s, "topics", "topicId", p.get("topicId")) == null) {
                return s.reply(104, "no topic", null);
            }
            JsonArray posts = s.data("circle").getAsJsonArray("posts");
            int id = 0;
            for (JsonElement e : posts) {
                id = Math.max(id, e.getAsJsonObject().get("postId").getAsInt());
            }
            JsonObject post = new JsonObject();
            post.addProperty("postId", String.valueOf(id + 1));
            for (String k : new String[]{"topicId", "username", "reply", "content"}) {
                post.addProperty(k, p.get(k));
            }
            posts.add(post);
            return s.reply(200, "ok", post);
        });
        s.on("/api#deletePost", p -> remove(s, "posts", "postId", p.get("postId")));
        s.on("/api#deleteTopic", p -> remove(s, "topics", "topicId", p.get("topicId")));
        s.on("/api#mailPermit", p -> {
            JsonObject user = find(s, "users", "username", p.get("username"));
            if (user == null || find(s, "users", "username", p.get("dstUsername")) == null) {
                return s.reply(103, "no user", null);
            }
            JsonObject r = new JsonObject();
            r.addProperty("defriend", index(s, "blocks", p.get("dstUsername"), "dstUsername", p.get("username")) >= 0);
            r.addProperty("gag", user.has("gagged") && user.get("gagged").getAsBoolean());
            return s.reply(200, "ok", r);
        });
        s.on("/api#report", p -> {
            if (find(s, "topics", "topicId", p.get("objectId")) == null) {
                return s.reply(104, "no topic", null);
            }
            s.data("circle").getAsJsonArray("reports").add(StubServer.GSON.toJsonTree(p));
            return s.reply(200, "ok", null);
        });
        s.on("/api#systemMsg", p -> s.reply(200, "ok", StubServer.page(s.data("circle").getAsJsonArray("notices"), "msgId", p.get("lastMsgId"), PAGE)));
        s.on("/api#tagInfo", p -> {
            JsonObject t = find(s, "tags", "tagId", p.get("tagId"));
            return t == null ? s.reply(104, "no tag", null) : s.reply(200, "ok", t);
        });
        s.on("/api#tagPage", p -> {
            if (find(s, "tags", "tagId", p.get("tagId")) == null) {
                return s.reply(104, "no tag", null);
            }
            return s.reply(200, "ok", StubServer.page(filter(s, "topics", "tagId", p.get("tagId")), "topicId", p.get("lastTopicId"), PAGE));
        });
        s.on("/api#ucenter", p -> {
            JsonObject user = find(s, "users", "username", p.get("dstUserName"));
            if (user == null) {
                return s.reply(103, "no user", null);
            }
            JsonObject r = new JsonObject();
            r.add("nickName", user.get("nickName"));
            r.add("topics", StubServer.page(filter(s, "topics", "username", p.get("dstUserName")), "topicId", p.get("lastTopicId"), PAGE));
            return s.reply(200, "ok", r);
        });
        s.on("/api#moreUserTopic", p -> {
            if (find(s, "users", "username", p.get("dstUserName")) == null) {
                return s.reply(103, "no user", null);
            }
            return s.reply(200, "ok", StubServer.page(filter(s, "topics", "username", p.get("dstUserName")), "topicId", p.get("lastTopicId"), PAGE));
        });
    }

    static JsonObject find(StubServer s, String list, String key, String value) {
        JsonArray found = filter(s, list, key, value);
        return found.size() == 0 ? null : found.get(0).getAsJsonObject();
    }

    static JsonArray filter(StubServer s, String list, String key, String value) {
        return StubServer.filter(s.data("circle").getAsJsonArray(list), key, value);
    }

    static int index(StubServer s, String list, String username, String key, String value) {
        JsonArray pairs = s.data("circle").getAsJsonArray(list);
        for (int i = 0; i < pairs.size(); i++) {
            JsonObject o = pairs.get(i).getAsJsonObject();
            if (o.get("username").getAsString().equals(username) && o.get(key).getAsString().equals(value)) {
                return i;
            }
        }
        return -1;
    }

    static String toggle(StubServer s, String list, Map<String, String> p, String key, boolean add) {
        boolean known = "topicId".equals(key) ? find(s, "topics", key, p.get(key)) != null
                : find(s, "users", "username", p.get(key)) != null;
        if (!known) {
            return s.reply("topicId".equals(key) ? 104 : 103, "not found", null);
        }
        int i = index(s, list, p.get("username"), key, p.get(key));
        if (add && i < 0) {
            JsonObject o = new JsonObject();
            o.addProperty("username", p.get("username"));
            o.addProperty(key, p.get(key));
            s.data("circle").getAsJsonArray(list).add(o);
        } else if (!add && i >= 0) {
            s.data("circle").getAsJsonArray(list).remove(i);
        }
        return s.reply(200, "ok", null);
    }

    static String remove(StubServer s, String list, String key, String value) {
        JsonArray items = s.data("circle").getAsJsonArray(list);
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getAsJsonObject().get(key).getAsString().equals(value)) {
                items.remove(i);
                return s.reply(200, "ok", null);
            }
        }
        return s.reply(104, "not found", null);
    }
}
