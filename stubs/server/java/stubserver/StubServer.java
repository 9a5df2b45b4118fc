// Stand-in for the app's back-end servers (circle API, config API, live news API and the
// HttpCode API): one in-process HTTP server on a free loopback port, its state seeded from
// stubs/server/data.json and kept in memory. The app is pointed at it by the system property
// yunshang.server, which the OkHttpUtils stand-in reads.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class StubServer {

    /** Answers one request: the parameters of its query, form body or decrypted circle body. */
    public interface Handler {
        String handle(Map<String, String> params) throws Exception;
    }

    public static final Gson GSON = new Gson();
    private static StubServer instance;

    private final Map<String, Handler> handlers = new HashMap<>();
    private final HttpServer http;
    private JsonObject state;

    private StubServer() throws IOException {
        load();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
        CircleApi.register(this);
        NewsApi.register(this);
        LiveApi.register(this);
        ActLiveApi.register(this);
        http.start();
    }

    /** Starts the server once and points the app at it; returns its base URL. */
    public static synchronized String start() throws IOException {
        if (instance == null) {
            instance = new StubServer();
        }
        String base = "http://127.0.0.1:" + instance.http.getAddress().getPort();
        System.setProperty("yunshang.server", base);
        return base;
    }

    /** Reloads the seeded state, dropping what earlier requests changed. */
    public static synchronized void reset() throws IOException {
        instance.load();
    }

    public static StubServer get() {
        return instance;
    }

    public void on(String key, Handler handler) {
        handlers.put(key, handler);
    }

    /** Registers the handler; a key listed in the area's "fail" map answers with that code instead. */
    public void on(String area, String key, Handler handler) {
        on(key, p -> {
            JsonElement code = data(area).getAsJsonObject("fail").get(key);
            return code == null ? handler.handle(p) : reply(code.getAsInt(), "服务器错误", null);
        });
    }

    /** The mutable state under one top-level key of data.json. */
    public synchronized JsonObject data(String area) {
        return state.getAsJsonObject(area);
    }

    public String reply(int code, String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", GSON.toJsonTree(data));
        return o.toString();
    }

    /** 200 with the items, or 202 when there are none. */
    public String list(JsonArray items) {
        return items.size() == 0 ? reply(202, "暂无数据", null) : reply(200, "获取成功", items);
    }

    /** The items whose key has the value. */
    public static JsonArray filter(JsonArray items, String key, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) {
                out.add(e);
            }
        }
        return out;
    }

    /** The items after the one whose key is lastId (all of them for "0" or an unknown id), at most size. */
    public static JsonArray page(JsonArray items, String key, String lastId, int size) {
        int from = 0;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getAsJsonObject().get(key).getAsString().equals(lastId)) {
                from = i + 1;
            }
        }
        JsonArray out = new JsonArray();
        for (int i = from; i < items.size() && out.size() < size; i++) {
            out.add(items.get(i));
        }
        return out;
    }

    private synchronized void load() throws IOException {
        String text = new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), StandardCharsets.UTF_8);
        state = new JsonParser().parse(text).getAsJsonObject();
    }

    private void serve(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String path = uri.getPath();
        byte[] body = readAll(exchange.getRequestBody());
        Map<String, String> params = new HashMap<>();
        parse(uri.getRawQuery(), params);
        String key = null;
        int status = 200;
        byte[] out;
        try {
            if ("/api".equals(path)) {
                // The circle API: the body is the DESede form of "a=b&c=d", free text escaped.
                key = "XX" + params.get("timestamp") + "XXXXX";
                body = cipher(Cipher.DECRYPT_MODE, key).doFinal(body);
            }
            parse(new String(body, StandardCharsets.UTF_8), params);
            String method = params.get("method");
            Handler handler = handlers.get(method == null ? path : path + "#" + method);
            if (handler == null) {
                status = 404;
                out = ("no handler for " + path).getBytes(StandardCharsets.UTF_8);
            } else {
                String reply;
                synchronized (this) {
                    reply = handler.handle(params);
                }
                out = reply.getBytes(StandardCharsets.UTF_8);
                if (key != null) {
                    out = cipher(Cipher.ENCRYPT_MODE, key).doFinal(out);
                }
            }
        } catch (Exception e) {
            status = 500;
            out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static void parse(String text, Map<String, String> params) throws IOException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    private static Cipher cipher(int mode, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("DESede");
        cipher.init(mode, new SecretKeySpec(Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 24), "DESede"));
        return cipher;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        for (int n; (n = in.read(chunk)) > 0; ) {
            buffer.write(chunk, 0, n);
        }
        return buffer.toByteArray();
    }
}
