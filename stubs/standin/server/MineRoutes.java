package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in server: the resume (ApiService) and the personal center (UploadApiService):
 * profile and avatar uploads, the user's sign-ups by state, collections, abilities, wages, feedback.
 */
final class MineRoutes implements StandInServer.Routes {

    private Store st;

    @Override
    public void register(StandInServer server) {
        st = server.store;
        resume(server);
        server.on("index/personalcenter/index", r -> {
            JsonObject u = r.user();
            JsonObject d = Store.pick(u, "name", "certification");
            d.addProperty("score", Store.num(u, "score"));
            d.addProperty("headerurl", Store.str(u, "headimgurl"));
            d.addProperty("lightPosition", u.has("light") ? 1 : 0);
            return Req.ok(d);
        });
        server.on("index/personalcenter/headimg", r -> avatar(r));
        server.on("index/resume/headimg", r -> avatar(r));
        server.on("index/personalcenter/profile", r -> Req.ok(Store.pick(r.user(), "headimgurl", "nickname", "signature")));
        server.on("index/personalcenter/editProfile", r -> {
            JsonObject u = r.user();
            for (String k : new String[]{"nickname", "signature"}) {
                if (r.has(k)) {
                    u.addProperty(k, r.s(k));
                }
            }
            String url = r.upload("file");
            if (url != null) {
                u.addProperty("headimgurl", url);
            }
            return Req.ok("修改成功", null);
        });
        server.on("index/personalcenter/enroll", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject e : enrolls(r.user(), r.i("status"))) {
                JsonObject d = Store.pick(st.find("parts", "id", Store.num(e, "part_id")), "id", "positionName", "area", "salary",
                        "unit", "release_time", "gather_date", "gather_time", "gather_place", "phone", "up_work", "off_work");
                d.addProperty("enroll_id", Store.num(e, "id"));
                d.addProperty("isopen", Store.num(e, "isopen"));
                list.add(d);
            }
            return Req.ok(r.page(list));
        });
        server.on("index/personalcenter/isopen", r -> {
            JsonObject e = own(r, r.user(), r.i("enroll_id"));
            e.addProperty("isopen", 1 - Store.num(e, "isopen"));
            return Req.ok(Store.pick(e, "isopen"));
        });
        server.on("index/personalcenter/cancel", r -> {
            JsonObject e = own(r, r.user(), r.i("enroll_id"));
            if (Store.num(e, "status") != 0) {
                throw r.fail("该报名已不能取消");
            }
            st.remove("enrolls", e);
            return Req.ok("已取消报名", null);
        });
        server.on("index/personalcenter/collect", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : st.where("collects", "user_id", Store.str(r.user(), "user_id"))) {
                list.add(Store.pick(st.find("parts", "id", Store.num(c, "part_id")), "id", "positionName", "salary", "unit",
                        "companyName", "release_time"));
            }
            return Req.ok(r.page(list));
        });
        server.on("index/personalcenter/ability", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject e : enrolls(r.user(), 3)) {
                JsonObject d = Store.pick(st.find("parts", "id", Store.num(e, "part_id")), "positionName");
                d.addProperty("work_day", String.valueOf(st.where("signins", "enroll_id", Store.num(e, "id")).size()));
                d.addProperty("work_score", Store.str(e, "score"));
                list.add(d);
            }
            return Req.ok(r.page(list));
        });
        server.on("index/personalcenter/wage", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject e : enrolls(r.user(), 3)) {
                JsonObject d = Store.pick(st.find("parts", "id", Store.num(e, "part_id")), "positionName", "salary", "unit", "gather_date");
                d.addProperty("id", Store.num(e, "id"));
                d.addProperty("isbalance", Store.num(e, "isbalance"));
                list.add(d);
            }
            return Req.ok(r.page(list));
        });
        server.on("index/personalcenter/wageDetail", r -> {
            JsonObject e = own(r, r.user(), r.i("id"));
            JsonObject p = st.find("parts", "id", Store.num(e, "part_id"));
            int days = st.where("signins", "enroll_id", Store.num(e, "id")).size();
            JsonObject d = Store.pick(p, "companyAccount", "salary");
            d.addProperty("work_day", String.valueOf(days));
            d.addProperty("total", money(days * Double.parseDouble(Store.str(p, "salary"))));
            d.addProperty("work_money", Store.num(e, "isbalance") == 1 ? Store.str(d, "total") : "0.00");
            d.addProperty("score", Store.num(e, "score"));
            d.addProperty("iscore", Store.num(e, "score") > 0 ? 1 : 0);
            return Req.ok(d);
        });
        server.on("index/personalcenter/settlement", r -> {
            long score = Math.round(r.d("score"));
            if (score < 1 || score > 5) {
                throw r.fail("请打分");
            }
            for (JsonObject e : enrolls(r.user(), 3)) {
                JsonObject p = st.find("parts", "id", Store.num(e, "part_id"));
                if (Store.num(e, "score") == 0 && Store.str(p, "companyAccount").equals(r.s("companyAccount"))) {
                    e.addProperty("score", score);
                    return Req.ok("评价成功", null);
                }
            }
            throw r.fail("没有待评价的工资结算");
        });
        server.on("index/personalcenter/entrust", r -> {
            JsonObject w = new JsonObject();
            w.addProperty("user_id", Store.str(r.user(), "user_id"));
            w.addProperty("position_id", r.need("position_id", "请选择职位"));
            w.addProperty("entrust_start_time", r.need("entrust_start_time", "请选择开始时间"));
            w.addProperty("entrust_end_time", r.need("entrust_end_time", "请选择结束时间"));
            st.insert("entrusts", w);
            return Req.ok("委托成功", null);
        });
        server.on("index/personalcenter/feedback", r -> {
            JsonObject f = Store.pick(r.user(), "user_id", "token");
            f.addProperty("content", r.need("content", "请填写反馈内容"));
            st.insert("feedbacks", f.deepCopy());
            return Req.ok("感谢您的反馈", f);
        });
    }

    private void resume(StandInServer server) {
        server.on("index/resume/index", r -> {
            JsonObject u = r.user();
            JsonObject base = Store.pick(u, "email", "phone", "name", "sex");
            base.addProperty("age", Store.num(u, "age"));
            base.addProperty("headerurl", Store.str(u, "headimgurl"));
            JsonObject d = new JsonObject();
            d.add("baseinfo", base);
            d.addProperty("eval", Store.str(u, "eval"));
            // no intention yet: empty lists and texts, salaries "0", as the preview reads them
            JsonObject l = u.has("light") ? u.getAsJsonObject("light") : new JsonObject();
            JsonObject lp = new JsonObject();
            lp.addProperty("experience", Store.str(l, "experience"));
            lp.addProperty("job", Store.str(l, "job"));
            lp.addProperty("lowSalary", l.has("lowSalary") ? Store.str(l, "lowSalary") : "0");
            lp.addProperty("highSalary", l.has("highSalary") ? Store.str(l, "highSalary") : "0");
            lp.add("type", names("types", Store.str(l, "type")));
            lp.add("area", names("areas", Store.str(l, "area")));
            d.add("lightPosition", lp);
            d.add("education", Store.array(st.where("education", "user_id", Store.str(u, "user_id"))));
            d.add("work", Store.array(st.where("works", "user_id", Store.str(u, "user_id"))));
            d.add("skill", Store.array(st.where("skills", "user_id", Store.str(u, "user_id"))));
            return Req.ok(d);
        });
        server.on("index/resume/eval", r -> {
            r.user().addProperty("eval", r.need("eval", "请填写自我评价"));
            return Req.ok("保存成功", null);
        });
        server.on("index/resume/certification", r -> {
            JsonObject u = r.user();
            if (Store.num(u, "certification") != 1) {
                throw r.fail("尚未实名认证");
            }
            return Req.ok(Store.pick(u, "name", "age", "sex", "alipay", "email"));
        });
        server.on("index/resume/saveCertification", r -> {
            JsonObject u = r.user();
            u.addProperty("name", r.need("name", "请填写真实姓名"));
            u.addProperty("sex", r.i("sex"));
            for (String k : new String[]{"age", "email", "alipay"}) {
                u.addProperty(k, r.s(k));
            }
            u.addProperty("certification", 1);
            return Req.ok("认证成功", null);
        });
        item(server, "education", "Education", "schoolName", "请填写学校名称",
                "schoolName", "profession", "educationBackground", "admission_time", "graduation_time", "schoolExperience");
        item(server, "work", "Work", "positionName", "请填写职位名称",
                "positionName", "company", "start_time", "end_time", "content");
        server.on("index/resume/skill", r -> Req.ok(row(r, "skills", r.user())));
        server.on("index/resume/saveSkill", r -> {
            JsonObject u = r.user();
            JsonObject s = r.has("id") ? row(r, "skills", u) : new JsonObject();
            s.addProperty("skillName", r.need("skillName", "请填写证书名称"));
            s.addProperty("skillDescription", r.s("skillDescription"));
            String url = r.upload("file");
            if (url != null) {
                s.addProperty("image", url);
            }
            if (!r.has("id")) {
                s.addProperty("user_id", Store.str(u, "user_id"));
                st.insert("skills", s);
            }
            return Req.ok("保存成功", null);
        });
        server.on("index/resume/lightPosition", r -> {
            JsonObject u = r.user();
            JsonObject d = new JsonObject();
            d.add("info", u.has("light") ? u.get("light") : new JsonObject());
            d.add("type", Store.array(st.table("types")));
            d.add("area", Store.array(JobRoutes.inCity(st.table("areas"), r.s("city"))));
            return Req.ok(d);
        });
        server.on("index/resume/saveLightPosition", r -> {
            JsonObject l = new JsonObject();
            for (String k : new String[]{"type", "area", "content", "job"}) {
                l.addProperty(k, r.s(k));
            }
            l.addProperty("lowSalary", r.i("lowSalary"));
            l.addProperty("highSalary", r.i("highSalary"));
            JsonArray life = st.entry("working_life").getAsJsonArray();
            int x = r.i("experience");
            l.addProperty("experience", x >= 1 && x <= life.size() ? life.get(x - 1).getAsString() : "");
            r.user().add("light", l);
            return Req.ok("保存成功", null);
        });
    }

    /** get/add/update of one kind of resume entry (table education or works), by "id". */
    private void item(StandInServer server, String name, String suffix, String must, String mustMsg, String... keys) {
        String table = name.equals("work") ? "works" : name;
        server.on("index/resume/" + name, r -> Req.ok(row(r, table, r.user())));
        StandInServer.Handler save = r -> {
            JsonObject u = r.user();
            JsonObject e = r.path.contains("update") ? row(r, table, u) : new JsonObject();
            r.need(must, mustMsg);
            for (String k : keys) {
                e.addProperty(k, r.s(k));
            }
            if (!r.path.contains("update")) {
                e.addProperty("user_id", Store.str(u, "user_id"));
                st.insert(table, e);
            }
            return Req.ok("保存成功", null);
        };
        server.on("index/resume/add" + suffix, save);
        server.on("index/resume/update" + suffix, save);
    }

    /** The user's row of a table with the request's "id". */
    private JsonObject row(Req r, String table, JsonObject u) {
        JsonObject x = st.find(table, "id", r.i("id"));
        if (x == null || !Store.str(x, "user_id").equals(Store.str(u, "user_id"))) {
            throw r.fail("没有该记录");
        }
        return x;
    }

    private JsonObject own(Req r, JsonObject u, int enrollId) {
        JsonObject e = st.find("enrolls", "id", enrollId);
        if (e == null || !Store.str(e, "user_id").equals(Store.str(u, "user_id"))) {
            throw r.fail("没有该报名记录");
        }
        return e;
    }

    private List<JsonObject> enrolls(JsonObject u, int status) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : st.where("enrolls", "user_id", Store.str(u, "user_id"))) {
            if (Store.num(e, "status") == status) {
                out.add(e);
            }
        }
        return out;
    }

    private JsonObject avatar(Req r) {
        JsonObject u = r.user();
        String url = r.upload("file");
        if (url == null) {
            throw r.fail("请选择图片");
        }
        u.addProperty("headimgurl", url);
        return Req.ok("上传成功", null);
    }

    /** The names of the rows of a table whose ids are listed ("1,3"). */
    private JsonArray names(String table, String ids) {
        JsonArray a = new JsonArray();
        for (String id : ids.split(",")) {
            JsonObject x = st.find(table, "id", id.trim());
            if (x != null) {
                a.add(Store.str(x, "name"));
            }
        }
        return a;
    }

    private static String money(double v) {
        return String.format(java.util.Locale.ROOT, "%.2f", v);
    }
}
