package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Part of the stand-in server: the in-memory store. Tables are JSON arrays of rows (objects) read from
 * the data file; rows are answered as they are (the app's beans ignore extra keys) or with per-user keys
 * added to a copy. Also holds uploaded files, every token issued and the SMS codes sent.
 */
public final class Store {

    private final JsonObject root;
    /** Uploaded files by path ("uploads/…"), served back on GET. */
    public final Map<String, byte[]> files = new HashMap<>();
    /** Every token ever issued, to its user_id. */
    public final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> sms = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    Store(String resource) {
        root = new JsonObject();
        load(resource);
    }

    /** Adds the tables of another data file on the class path. */
    public void load(String resource) {
        try (InputStreamReader in = new InputStreamReader(
                Store.class.getClassLoader().getResourceAsStream(resource), StandardCharsets.UTF_8)) {
            for (Map.Entry<String, JsonElement> e : new JsonParser().parse(in).getAsJsonObject().entrySet()) {
                root.add(e.getKey(), e.getValue());
            }
        } catch (Exception e) {
            throw new IllegalStateException("data file " + resource, e);
        }
    }

    /** True when a value of the data (a seeded image path, say) is exactly this string. */
    public boolean names(String value) {
        return root.toString().contains(StandInServer.GSON.toJson(value));
    }

    /** The rows of a table (a new list; the rows themselves are live). */
    public List<JsonObject> table(String name) {
        List<JsonObject> rows = new ArrayList<>();
        if (!root.has(name)) {
            root.add(name, new JsonArray());
        }
        for (JsonElement e : root.getAsJsonArray(name)) {
            rows.add(e.getAsJsonObject());
        }
        return rows;
    }

    /** A non-table entry of the data file (an object or array of options). */
    public JsonElement entry(String name) {
        return root.get(name);
    }

    public List<JsonObject> where(String table, String key, Object value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : table(table)) {
            if (String.valueOf(value).equals(str(r, key))) {
                rows.add(r);
            }
        }
        return rows;
    }

    public JsonObject find(String table, String key, Object value) {
        List<JsonObject> rows = where(table, key, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Adds a row, giving it the next "id" when it has none. */
    public JsonObject insert(String table, JsonObject row) {
        if (!row.has("id")) {
            int max = 0;
            for (JsonObject r : table(table)) {
                max = Math.max(max, num(r, "id"));
            }
            row.addProperty("id", max + 1);
        }
        table(table);
        root.getAsJsonArray(table).add(row);
        return row;
    }

    public boolean remove(String table, JsonObject row) {
        return root.getAsJsonArray(table).remove(row);
    }

    /** Issues a new token for the user; the older ones now answer code 10. */
    public String newToken(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, str(user, "user_id"));
        user.addProperty("token", token);
        return token;
    }

    /** Makes a code for a phone and prints it, as the SMS would bring it. */
    public String sendSms(String phone) {
        String code = String.format("%04d", random.nextInt(10000));
        sms.put(phone, code);
        System.out.println("sms code for " + phone + ": " + code);
        return code;
    }

    /** True once for the code last sent to the phone. */
    public boolean checkSms(String phone, String code) {
        if (code != null && !code.isEmpty() && code.equals(sms.get(phone))) {
            sms.remove(phone);
            return true;
        }
        return false;
    }

    public static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static int num(JsonObject o, String key) {
        try {
            return (int) Double.parseDouble(str(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A copy of the row with only the given keys. */
    public static JsonObject pick(JsonObject o, String... keys) {
        JsonObject c = new JsonObject();
        for (String k : keys) {
            if (o.has(k)) {
                c.add(k, o.get(k));
            }
        }
        return c;
    }

    public static JsonArray array(List<? extends JsonElement> rows) {
        JsonArray a = new JsonArray();
        for (JsonElement r : rows) {
            a.add(r);
        }
        return a;
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
