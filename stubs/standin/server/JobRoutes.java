/*
 * Answers the app's part-time job and full-time position and company requests from the in-memory
 * tables of the Store that register takes from the server, so register must run before any handler
 * or helper uses st. Lists pass through inCity, then filter, then newest, which sorts the given
 * list in place. Each row is then decorated before paging: with enrollment counts, or with company
 * name and tags, or with the newest position and the number of positions. Sign-up, collect,
 * complaint and want calls insert rows, and each detail call adds one to the stored row's click.
 * The sign-in handler derives its state from sign, using the enrollment's gathered flag and
 * today's signin row; a matching request advances it one step.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Part of the stand-in server: part-time jobs (HomeApi) and full-time positions and companies
 * (FullTimeApi). Lists follow the city (a city row "北京" matches "北京" and "北京市"; no city matches all),
 * the filters (0 = any) and the keyword, newest first, and are paged.
 */
final class JobRoutes implements StandInServer.Routes {

    private Store st;

    @Override
    public void register(StandInServer server) {
        st = server.store;
        // 主页: banners and the part-time jobs of the city, of one category when property > 0
        server.on("index/indexapi/index", r -> {
            r.user();
            JsonObject d = new JsonObject();
            d.add("banner", Store.array(st.table("banners")));
            d.add("part", r.page(parts(r, "property", r.i("property"))));
            return Req.ok(d);
        });
        server.on("index/indexapi/search", r -> {
            r.user();
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject p : parts(r)) {
                if (matches(p, r.s("name"), "positionName", "type", "companyName", "area", "work_unit")) {
                    found.add(p);
                }
            }
            return Req.ok(r.page(found));
        });
        server.on("index/indexapi/screening", r -> {
            r.user();
            JsonObject d = new JsonObject();
            d.add("area", Store.array(inCity(st.table("areas"), r.s("city"))));
            d.add("type", Store.array(st.table("types")));
            d.add("period", Store.array(st.table("periods")));
            d.add("sex", Store.array(st.table("sexes")));
            return Req.ok(d);
        });
        server.on("index/indexapi/screeningPart", r -> {
            r.user();
            return Req.ok(r.page(parts(r, "area_id", r.i("area"), "type_id", r.i("type"),
                    "period_id", r.i("period"), "sex_id", r.i("sex"))));
        });
        server.on("index/indexapi/hotsearch", r -> {
            r.user();
            return Req.ok(Store.array(st.table("hotwords")));
        });
        server.on("index/indexapi/detail", r -> {
            JsonObject u = r.user();
            JsonObject p = part(r, r.i("id"));
            p.addProperty("click", Store.num(p, "click") + 1);
            JsonObject d = withCounts(p);
            JsonObject e = enroll(u, r.i("id"));
            int[] state = {1, 3, 4, 3};
            d.addProperty("isenroll", e != null ? state[Store.num(e, "status")] : ended(p) ? 2 : 0);
            d.addProperty("iscollect", collect(u, r.i("id")) != null ? 1 : 0);
            d.addProperty("iscertification", Store.num(u, "certification"));
            d.add("enroll", enrollees(r.i("id")));
            return Req.ok(d);
        });
        server.on("index/Privateletter/enroll", r -> {
            r.user();
            part(r, r.i("id"));
            List<JsonObject> list = new ArrayList<>();
            enrollees(r.i("id")).forEach(e -> list.add(e.getAsJsonObject()));
            return Req.ok(r.page(list));
        });
        server.on("index/indexapi/signUp", r -> {
            JsonObject u = r.user();
            if (!r.has("id")) {
                throw r.fail("请选择要报名的兼职");
            }
            JsonObject p = part(r, r.i("id"));
            if (enroll(u, r.i("id")) != null) {
                throw r.fail("您已报名该兼职");
            }
            if (ended(p)) {
                throw r.fail("报名已截止");
            }
            if (st.where("enrolls", "part_id", r.i("id")).size() >= Store.num(p, "count")) {
                throw r.fail("报名人数已满");
            }
            JsonObject e = new JsonObject();
            e.addProperty("user_id", Store.str(u, "user_id"));
            e.addProperty("part_id", r.i("id"));
            e.addProperty("status", 0);
            e.addProperty("enroll_time", Store.now());
            e.addProperty("isopen", 0);
            e.addProperty("gather_sign", 0);
            e.addProperty("isbalance", 0);
            e.addProperty("score", 0);
            st.insert("enrolls", e);
            return Req.ok("报名成功", null);
        });
        server.on("index/indexapi/collect", r -> {
            JsonObject u = r.user();
            part(r, r.i("id"));
            JsonObject c = collect(u, r.i("id"));
            if (c != null) {
                st.remove("collects", c);
                return Req.ok("取消收藏成功", null);
            }
            c = new JsonObject();
            c.addProperty("user_id", Store.str(u, "user_id"));
            c.addProperty("part_id", r.i("id"));
            st.insert("collects", c);
            return Req.ok("收藏成功", null);
        });
        server.on("index/personalcenter/complaint", r -> {
            JsonObject u = r.user();
            JsonObject c = new JsonObject();
            c.addProperty("user_id", Store.str(u, "user_id"));
            c.addProperty("title", r.i("title"));
            c.addProperty("content", r.need("content", "请填写举报内容"));
            c.addProperty("part_id", r.i("id"));
            c.addProperty("type", r.i("type"));
            c.addProperty("time", Store.now());
            st.insert("complaints", c);
            return Req.ok("举报成功", null);
        });
        server.on("index/Privateletter/index", r -> {
            JsonObject u = r.user();
            JsonObject d = Store.pick(u, "user_id", "token", "headimgurl", "nickname", "phone", "accid", "yunxin_token");
            return Req.ok(d);
        });
        signIn(server);
        fullTime(server);
    }

    /**
     * 签到: the user's current shift is the first hired (status 1) enrollment of a job that has not ended.
     * issign 1 = gather not yet signed, 2 = sign in, 3 = sign out, 4 = done today, 5 = no shift. A request
     * whose issign is the current state (1 to 3) does that step; issign 4 only asks.
     */
    private void signIn(StandInServer server) {
        server.on("index/indexapi/signIn", r -> {
            JsonObject u = r.user();
            JsonObject e = null;
            for (JsonObject x : st.where("enrolls", "user_id", Store.str(u, "user_id"))) {
                if (e == null && Store.num(x, "status") == 1 && !ended(st.find("parts", "id", Store.num(x, "part_id")))) {
                    e = x;
                }
            }
            if (e == null) {
                JsonObject none = new JsonObject();
                none.addProperty("issign", 5);
                return Req.ok(none);
            }
            JsonObject p = st.find("parts", "id", Store.num(e, "part_id"));
            String today = today();
            JsonObject s = null;
            for (JsonObject x : st.where("signins", "enroll_id", Store.num(e, "id"))) {
                if (today.equals(Store.str(x, "signin_time"))) {
                    s = x;
                }
            }
            int state = sign(e, s);
            long time = r.has("time") ? Long.parseLong(r.s("time")) : System.currentTimeMillis() / 1000;
            if (r.i("issign") == state && state < 4) {
                if (state == 1) {
                    // gathered: the punch was made; gather_sign 0 = on time (at or before the part's
                    // gather date and time, to the minute), 1 = late
                    e.addProperty("gathered", 1);
                    String at = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(time * 1000));
                    String due = Store.str(p, "gather_date") + " " + Store.str(p, "gather_time");
                    e.addProperty("gather_sign", at.compareTo(due) <= 0 ? 0 : 1);
                    e.addProperty("gather_time", time);
                } else if (state == 2) {
                    s = new JsonObject();
                    s.addProperty("enroll_id", Store.num(e, "id"));
                    s.addProperty("signin_time", today);
                    s.addProperty("up_time", time);
                    s.addProperty("up_work_sign", clock(time) <= minutes(Store.str(p, "up_work")) ? 1 : 0);
                    st.insert("signins", s);
                } else {
                    if (r.i("signin_id") != Store.num(s, "id")) {
                        throw r.fail("签到记录不符");
                    }
                    s.addProperty("off_time", time);
                    s.addProperty("off_work_sign", clock(time) >= minutes(Store.str(p, "off_work")) ? 1 : 0);
                }
                state = sign(e, s);
            }
            JsonObject d = Store.pick(p, "work_place", "work_place_lat", "work_place_lng", "gather_place", "gather_place_lat",
                    "gather_place_lng", "gather_date", "gather_time", "start_time", "end_time", "up_work", "off_work");
            d.addProperty("id", Store.num(e, "id"));
            d.addProperty("gather_sign", Store.num(e, "gather_sign"));
            d.addProperty("issign", state);
            if (s != null) {
                d.addProperty("signin_id", Store.str(s, "id"));
                d.addProperty("up_time", Store.str(s, "up_time"));
                d.addProperty("off_time", Store.str(s, "off_time"));
                d.addProperty("up_work_sign", Store.num(s, "up_work_sign"));
                d.addProperty("off_work_sign", Store.num(s, "off_work_sign"));
            }
            return Req.ok(d);
        });
        server.on("index/indexapi/clockIn", r -> {
            JsonObject u = r.user();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject e : st.where("enrolls", "user_id", Store.str(u, "user_id"))) {
                if (Store.num(e, "status") == 1 || Store.num(e, "status") == 3) {
                    JsonObject d = Store.pick(st.find("parts", "id", Store.num(e, "part_id")), "work_unit", "salary", "unit", "positionName");
                    d.addProperty("enroll_id", Store.num(e, "id"));
                    d.addProperty("gather_sign", Store.num(e, "gather_sign"));
                    list.add(d);
                }
            }
            return Req.ok(r.page(list));
        });
        server.on("index/indexapi/seeclockIn", r -> {
            JsonObject u = r.user();
            JsonObject e = st.find("enrolls", "id", r.i("enroll_id"));
            if (e == null || !Store.str(e, "user_id").equals(Store.str(u, "user_id"))) {
                throw r.fail("没有该报名记录");
            }
            JsonObject d = Store.pick(st.find("parts", "id", Store.num(e, "part_id")), "gather_place");
            d.addProperty("gather_time_sign", Store.num(e, "gather_time"));
            JsonArray list = new JsonArray();
            for (JsonObject s : st.where("signins", "enroll_id", Store.num(e, "id"))) {
                JsonObject x = Store.pick(s, "signin_time");
                x.addProperty("up_work_time_sign", Store.num(s, "up_time"));
                x.addProperty("off_work_time_sign", Store.num(s, "off_time"));
                list.add(x);
            }
            d.add("list", list);
            return Req.ok(d);
        });
    }

    private static int sign(JsonObject e, JsonObject s) {
        return Store.num(e, "gathered") == 0 ? 1 : s == null ? 2 : !s.has("off_time") ? 3 : 4;
    }

    private void fullTime(StandInServer server) {
        server.on("index/fulltime/search_position", r -> {
            r.user();
            JsonObject d = new JsonObject();
            d.add("area", Store.array(inCity(st.table("areas"), r.s("city"))));
            d.add("profession", Store.array(st.table("professions")));
            d.add("work_ex", Store.array(st.table("work_exs")));
            d.add("salary", Store.array(st.table("salaries")));
            return Req.ok(d);
        });
        server.on("index/fulltime/search_company", r -> {
            r.user();
            JsonObject d = new JsonObject();
            d.add("area", Store.array(inCity(st.table("areas"), r.s("city"))));
            d.add("Proname", Store.array(st.table("professions")));
            d.add("size", Store.array(st.table("sizes")));
            return Req.ok(d);
        });
        server.on("index/fulltime/position", r -> {
            r.user();
            // The 不限 experience is no filter, as the app's id-0 rows are for the others.
            int ex = "不限".equals(Store.str(st.find("work_exs", "id", r.i("work_ex")), "actually")) ? 0 : r.i("work_ex");
            return Req.ok(r.page(positions(filter(inCity(st.table("positions"), r.s("city")), "area_id", r.i("address"),
                    "profess_id", r.i("profess"), "work_ex_id", ex, "salary_id", r.i("need_salary")))));
        });
        server.on("index/fulltime/company", r -> {
            r.user();
            return Req.ok(r.page(companies(filter(inCity(st.table("companies"), r.s("city")), "area_id", r.i("address"),
                    "profess_id", r.i("profess"), "size_id", r.i("size")))));
        });
        server.on("index/fulltime/findAll", r -> {
            r.user();
            boolean pos = r.i("type") == 1;
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject x : inCity(st.table(pos ? "positions" : "companies"), r.s("city"))) {
                if (matches(x, r.s("word"), "positionName", "schoolName", "two_level", "one_level", "area")) {
                    found.add(x);
                }
            }
            return Req.ok(r.page(pos ? positions(found) : companies(found)));
        });
        server.on("index/fulltime/fulltimeHot", r -> {
            r.user();
            boolean pos = r.i("type") == 1;
            List<JsonObject> rows = st.table(pos ? "positions" : "companies");
            rows.sort(Comparator.comparingInt((JsonObject x) -> -Store.num(x, "click")));
            JsonArray a = new JsonArray();
            for (JsonObject x : rows) {
                JsonObject n = new JsonObject();
                n.addProperty("name", Store.str(x, pos ? "positionName" : "schoolName"));
                a.add(n);
            }
            return Req.ok(a);
        });
        server.on("index/fulltime/detail", r -> {
            JsonObject u = r.user();
            JsonObject p = position(r);
            p.addProperty("click", Store.num(p, "click") + 1);
            JsonObject d = positions(java.util.Collections.singletonList(p)).get(0);
            d.addProperty("isenroll", want(u, r.i("id")) != null ? 1 : 0);
            d.addProperty("education", Store.str(p, "education_id"));
            return Req.ok(d);
        });
        server.on("index/fulltime/wantthis", r -> {
            JsonObject u = r.user();
            JsonObject p = position(r);
            if (want(u, r.i("id")) != null) {
                throw r.fail("您已标记过该职位");
            }
            JsonObject w = new JsonObject();
            w.addProperty("user_id", Store.str(u, "user_id"));
            w.addProperty("position_id", r.i("id"));
            st.insert("wants", w);
            p.addProperty("count", Store.num(p, "count") + 1);
            return Req.ok("已标记感兴趣", null);
        });
        server.on("index/fulltime/companydetail", r -> {
            r.user();
            JsonObject c = st.find("companies", "schoolAccount", r.s("schoolAccount"));
            if (c == null) {
                throw r.fail("没有该企业");
            }
            JsonObject d = new JsonObject();
            d.add("company", c);
            d.add("position", Store.array(positions(st.where("positions", "schoolAccount", r.s("schoolAccount")))));
            return Req.ok(d);
        });
    }

    /** Full-time positions as answered: with the company name and the tags area, experience, education. */
    private List<JsonObject> positions(List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : newest(rows)) {
            JsonObject d = p.deepCopy();
            JsonObject c = st.find("companies", "schoolAccount", Store.str(p, "schoolAccount"));
            d.addProperty("companyName", Store.str(c, "schoolName"));
            d.addProperty("logo", Store.str(c, "logo"));
            d.add("arr", tags(p, "area", "work_ex", "education"));
            d.addProperty("count", Store.str(p, "count"));
            d.addProperty("click", Store.str(p, "click"));
            out.add(d);
        }
        return out;
    }

    /** Companies as answered: the tags size, property, area; the newest position and the number of positions. */
    private List<JsonObject> companies(List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : rows) {
            JsonObject d = c.deepCopy();
            List<JsonObject> ps = newest(st.where("positions", "schoolAccount", Store.str(c, "schoolAccount")));
            d.add("arr", tags(c, "business_size", "business_property", "area"));
            d.addProperty("position", ps.isEmpty() ? "" : Store.str(ps.get(0), "positionName"));
            d.addProperty("num", ps.size());
            out.add(d);
        }
        return out;
    }

    private static JsonArray tags(JsonObject o, String... keys) {
        JsonArray a = new JsonArray();
        for (String k : keys) {
            a.add(Store.str(o, k));
        }
        return a;
    }

    private JsonObject position(Req r) {
        JsonObject p = st.find("positions", "id", r.i("id"));
        if (p == null) {
            throw r.fail("该职位不存在");
        }
        return p;
    }

    private JsonObject want(JsonObject u, int id) {
        for (JsonObject w : st.where("wants", "user_id", Store.str(u, "user_id"))) {
            if (Store.num(w, "position_id") == id) {
                return w;
            }
        }
        return null;
    }

    /** The part-time jobs of the request's city, newest first, with counts, filtered by key/value pairs (0 = any). */
    private List<JsonObject> parts(Req r, Object... filters) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : newest(filter(inCity(st.table("parts"), r.s("city")), filters))) {
            out.add(withCounts(p));
        }
        return out;
    }

    JsonObject part(Req r, int id) {
        JsonObject p = st.find("parts", "id", id);
        if (p == null) {
            throw r.fail("该兼职不存在");
        }
        return p;
    }

    private JsonObject withCounts(JsonObject p) {
        JsonObject d = p.deepCopy();
        int n = st.where("enrolls", "part_id", Store.num(p, "id")).size();
        d.addProperty("enrollCount", n);
        d.addProperty("enroolCount", n);
        return d;
    }

    private JsonArray enrollees(int partId) {
        JsonArray a = new JsonArray();
        for (JsonObject e : st.where("enrolls", "part_id", partId)) {
            JsonObject d = Store.pick(st.find("users", "user_id", Store.str(e, "user_id")), "user_id", "headimgurl", "nickname");
            d.addProperty("enroll_time", Store.str(e, "enroll_time"));
            a.add(d);
        }
        return a;
    }

    JsonObject enroll(JsonObject u, int partId) {
        for (JsonObject e : st.where("enrolls", "user_id", Store.str(u, "user_id"))) {
            if (Store.num(e, "part_id") == partId) {
                return e;
            }
        }
        return null;
    }

    private JsonObject collect(JsonObject u, int partId) {
        for (JsonObject c : st.where("collects", "user_id", Store.str(u, "user_id"))) {
            if (Store.num(c, "part_id") == partId) {
                return c;
            }
        }
        return null;
    }

    static List<JsonObject> inCity(List<JsonObject> rows, String city) {
        String c = city.endsWith("市") ? city.substring(0, city.length() - 1) : city;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : rows) {
            if (c.isEmpty() || Store.str(x, "city").equals(c)) {
                out.add(x);
            }
        }
        return out;
    }

    /** Rows whose key equals the value, for each key/value pair whose value is not 0. */
    static List<JsonObject> filter(List<JsonObject> rows, Object... pairs) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : rows) {
            boolean ok = true;
            for (int k = 0; k < pairs.length; k += 2) {
                ok &= (Integer) pairs[k + 1] == 0 || Store.num(x, (String) pairs[k]) == (Integer) pairs[k + 1];
            }
            if (ok) {
                out.add(x);
            }
        }
        return out;
    }

    static boolean matches(JsonObject x, String word, String... keys) {
        for (String k : keys) {
            if (Store.str(x, k).contains(word.trim())) {
                return true;
            }
        }
        return false;
    }

    static List<JsonObject> newest(List<JsonObject> rows) {
        rows.sort(Comparator.comparing((JsonObject x) -> Store.str(x, "release_time")).reversed());
        return rows;
    }

    static boolean ended(JsonObject p) {
        return Store.str(p, "end_time").compareTo(today()) < 0;
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** Minutes of the day of a time in seconds since the epoch, in the machine's zone. */
    private static int clock(long seconds) {
        String hm = new SimpleDateFormat("HH:mm").format(new Date(seconds * 1000));
        return minutes(hm);
    }

    private static int minutes(String hm) {
        String[] a = hm.split(":");
        return a.length < 2 ? 0 : Integer.parseInt(a[0].trim()) * 60 + Integer.parseInt(a[1].trim());
    }
}
