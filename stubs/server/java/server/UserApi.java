/*
 * Registers the account, profile, wallet, points, VIP, withdrawal, message and sign-in routes,
 * each a lambda that reads a Req and reads or changes the shared Store. Third-party payments only
 * create an order and return a payBean with fixed placeholder fields such as an "unsigned" sign:
 * this covers a VIP purchase with any payMethod other than "3", and every balance recharge. Only a
 * balance payment (payMethod "3") charges the user and calls paid, which completes the VIP at
 * once. Daily sign-in keeps per-user day strings in a TreeSet, and streak counts back from today,
 * or from yesterday if today is not signed yet.
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import server.StubServer.Fail;
import server.StubServer.H;
import server.StubServer.Out;
import server.StubServer.Whole;

/**
 * Stand-in for the app's backend, which can't be had here: accounts, codes, profile, wallet, points,
 * VIP, withdrawals, messages and sign-in, index images, company info, stories, uploads and feedback.
 * WeChat Pay and Alipay are billing services and are not rebuilt: their orders stay unpaid.
 */
class UserApi {
    private static final String[] PROFILE = {"gUserName", "gUserSex", "gUserAvatar", "gUserBirthday", "gUserAddress",
            "gUserIntroduction", "gUserSchool", "gUserProfession", "gUserEducation", "gUserGraduateTime",
            "gUserOccupationStatus", "gUserOccupation", "gUserLike", "gUserCompanyName", "gUserSpecialty",
            "gProvince", "gCity", "gArea"};

    static void register(Map<String, H> m, Store s) {
        m.put("user/sendCode", r -> {
            s.sendCode(r.need("phone"), r.need("type"));
            return new Out(null, "验证码已发送");
        });
        m.put("user/regisUser", r -> {
            String phone = r.need("gUserPhone");
            if (s.byPhone(phone) != null) throw new Fail("该手机号已注册");
            s.checkCode(phone, "1", r.s("code"));
            JSONObject u = s.newUser(phone);
            u.put("gUserPassword", r.need("gUserPassword"));
            if (r.s("gUserName") != null && !r.s("gUserName").isEmpty()) u.put("gUserName", r.s("gUserName"));
            u.put("gUserPhoneSource", r.s("gUserPhoneSource"));
            u.put("gUserAvatar", r.s("gUserAvatar"));
            return login(s, u);
        });
        m.put("user/loginUser", r -> {
            JSONObject u = s.byPhone(r.need("gUserPhone"));
            if (u == null || !r.need("gUserPassword").equals(u.getString("gUserPassword"))) throw new Fail("账号或密码错误");
            return login(s, u);
        });
        m.put("user/codeLogin", r -> {
            String phone = r.need("phone");
            s.checkCode(phone, "3", r.s("code"));
            JSONObject u = s.byPhone(phone);
            return login(s, u != null ? u : s.newUser(phone));
        });
        m.put("user/authorizedLogin", r -> {
            String phone = r.need("gUserPhone");
            s.checkCode(phone, "4", r.s("code"));
            JSONObject u = s.byPhone(phone);
            if (u == null) u = s.newUser(phone);
            u.put("gAuthorizeName", r.s("gAuthorizeName"));
            u.put("gAuthorizeInfo", r.s("gAuthorizeInfo"));
            return login(s, u);
        });
        m.put("user/forgetPassWord", r -> {
            JSONObject u = s.byPhone(r.need("phone"));
            if (u == null) throw new Fail("该手机号未注册");
            if (!r.need("passWord").equals(r.s("confirmPassWord"))) throw new Fail("两次密码不一致");
            s.checkCode(r.need("phone"), "2", r.s("code"));
            u.put("gUserPassword", r.s("passWord"));
            return new Out(null, "密码已重置");
        });
        m.put("user/levelOneSort", r -> {
            JSONArray a = new JSONArray();
            for (JSONObject st : s.list("stairs")) {
                if (st.getIntValue("G_SUPER") != 0) continue;
                JSONObject o = new JSONObject();
                o.put("gId", st.get("G_ID"));
                o.put("gName", st.get("G_NAME"));
                o.put("gImg", st.get("G_IMG"));
                o.put("gSuper", 0);
                o.put("gCreatetime", Store.now());
                o.put("gUpdatetime", Store.now());
                o.put("gVersion", 1);
                a.add(o);
            }
            return a;
        });
        m.put("user/updateUserInfo", r -> {
            JSONObject u = s.user(r.s("gId"));
            for (String k : PROFILE) if (r.s(k) != null) u.put(k, r.s(k));
            return new Out(null, "保存成功");
        });
        m.put("user/userInfo", r -> new Whole(s.view(s.user(r.s("userId")))));
        m.put("user/getVIP", r -> {
            JSONObject u = s.user(r.s("userId"));
            if (!s.isVip(u)) return null;
            JSONObject v = new JSONObject();
            v.put("gVipName", u.getString("vipName"));
            v.put("buyTime", u.getLongValue("vipBuy"));
            v.put("validityTime", u.getLongValue("vipEnd"));
            return v;
        });
        m.put("user/getBalance", r -> s.user(r.s("userId")).getDoubleValue("gUserMoney"));
        // data 0 = set, 1 = not set; the callers that test "1", "0", 0 or the code all agree with it
        m.put("user/isSetPayPwd", r -> {
            String pwd = s.user(r.s("userId")).getString("payPwd");
            return pwd == null || pwd.isEmpty() ? new Out(1, "请先设置支付密码") : new Out(0, "已设置支付密码");
        });
        m.put("user/forgetPayPwd", r -> {
            JSONObject u = s.byPhone(r.need("phone"));
            if (u == null) throw new Fail("该手机号未注册");
            String pwd = s.decrypt(r.need("payPwd"));
            if (!pwd.equals(s.decrypt(r.need("payPwdAgain")))) throw new Fail("两次密码不一致");
            s.checkCode(r.need("phone"), "2", r.s("code"));
            u.put("payPwd", pwd);
            return new Out(null, "设置成功");
        });
        m.put("user/updatePhone", r -> {
            JSONObject u = s.user(r.s("userId"));
            String phone = r.need("phone");
            if (!r.need("password").equals(u.getString("gUserPassword"))) throw new Fail("密码错误");
            if (s.byPhone(phone) != null) throw new Fail("该手机号已注册");
            s.checkCode(phone, "4", r.s("code"));
            u.put("gUserPhone", phone);
            return new Out(null, "修改成功");
        });
        m.put("user/updatePwd", r -> {
            JSONObject u = s.user(r.s("userId"));
            if (!r.need("oldPwd").equals(u.getString("gUserPassword"))) throw new Fail("原密码错误");
            if (!r.need("newPwd").equals(r.s("newPwdAgain"))) throw new Fail("两次密码不一致");
            u.put("gUserPassword", r.s("newPwd"));
            return new Out(null, "修改成功");
        });
        m.put("user/getBalanceRecord", r -> {
            int uid = s.user(r.s("userId")).getIntValue("gId");
            double in = 0, out = 0;
            JSONArray a = new JSONArray();
            for (JSONObject rec : s.records) {
                if (rec.getIntValue("gUserid") != uid || rec.getIntValue("gType") != 1) continue;
                a.add(rec);
                if (rec.getIntValue("gStatus") == 1) in += rec.getDoubleValue("gMoney");
                else out += rec.getDoubleValue("gMoney");
            }
            return new Whole(a).with("rollIn", in).with("rollOut", out);
        });

        m.put("index/selectIndexImage", r -> {
            JSONArray a = new JSONArray();
            for (JSONObject img : s.list("images")) if (img.getString("G_TYPE").equals(r.need("type"))) a.add(img);
            return a;
        });
        m.put("system/getCompanyInfo", r -> s.cat.getJSONObject("company"));
        m.put("studentStory/getList", r -> s.cat.getJSONArray("stories"));
        m.put("upload/photoImg", r -> {
            if (r.file == null) throw new Fail("请选择文件");
            String name = s.id() + (r.fileName != null && r.fileName.toLowerCase().endsWith(".png") ? ".png" : ".jpg");
            Files.write(new File(s.uploads, name).toPath(), r.file);
            return "files/" + name;
        });
        m.put("problem/insertFeedBack", r -> {
            JSONObject f = new JSONObject();
            f.put("gUserid", s.user(r.s("gUserid")).getIntValue("gId"));
            f.put("gContent", r.need("gContent"));
            f.put("gPhone", r.s("gPhone"));
            f.put("gType", r.i("gType"));
            f.put("gCreatetime", Store.now());
            s.feedback.add(f);
            return new Out(null, "提交成功");
        });

        m.put("vip/selectVipList", r -> s.cat.getJSONArray("vips"));
        m.put("vip/APPInsertVip", r -> {
            JSONObject u = s.user(r.s("userid"));
            JSONObject plan = null;
            for (JSONObject v : s.list("vips")) if (v.getString("gId").equals(r.need("vipid"))) plan = v;
            if (plan == null) throw new Fail("会员类型不存在");
            double price = plan.getDoubleValue("gVipMoney");
            if ("3".equals(r.s("payMethod"))) {
                s.checkPayPwd(u, s.decrypt(r.need("password")));
                s.charge(u, price, 0, "购买" + plan.getString("gVipName"));
            }
            JSONObject o = s.order(u, 2, plan.getString("gVipName"), plan.getString("gVipImg"), plan.getString("gId"), 0, price, price);
            if (!"3".equals(r.s("payMethod"))) return payBean(s, o);
            paid(o);
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(Math.max(Store.now(), u.getLongValue("vipEnd")));
            c.add(Calendar.MONTH, plan.getIntValue("months"));
            if (!s.isVip(u)) u.put("vipBuy", Store.now());
            u.put("vipEnd", c.getTimeInMillis());
            u.put("vipName", plan.getString("gVipName"));
            o.put("gValidityTime", c.getTimeInMillis());
            s.message(u, 6, "会员开通", "您已开通" + plan.getString("gVipName") + "，有效期至" + Store.day(c.getTimeInMillis()));
            return new Out(null, "购买成功");
        });
        m.put("payorder/balanceRecharge", r -> {
            JSONObject u = s.user(r.s("userId"));
            double money = r.d("payMoney");
            if (money <= 0) throw new Fail("请输入大于0的金额");
            return payBean(s, s.order(u, 3, "余额充值", "img/recharge.png", "", 0, money, money));
        });

        m.put("integerSet/getIntegral", r -> s.cat.getIntValue("rate"));
        m.put("integerSet/buyIntegral", r -> {
            JSONObject u = s.user(r.s("userId"));
            double money = r.d("payMoney");
            int points = r.i("integral");
            if (money <= 0 || points <= 0) throw new Fail("请输入兑换金额");
            s.checkPayPwd(u, s.decrypt(r.need("password")));
            s.charge(u, money, 0, "兑换积分");
            s.points(u, points, "余额兑换积分");
            s.message(u, 2, "积分到账", "兑换获得" + points + "积分");
            return new Out(null, "兑换成功");
        });
        m.put("integerSet/getIntegralList", r -> {
            JSONObject u = s.user(r.s("userId"));
            int type = r.i("type");
            JSONArray a = new JSONArray();
            for (JSONObject rec : s.records) {
                if (rec.getIntValue("gUserid") == u.getIntValue("gId") && rec.getIntValue("gType") == type) a.add(rec);
            }
            double total = type == 3 ? u.getIntValue("gUserGrow") : u.getDoubleValue("gUserIntegral");
            return new Whole(a).with("total", total).with("totalPage", 1).with("totalRecord", a.size());
        });

        m.put("withDraw/insertWithDraw", r -> {
            JSONObject u = s.user(r.s("gUserid"));
            double money = r.d("gMoney");
            if (money <= 0) throw new Fail("请输入提现金额");
            if (money > u.getDoubleValue("gUserMoney")) throw new Fail("余额不足");
            JSONObject w = new JSONObject();
            w.put("gId", s.id());
            w.put("gUserid", u.getIntValue("gId"));
            w.put("gMoney", money);
            w.put("gStatus", 1);
            w.put("gCreateTime", Store.now());
            w.put("gPredictDate", Store.now() + 3 * 24 * 3600 * 1000L);
            w.put("gAccountName", r.need("gAccountName"));
            w.put("gBankName", r.need("gBankName"));
            w.put("gAccountBank", r.need("gAccountBank"));
            w.put("gDealNo", "W" + w.getIntValue("gId"));
            s.withdrawals.add(w);
            u.put("gUserMoney", u.getDoubleValue("gUserMoney") - money);
            s.record(u, 1, 2, "提现", money, w.getIntValue("gId"));
            return new Out(w.getIntValue("gId"), "提交成功");
        });
        m.put("withDraw/getWithDrawDetail", r -> {
            for (JSONObject w : s.withdrawals) if (w.getString("gId").equals(r.need("id"))) return w;
            throw new Fail("提现记录不存在");
        });

        m.put("message/messageByGroup", r -> {
            int uid = s.user(r.s("userId")).getIntValue("gId");
            JSONArray a = new JSONArray();
            List<Integer> seen = new ArrayList<>();
            for (JSONObject msg : s.messages) {
                if (msg.getIntValue("gUserid") == uid && !seen.contains(msg.getIntValue("gType"))) {
                    seen.add(msg.getIntValue("gType"));
                    a.add(msg);
                }
            }
            return new Whole(a);
        });
        m.put("message/messageList", r -> {
            int uid = s.user(r.s("userId")).getIntValue("gId");
            List<Object> all = new ArrayList<>();
            for (JSONObject msg : s.messages) {
                if (msg.getIntValue("gUserid") == uid && (r.s("type") == null || msg.getString("gType").equals(r.s("type")))) all.add(msg);
            }
            return new Whole(page(all, r.i("pageNumber"), r.i("pageSize")));
        });
        m.put("message/deleteMessage", r -> {
            if (!s.messages.removeIf(msg -> msg.getString("gId").equals(r.s("mId")))) throw new Fail("消息不存在");
            return new Out(null, "删除成功");
        });
        m.put("message/isSign", r -> signs(s, s.user(r.s("userId"))).contains(Store.day(Store.now())) ? 1 : 0);
        m.put("message/dailySign", r -> {
            JSONObject u = s.user(r.s("userId"));
            if (!signs(s, u).add(Store.day(Store.now()))) throw new Fail("今天已经签到过了");
            int points = s.cat.getIntValue("signPoints");
            s.points(u, points, "每日签到");
            s.grow(u, 1, "每日签到");
            u.put("signPoints", u.getIntValue("signPoints") + points);
            s.message(u, 1, "签到成功", "已连续签到" + streak(signs(s, u)) + "天，获得" + points + "积分");
            return new Out(null, "签到成功");
        });
        m.put("message/signList", r -> {
            JSONObject u = s.user(r.s("userId"));
            JSONObject d = new JSONObject();
            d.put("signDays", streak(signs(s, u)));
            d.put("cumtrapz", u.getIntValue("signPoints"));
            d.put("signDayList", new ArrayList<>(signs(s, u)));
            return new Whole(d);
        });
    }

    static JSONObject login(Store s, JSONObject u) {
        u.put("gLoginTime", Store.now());
        return s.view(u);
    }

    /** The pay request for a third-party payment; billing is not rebuilt, so the order stays unpaid. */
    static JSONObject payBean(Store s, JSONObject order) {
        JSONObject p = new JSONObject();
        p.put("appid", "stand-in");
        p.put("partnerid", "stand-in");
        p.put("prepayid", "prepay" + order.getIntValue("gId"));
        p.put("package", "Sign=WXPay");
        p.put("noncestr", Long.toHexString(Store.now()));
        p.put("timestamp", Store.now() / 1000 + "");
        p.put("sign", "unsigned");
        p.put("orderId", order.getString("gId"));
        return p;
    }

    static void paid(JSONObject order) {
        order.put("gOrderStatus", 2);
        order.put("gPayTime", Store.now());
    }

    static List<Object> page(List<Object> all, int page, int size) {
        if (size <= 0) return all;
        int from = Math.max(0, (Math.max(page, 1) - 1) * size);
        return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + size));
    }

    private static TreeSet<String> signs(Store s, JSONObject u) {
        return s.signs.computeIfAbsent(u.getIntValue("gId"), k -> new TreeSet<>());
    }

    /** Consecutive days signed, ending today (or yesterday when today is not signed yet). */
    private static int streak(TreeSet<String> days) {
        long day = Store.now();
        if (!days.contains(Store.day(day))) day -= 24 * 3600 * 1000L;
        int n = 0;
        while (days.contains(Store.day(day))) {
            n++;
            day -= 24 * 3600 * 1000L;
        }
        return n;
    }
}
