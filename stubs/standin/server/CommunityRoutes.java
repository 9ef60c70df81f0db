/*
 * register() keeps the server's Store in st and binds each path to a handler; handlers that need
 * the viewer get them from r.user(), and all of them reject bad input with r.fail or Req.Fail.
 * Feed, detail and list rows come from view(), which takes a repost's content from original() (one
 * step along transpond_id, or a placeholder with id 0 once the original is deleted) and adds like,
 * comment, repost, follow and read flags for the viewer. Comment rows come from comment().
 * newest() reverses the rows in place, in the order st returns them. toggle() serves likes and
 * follows: a row matching every given key and value is removed, otherwise a new row with a time is
 * inserted. The wallet handlers read money through money() and amount(), both rounded to two
 * decimals HALF_UP, and check the amount, the balance and the pay password before they change
 * "overage".
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Part of the stand-in server: the community (posts, comments and replies, likes, reposts, follows,
 * personal pages) and the wallet and private messages (balance, pay password, the one bank card,
 * withdrawals, payment records, paid chat, the fee) of CommunityApi. Tables: posts (transpond_id > 0 for
 * a repost of that original), comments (lid = the top comment, parent = the comment or reply answered),
 * zans (comment 0 = a like of the post), follows, reads (posts a user has opened), settings (per user:
 * ismessagePay, payMoney, payPassword, bgimage, the bank card), withdrawals and payments. The balance is
 * the user's "overage". Alipay orders are recorded unpaid: the Alipay stand-in never pays them.
 */
final class CommunityRoutes implements StandInServer.Routes {

    private Store st;

    @Override
    public void register(StandInServer server) {
        st = server.store;
        // 职派圈: followed users with their unread counts, and all posts, newest first
        server.on("index/community/index", r -> {
            JsonObject u = r.user();
            JsonArray concern = new JsonArray();
            for (JsonObject f : st.where("follows", "user_id", id(u))) {
                JsonObject c = brief(Store.str(f, "be_user_id"), "be_user_id");
                int unread = 0;
                for (JsonObject p : st.where("posts", "user_id", Store.str(f, "be_user_id"))) {
                    unread += isRead(u, p) ? 0 : 1;
                }
                c.addProperty("count", unread);
                concern.add(c);
            }
            JsonObject d = new JsonObject();
            d.add("concern", concern);
            d.add("community", r.page(views(u, newest(st.table("posts")))));
            return Req.ok(d);
        });
        server.on("index/community/personal", r -> Req.ok(page(r.user(), r.user())));
        server.on("index/community/othersPersonal", r -> Req.ok(page(r.user(), other(r))));
        server.on("index/community/personallist", r -> {
            JsonObject u = r.user();
            return Req.ok(list(r, u, u));
        });
        server.on("index/community/othersPersonalList", r -> Req.ok(list(r, r.user(), other(r))));
        // follows or unfollows be_user_id
        server.on("index/community/concern", r -> {
            JsonObject u = r.user();
            if (id(u).equals(id(other(r)))) {
                throw r.fail("自己本身不能关注");
            }
            return Req.ok(toggle("follows", "user_id", id(u), "be_user_id", r.s("be_user_id")) ? "关注成功" : "已取消关注", null);
        });
        // concern 1: whom the user follows, 2: the user's followers; own list when be_user_id is absent
        server.on("index/community/beconcern", r -> {
            JsonObject u = r.user();
            String of = r.has("be_user_id") ? id(other(r)) : id(u);
            boolean following = r.i("concern") != 2;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject f : newest(st.where("follows", following ? "user_id" : "be_user_id", of))) {
                String who = Store.str(f, following ? "be_user_id" : "user_id");
                JsonObject c = brief(who, "be_user_id");
                c.addProperty("isconcern", follows(id(u), who) ? 1 : 0);
                rows.add(c);
            }
            return Req.ok(r.page(rows));
        });
        server.on("index/community/detail", r -> {
            JsonObject u = r.user();
            JsonObject p = post(r.i("id"));
            if (!isRead(u, p)) {
                st.insert("reads", row("user_id", id(u), "post", r.i("id")));
            }
            JsonObject d = new JsonObject();
            d.add("community", view(u, p));
            return Req.ok(d);
        });
        server.on("GET index/community/transpond", r -> {
            r.user();
            JsonObject o = original(post(r.i("id")));
            JsonObject d = Store.pick(o, "id", "user_id", "content");
            d.addProperty("nickname", Store.str(user(Store.str(o, "user_id")), "nickname"));
            JsonArray images = o.getAsJsonArray("images");
            d.addProperty("images", images == null || images.size() == 0 ? "" : images.get(0).getAsString());
            return Req.ok(d);
        });
        // a repost always points at the original, also when a repost is reposted
        server.on("index/community/transpond", r -> {
            JsonObject u = r.user();
            JsonObject o = original(post(r.i("id")));
            if (Store.num(o, "id") == 0) {
                throw new Req.Fail(21, "该动态已删除");
            }
            st.insert("posts", row("user_id", id(u), "content", "", "images", new JsonArray(), "site", "",
                    "release_time", Store.now(), "transpond_id", Store.num(o, "id"), "reason", r.s("reason")));
            return Req.ok("转发成功", null);
        });
        server.on("index/community/release", r -> {
            JsonObject u = r.user();
            JsonArray images = new JsonArray();
            for (String part : new String[] {"file[]", "file"}) {
                for (String url : r.uploads(part)) {
                    images.add(url);
                }
            }
            if (images.size() == 0 && r.s("content").trim().isEmpty()) {
                throw r.fail("请选择图片或填写内容！");
            }
            String site = "不显示".equals(r.s("site")) ? "" : r.s("site");
            st.insert("posts", row("user_id", id(u), "content", r.s("content"), "images", images, "site", site,
                    "site_lng", r.d("site_lng"), "site_lat", r.d("site_lat"), "release_time", Store.now(), "transpond_id", 0, "reason", ""));
            return Req.ok("发布成功", null);
        });
        server.on("index/community/delete", r -> {
            JsonObject u = r.user();
            JsonObject p = post(r.i("id"));
            if (!id(u).equals(Store.str(p, "user_id"))) {
                throw r.fail("只能删除自己的动态");
            }
            st.remove("posts", p);
            for (String t : new String[] {"comments", "zans", "reads"}) {
                for (JsonObject c : st.where(t, "post", r.i("id"))) {
                    st.remove(t, c);
                }
            }
            return Req.ok("删除成功", null);
        });
        server.on("index/community/zan", r -> {
            JsonObject u = r.user();
            post(r.i("id"));
            return Req.ok(toggle("zans", "post", r.i("id"), "comment", 0, "user_id", id(u)) ? "点赞成功" : "已取消点赞", null);
        });
        server.on("index/community/zanlist", r -> {
            r.user();
            post(r.i("id"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject z : newest(zans(r.i("id"), 0))) {
                JsonObject l = brief(Store.str(z, "user_id"), "user_id");
                l.addProperty("id", r.i("id"));
                l.add("release_time", z.get("release_time"));
                rows.add(l);
            }
            return Req.ok(r.page(rows));
        });
        server.on("index/community/transpondList", r -> {
            r.user();
            post(r.i("id"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : newest(st.where("posts", "transpond_id", r.i("id")))) {
                JsonObject l = brief(Store.str(p, "user_id"), "user_id");
                l.add("id", p.get("id"));
                l.add("release_time", p.get("release_time"));
                l.add("reason", p.get("reason"));
                rows.add(l);
            }
            return Req.ok(r.page(rows));
        });
        server.on("index/community/commentList", r -> {
            JsonObject u = r.user();
            post(r.i("id"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : newest(st.where("comments", "post", r.i("id")))) {
                if (Store.num(c, "parent") == 0) {
                    rows.add(comment(u, c));
                }
            }
            return Req.ok(r.page(rows));
        });
        // one comment (info) and the replies under it, oldest first
        server.on("index/community/allComment", r -> {
            JsonObject u = r.user();
            JsonObject top = top(r);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : st.where("comments", "lid", r.i("lid"))) {
                if (Store.num(c, "parent") == 0) {
                    continue;
                }
                JsonObject v = comment(u, c);
                v.add("pid", c.get("id"));
                v.add("comment_id", c.get("parent"));
                JsonObject answered = find("comments", "id", Store.num(c, "parent"));
                JsonObject reply = brief(Store.str(answered, "user_id"), "be_user_id");
                reply.addProperty("content", Store.num(c, "parent") == r.i("lid") ? "" : Store.str(answered, "content"));
                v.add("reply", reply);
                rows.add(v);
            }
            JsonObject d = new JsonObject();
            d.add("info", comment(u, top));
            d.add("comment", r.page(rows));
            return Req.ok(d);
        });
        // likes or unlikes the comment lid, or the reply pid under it
        server.on("index/community/clickzan", r -> {
            JsonObject u = r.user();
            top(r);
            int target = r.i("pid") > 0 ? reply(r).get("id").getAsInt() : r.i("lid");
            return Req.ok(toggle("zans", "post", r.i("id"), "comment", target, "user_id", id(u)) ? "点赞成功" : "已取消点赞", null);
        });
        // type 1: a comment on post id; 2: a reply to comment lid; 3: a reply to reply pid under lid
        server.on("index/community/comment", r -> {
            JsonObject u = r.user();
            post(r.i("id"));
            String content = r.need("content", "评论内容不能为空");
            int lid = r.i("type") > 1 ? Store.num(top(r), "id") : 0;
            int parent = r.i("type") == 3 ? reply(r).get("id").getAsInt() : lid;
            JsonObject c = st.insert("comments", row("post", r.i("id"), "user_id", id(u), "content", content,
                    "release_time", Store.now(), "lid", lid, "parent", parent));
            if (lid == 0) {
                c.add("lid", c.get("id"));
            }
            return Req.ok("评论成功", null);
        });
        // the jobs the user (the page's owner, not the viewer) has worked; the token names the viewer
        server.on("index/community/WorkFootprint", r -> {
            if (st.find("users", "token", r.s("token")) == null) {
                throw new Req.Fail(st.tokens.containsKey(r.s("token")) ? 10 : 11, "请重新登录");
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject e : newest(st.where("enrolls", "user_id", r.s("user_id")))) {
                JsonObject p = find("parts", "id", Store.num(e, "part_id"));
                if (Store.num(e, "status") == 3 && p != null) {
                    rows.add(Store.pick(p, "id", "start_time", "work_hours", "companyName", "positionName", "release_time"));
                }
            }
            return Req.ok(r.page(rows));
        });
        server.on("index/community/bgimage", r -> {
            JsonObject u = r.user();
            String url = r.upload("file");
            if (url == null) {
                throw r.fail("请选择图片");
            }
            settings(u).addProperty("bgimage", url);
            return Req.ok("上传成功", null);
        });
        server.on("index/Privateletter/userid", r -> {
            JsonObject u = find("users", "accid", r.need("yunxin_id", "请输入云信id"));
            if (u == null) {
                throw r.fail("用户不存在");
            }
            return Req.ok(Store.pick(u, "user_id", "nickname", "headimgurl", "accid"));
        });

        // 钱包
        server.on("index/Privateletter/overage", r -> Req.ok(row("overage", money(r.user(), "overage").toPlainString())));
        server.on("index/Privateletter/messageset", r -> {
            JsonObject s = settings(r.user());
            return Req.ok(row("ispayPassword", Store.str(s, "payPassword").isEmpty() ? 0 : 1, "ismessagePay", Store.num(s, "ismessagePay")));
        });
        // turns paid private messages on or off
        server.on("index/Privateletter/messagepay", r -> {
            JsonObject s = settings(r.user());
            s.addProperty("ismessagePay", 1 - Store.num(s, "ismessagePay"));
            return Req.ok(Store.num(s, "ismessagePay") == 1 ? "已开启私信付费" : "已关闭私信付费", null);
        });
        server.on("GET index/Privateletter/payMoney", r -> Req.ok(row("payMoney", money(settings(r.user()), "payMoney").toPlainString())));
        server.on("index/Privateletter/payMoney", r -> {
            JsonObject s = settings(r.user());
            BigDecimal fee = amount(r, "payMoney");
            if (fee.signum() < 0) {
                throw r.fail("请输入正确的金额");
            }
            s.addProperty("payMoney", fee.toPlainString());
            return Req.ok("设置成功", null);
        });
        // ispayPassword 0 sets the first pay password, 1 changes it (the old one checked)
        server.on("index/Privateletter/editPayPassword", r -> {
            JsonObject s = settings(r.user());
            String pwd = r.s("payPassword");
            if (!pwd.matches("\\d{6}")) {
                throw r.fail("支付密码须为6位数字");
            }
            if (!pwd.equals(r.s("confirmPayPassword"))) {
                throw r.fail("两次输入的密码不一致");
            }
            String old = Store.str(s, "payPassword");
            if (r.i("ispayPassword") == 0 && !old.isEmpty()) {
                throw r.fail("已设置支付密码");
            }
            if (r.i("ispayPassword") != 0 && (old.isEmpty() || !old.equals(r.s("oldPayPassword")))) {
                throw r.fail("原支付密码错误");
            }
            s.addProperty("payPassword", pwd);
            return Req.ok("支付密码已保存", null);
        });
        // clears the pay password after the SMS code, so that a new one is set
        server.on("index/Privateletter/forgetPayPassword", r -> {
            JsonObject u = r.user();
            if (!Store.str(u, "phone").equals(r.s("phone"))) {
                throw r.fail("手机号与账号不符");
            }
            if (!st.checkSms(r.s("phone"), r.s("phonecode"))) {
                throw r.fail("验证码错误");
            }
            settings(u).addProperty("payPassword", "");
            return Req.ok(row("ispayPassword", 0));
        });
        server.on("GET index/Privateletter/bankCard", r -> {
            JsonObject s = settings(r.user());
            JsonObject bank = bank(s);
            bank.addProperty("isbankCard", Store.str(s, "bankCard").isEmpty() ? 0 : 1);
            return Req.ok(row("bank", bank));
        });
        server.on("index/Privateletter/bankCard", r -> {
            JsonObject s = settings(r.user());
            if (!Store.str(s, "bankCard").isEmpty()) {
                throw r.fail("每个账号只能添加一个银行卡");
            }
            if (!r.s("bankCard").matches("\\d{16,19}")) {
                throw r.fail("请输入正确的卡号！");
            }
            s.addProperty("name", r.need("name", "真实姓名不能为空！"));
            s.addProperty("openBank", r.need("openBank", "请选择开户银行！"));
            s.addProperty("bankCard", r.s("bankCard"));
            return Req.ok("绑定成功", null);
        });
        server.on("index/Privateletter/deleteBankCard", r -> {
            JsonObject s = settings(r.user());
            if (Store.str(s, "bankCard").isEmpty()) {
                throw r.fail("未绑定银行卡");
            }
            for (String k : new String[] {"name", "openBank", "bankCard"}) {
                s.addProperty(k, "");
            }
            return Req.ok("解绑成功", null);
        });
        server.on("GET index/pay/withdraw", r -> {
            JsonObject u = r.user();
            return Req.ok(row("alipay", Store.str(u, "alipay"), "bank", bank(settings(u))));
        });
        server.on("index/pay/withdraw", r -> withdraw(r, 1));
        server.on("index/pay/bankWithdraw", r -> withdraw(r, 2));
        server.on("index/pay/withdrawRecords", r -> Req.ok(r.page(newest(st.where("withdrawals", "user_id", id(r.user()))))));
        // id from the records list; the screen opened right after a withdrawal sends none (-1): the latest
        server.on("index/pay/withdrawDetail", r -> {
            List<JsonObject> mine = newest(st.where("withdrawals", "user_id", id(r.user())));
            for (JsonObject w : mine) {
                if (r.i("id") <= 0 || Store.num(w, "id") == r.i("id")) {
                    return Req.ok(w);
                }
            }
            throw r.fail("提现记录不存在");
        });
        // income 1 is money paid out (the list shows it with "-"), 0 money received
        server.on("index/pay/paymentRecords", r -> {
            String me = id(r.user());
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : newest(st.where("payments", "paid", 1))) {
                boolean out = me.equals(Store.str(p, "user_id"));
                if (out || me.equals(Store.str(p, "be_user_id"))) {
                    JsonObject v = brief(Store.str(p, out ? "be_user_id" : "user_id"), "user_id");
                    v.addProperty("id", Store.num(p, "id"));
                    v.addProperty("income", out ? 1 : 0);
                    v.add("total_amount", p.get("total_amount"));
                    v.add("pay_time", p.get("pay_time"));
                    rows.add(v);
                }
            }
            return Req.ok(r.page(rows));
        });
        // pays be_user_id's chat fee from the balance; sent without a token, so the pay password is the check
        server.on("index/pay/overagePay", r -> {
            JsonObject u = find("users", "user_id", r.s("user_id"));
            if (u == null) {
                throw new Req.Fail(11, "请重新登录");
            }
            JsonObject to = fee(r, u);
            BigDecimal total = amount(r, "total_amount");
            password(r, u);
            if (money(u, "overage").compareTo(total) < 0) {
                throw r.fail("余额不足");
            }
            u.addProperty("overage", money(u, "overage").subtract(total).toPlainString());
            to.addProperty("overage", money(to, "overage").add(total).toPlainString());
            pay(u, to, total, "overage", 1);
            return Req.ok("支付成功", null);
        });
        // the order that the Alipay SDK would be given; it stays unpaid
        server.on("index/pay/payalipay", r -> {
            JsonObject u = r.user();
            JsonObject p = pay(u, fee(r, u), amount(r, "total_amount"), "alipay", 0);
            return Req.ok("下单成功", "app_id=standin&method=alipay.trade.app.pay&out_trade_no=" + Store.str(p, "out_trade_no")
                    + "&total_amount=" + Store.str(p, "total_amount") + "&subject=私信付费");
        });
    }

    // ---- community ----

    private static String id(JsonObject u) {
        return Store.str(u, "user_id");
    }

    private JsonObject find(String table, String key, Object value) {
        return st.find(table, key, value);
    }

    private JsonObject user(String id) {
        return find("users", "user_id", id);
    }

    private JsonObject other(Req r) {
        JsonObject o = user(r.s("be_user_id"));
        if (o == null) {
            throw r.fail("用户不存在");
        }
        return o;
    }

    /** The nickname and avatar of a user, with the user's id under the given key. */
    private JsonObject brief(String userId, String idKey) {
        JsonObject u = user(userId);
        JsonObject b = new JsonObject();
        b.addProperty(idKey, userId);
        b.addProperty("nickname", Store.str(u, "nickname"));
        b.addProperty("headimgurl", Store.str(u, "headimgurl"));
        return b;
    }

    private static JsonObject row(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) {
            o.add((String) kv[k], StandInServer.GSON.toJsonTree(kv[k + 1]));
        }
        return o;
    }

    private static List<JsonObject> newest(List<JsonObject> rows) {
        Collections.reverse(rows);
        return rows;
    }

    /** Adds the row (with a time) or, when it is there, removes it; true when it was added. */
    private boolean toggle(String table, Object... kv) {
        List<JsonObject> rows = st.where(table, (String) kv[0], kv[1]);
        for (JsonObject o : rows) {
            boolean same = true;
            for (int k = 2; k < kv.length; k += 2) {
                same &= String.valueOf(kv[k + 1]).equals(Store.str(o, (String) kv[k]));
            }
            if (same) {
                st.remove(table, o);
                return false;
            }
        }
        JsonObject o = row(kv);
        o.addProperty("release_time", Store.now());
        st.insert(table, o);
        return true;
    }

    private boolean follows(String userId, String other) {
        for (JsonObject f : st.where("follows", "user_id", userId)) {
            if (other.equals(Store.str(f, "be_user_id"))) {
                return true;
            }
        }
        return false;
    }

    /** The post, or code 21 when it is gone. */
    private JsonObject post(int id) {
        JsonObject p = find("posts", "id", id);
        if (p == null) {
            throw new Req.Fail(21, "该动态已删除");
        }
        return p;
    }

    /** The original of a repost (an empty row when it was deleted); a post that is no repost itself. */
    private JsonObject original(JsonObject p) {
        if (Store.num(p, "transpond_id") == 0) {
            return p;
        }
        JsonObject o = find("posts", "id", Store.num(p, "transpond_id"));
        return o == null ? row("id", 0, "user_id", "", "content", "", "images", new JsonArray(), "site", "") : o;
    }

    private boolean isRead(JsonObject u, JsonObject p) {
        if (id(u).equals(Store.str(p, "user_id"))) {
            return true;
        }
        for (JsonObject r : st.where("reads", "user_id", id(u))) {
            if (Store.num(r, "post") == Store.num(p, "id")) {
                return true;
            }
        }
        return false;
    }

    private List<JsonObject> zans(int post, int comment) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject z : st.where("zans", "post", post)) {
            if (Store.num(z, "comment") == comment) {
                rows.add(z);
            }
        }
        return rows;
    }

    private int liked(JsonObject u, List<JsonObject> zans) {
        for (JsonObject z : zans) {
            if (id(u).equals(Store.str(z, "user_id"))) {
                return 1;
            }
        }
        return 0;
    }

    /** A post as the feed, the detail and the personal list show it, seen by u. */
    private JsonObject view(JsonObject u, JsonObject p) {
        JsonObject o = original(p);
        JsonObject v = brief(Store.str(p, "user_id"), "user_id");
        v.add("id", p.get("id"));
        v.add("release_time", p.get("release_time"));
        v.add("reason", p.get("reason"));
        for (String k : new String[] {"content", "images", "site"}) {
            v.add(k, o.get(k));
        }
        v.add("thumbs", o.get("images"));
        boolean repost = Store.num(p, "transpond_id") > 0;
        v.addProperty("istranspond", repost ? 1 : 0);
        v.addProperty("transpond_id", Store.num(p, "transpond_id"));
        v.addProperty("be_user_id", repost ? Store.str(o, "user_id") : "");
        v.addProperty("beNickname", repost ? Store.str(user(Store.str(o, "user_id")), "nickname") : "");
        List<JsonObject> zans = zans(Store.num(p, "id"), 0);
        v.addProperty("iszan", liked(u, zans));
        v.addProperty("zanCount", zans.size());
        v.addProperty("commentCount", st.where("comments", "post", p.get("id")).size());
        v.addProperty("transpondCount", st.where("posts", "transpond_id", p.get("id")).size());
        v.addProperty("isconcern", follows(id(u), Store.str(p, "user_id")) ? 1 : 0);
        v.addProperty("isread", isRead(u, p) ? 1 : 0);
        return v;
    }

    private List<JsonObject> views(JsonObject u, List<JsonObject> posts) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : posts) {
            rows.add(view(u, p));
        }
        return rows;
    }

    private JsonObject list(Req r, JsonObject u, JsonObject of) {
        return row("commentList", r.page(views(u, newest(st.where("posts", "user_id", id(of))))));
    }

    /** The personal page of o, seen by u. */
    private JsonObject page(JsonObject u, JsonObject o) {
        JsonObject s = settings(o);
        JsonObject info = brief(id(o), "user_id");
        for (String k : new String[] {"accid", "signature"}) {
            info.addProperty(k, Store.str(o, k));
        }
        info.addProperty("bgimage", Store.str(s, "bgimage"));
        info.addProperty("ismessagePay", Store.num(s, "ismessagePay"));
        info.addProperty("payMoney", money(s, "payMoney"));
        info.addProperty("isconcern", follows(id(u), id(o)) ? 1 : 0);
        info.addProperty("count", st.where("follows", "user_id", id(o)).size());
        info.addProperty("beCount", st.where("follows", "be_user_id", id(o)).size());
        return row("info", info);
    }

    /** A comment or reply as the comment list and the reply screen show it, seen by u. */
    private JsonObject comment(JsonObject u, JsonObject c) {
        JsonObject v = brief(Store.str(c, "user_id"), "user_id");
        v.add("id", c.get("post"));
        v.add("lid", c.get("lid"));
        v.add("content", c.get("content"));
        v.add("release_time", c.get("release_time"));
        List<JsonObject> zans = zans(Store.num(c, "post"), Store.num(c, "id"));
        v.addProperty("zan_num", zans.size());
        v.addProperty("iszan", liked(u, zans));
        v.addProperty("count", Store.num(c, "parent") == 0 ? st.where("comments", "lid", c.get("id")).size() - 1 : 0);
        return v;
    }

    /** The comment lid (a top comment) of post id. */
    private JsonObject top(Req r) {
        JsonObject c = find("comments", "id", r.i("lid"));
        if (c == null || Store.num(c, "parent") != 0 || Store.num(c, "post") != r.i("id")) {
            throw r.fail("评论不存在");
        }
        return c;
    }

    /** The reply pid under comment lid. */
    private JsonObject reply(Req r) {
        JsonObject c = find("comments", "id", r.i("pid"));
        if (c == null || Store.num(c, "parent") == 0 || Store.num(c, "lid") != r.i("lid")) {
            throw r.fail("回复不存在");
        }
        return c;
    }

    // ---- wallet ----

    /** The user's row of settings, made on first use. */
    private JsonObject settings(JsonObject u) {
        JsonObject s = find("settings", "user_id", id(u));
        return s != null ? s : st.insert("settings", row("user_id", id(u), "ismessagePay", 0, "payMoney", "0.00",
                "payPassword", "", "bgimage", "", "name", "", "bankCard", "", "openBank", ""));
    }

    /** The bound card as the screens show it: the bank and the card's last four digits. */
    private static JsonObject bank(JsonObject s) {
        String card = Store.str(s, "bankCard");
        return row("openBank", Store.str(s, "openBank"), "bankCard", card.substring(Math.max(0, card.length() - 4)));
    }

    private static BigDecimal money(JsonObject o, String key) {
        try {
            return new BigDecimal(Store.str(o, key).trim()).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO.setScale(2);
        }
    }

    private static BigDecimal amount(Req r, String key) {
        try {
            return new BigDecimal(r.s(key).trim()).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            throw r.fail("请输入正确的金额");
        }
    }

    private void password(Req r, JsonObject u) {
        String pwd = Store.str(settings(u), "payPassword");
        if (pwd.isEmpty()) {
            throw r.fail("请先设置支付密码");
        }
        if (!pwd.equals(r.s("payPassword"))) {
            throw r.fail("支付密码错误");
        }
    }

    /** The payee of a chat fee: another user whose fee is the amount sent. */
    private JsonObject fee(Req r, JsonObject u) {
        JsonObject to = other(r);
        if (id(u).equals(id(to))) {
            throw r.fail("不能向自己付费");
        }
        BigDecimal total = amount(r, "total_amount");
        if (total.signum() <= 0 || total.compareTo(money(settings(to), "payMoney")) != 0) {
            throw r.fail("支付金额与对方设置不符");
        }
        return to;
    }

    private JsonObject pay(JsonObject u, JsonObject to, BigDecimal total, String way, int paid) {
        long now = System.currentTimeMillis();
        return st.insert("payments", row("user_id", id(u), "be_user_id", id(to), "total_amount", total.toPlainString(),
                "way", way, "paid", paid, "pay_time", now / 1000, "out_trade_no", "P" + now));
    }

    /** Type 1 to the Alipay account, 2 to the bound card: at least 100, within the balance, pay password checked. */
    private JsonObject withdraw(Req r, int type) {
        JsonObject u = r.user();
        JsonObject s = settings(u);
        BigDecimal total = amount(r, "total_amount");
        String to = type == 1 ? Store.str(u, "alipay") : Store.str(s, "bankCard");
        if (to.isEmpty()) {
            throw r.fail(type == 1 ? "未绑定支付宝账号" : "请先绑定银行卡");
        }
        if (total.compareTo(new BigDecimal(100)) < 0) {
            throw r.fail("提现金额不能少于100元");
        }
        if (money(u, "overage").compareTo(total) < 0) {
            throw r.fail("输入金额超过余额");
        }
        password(r, u);
        u.addProperty("overage", money(u, "overage").subtract(total).toPlainString());
        long now = System.currentTimeMillis();
        st.insert("withdrawals", row("user_id", id(u), "type", type, "openBnak", type == 1 ? "支付宝" : Store.str(s, "openBank"),
                "total_amount", total.toPlainString(), "poundage", "0.00", "iswithdraw", 0, "pay_time", now / 1000, "out_biz_no", "W" + now));
        return Req.ok("提现申请已提交", null);
    }
}
