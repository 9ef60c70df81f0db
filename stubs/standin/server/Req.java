package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in server: one request (its path, its query, form or multipart fields, its files),
 * with the checks and replies that the routes share.
 */
public final class Req {

    /** A refusal: answered as {"code":code,"msg":msg}. */
    public static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public final String path;
    public final boolean get;
    public final Store store;
    private final Map<String, String> fields = new HashMap<>();
    private final Map<String, List<byte[]>> files = new HashMap<>();
    private final Map<String, List<String>> fileNames = new HashMap<>();

    Req(Store store, String method, String path, String query, String type, byte[] body) {
        this.store = store;
        get = "GET".equals(method);
        this.path = path.replaceAll("^/+", "");
        if (query != null) {
            form(query);
        }
        if (type != null && type.startsWith("multipart/")) {
            multipart(body, type.substring(type.indexOf("boundary=") + 9));
        } else if (body.length > 0) {
            form(new String(body, StandardCharsets.UTF_8));
        }
    }

    private void form(String s) {
        try {
            for (String kv : s.split("&")) {
                int e = kv.indexOf('=');
                if (e > 0) {
                    fields.put(URLDecoder.decode(kv.substring(0, e), "UTF-8"), URLDecoder.decode(kv.substring(e + 1), "UTF-8"));
                }
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private void multipart(byte[] body, String boundary) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + boundary)) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) {
                continue;
            }
            String headers = part.substring(0, head);
            String name = attr(headers, "name");
            byte[] value = part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            String fileName = attr(headers, "filename");
            if (fileName != null) {
                files.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
                fileNames.computeIfAbsent(name, k -> new ArrayList<>()).add(fileName);
            } else if (name != null) {
                fields.put(name, new String(value, StandardCharsets.UTF_8));
            }
        }
    }

    private static String attr(String headers, String key) {
        int i = headers.indexOf(" " + key + "=\"");
        return i < 0 ? null : headers.substring(i + key.length() + 3, headers.indexOf('"', i + key.length() + 3));
    }

    public boolean has(String key) {
        return fields.containsKey(key);
    }

    /** A field, "" when absent. */
    public String s(String key) {
        String v = fields.get(key);
        return v == null ? "" : v;
    }

    /** A number field, 0 when absent or not a number. */
    public int i(String key) {
        try {
            return Integer.parseInt(s(key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public double d(String key) {
        try {
            return Double.parseDouble(s(key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A field that must not be empty. */
    public String need(String key, String msg) {
        if (s(key).trim().isEmpty()) {
            throw fail(msg);
        }
        return s(key);
    }

    /** Stores the first uploaded file of a part, if sent, and returns its URL path ("/uploads/…"), else null. */
    public String upload(String part) {
        List<String> urls = uploads(part);
        return urls.isEmpty() ? null : urls.get(0);
    }

    /** Stores every file sent under a part name, in order, and returns their URL paths. */
    public List<String> uploads(String part) {
        List<String> urls = new ArrayList<>();
        List<byte[]> all = files.getOrDefault(part, new ArrayList<>());
        for (int k = 0; k < all.size(); k++) {
            String name = "uploads/" + (store.files.size() + 1) + "_" + fileNames.get(part).get(k);
            store.files.put(name, all.get(k));
            urls.add("/" + name);
        }
        return urls;
    }

    /**
     * The user of user_id, when token is the user's current token. A token that the user had before the
     * latest log-in answers 10 (logged in on another device); any other token answers 11 (log-in expired).
     */
    public JsonObject user() {
        JsonObject u = store.find("users", "user_id", s("user_id"));
        String token = s("token");
        if (u != null && !token.isEmpty() && token.equals(Store.str(u, "token"))) {
            return u;
        }
        if (u != null && s("user_id").equals(store.tokens.get(token))) {
            throw new Fail(10, "您的账号在另一台手机设备上登录");
        }
        throw new Fail(11, "您的账号登录超时，请重新登录");
    }

    /** The page ("page" from 1, "num" rows, 10 when absent) of a list, as a JSON array. */
    public JsonArray page(List<? extends JsonElement> list) {
        int num = i("num") > 0 ? i("num") : 10;
        int from = Math.max(0, (Math.max(i("page"), 1) - 1) * num);
        JsonArray a = new JsonArray();
        for (int k = from; k < list.size() && k < from + num; k++) {
            a.add(list.get(k));
        }
        return a;
    }

    public Fail fail(String msg) {
        return new Fail(0, msg);
    }

    public static JsonObject ok(Object data) {
        return reply(1, "成功", data);
    }

    public static JsonObject ok(String msg, Object data) {
        return reply(1, msg, data);
    }

    static JsonObject reply(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        if (data != null) {
            o.add("data", data instanceof JsonElement ? (JsonElement) data : StandInServer.GSON.toJsonTree(data));
        }
        return o;
    }
}
