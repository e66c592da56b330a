package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import server.StubServer.Fail;
import server.StubServer.H;
import server.StubServer.Out;
import server.StubServer.Req;
import server.StubServer.Whole;

/**
 * Stand-in for the app's backend, which can't be had here: categories, courses and lessons, systems
 * (occupations 1, knowledge systems 2, features 3), search, comments, questions, favourites and likes,
 * study records, course and system orders and their payment, and the order list.
 */
class CourseApi {
    private static final String[] STAGES = {"入门阶段", "初级阶段", "中级阶段", "高级阶段"};

    static void register(Map<String, H> m, Store s) {
        m.put("courseInfo/selectCourseOneStair", r -> children(s, "stairs", 0, false));
        m.put("courseInfo/selectCourseTwoStair", r -> children(s, "stairs", r.i("id"), true));
        m.put("courseInfo/selectFeatureCourseOneStair", r -> children(s, "featureStairs", 0, false));
        m.put("courseInfo/selectFeatureCourseTwoStair", r -> children(s, "featureStairs", r.i("id"), true));
        m.put("courseInfo/selectFeatureCourseSortList", r -> {
            JSONArray a = new JSONArray();
            for (JSONObject sys : systems(s, 3)) {
                if (r.s("three_stair_id") != null && sys.getIntValue("stair") != r.i("three_stair_id")) continue;
                JSONObject o = new JSONObject();
                o.put("sortid", sys.get("id"));
                o.put("G_TITLE", sys.get("title"));
                o.put("app_img", sys.get("img"));
                o.put("G_IMG", sys.get("img"));
                o.put("studyNums", learners(s, sys));
                o.put("moneys", sys.getIntValue("price"));
                o.put("discount", sys.getIntValue("discount"));
                o.put("mins", minutes(s, sys));
                o.put("courseNum", sys.getJSONArray("courses").size());
                o.put("type", 3);
                a.add(o);
            }
            return a;
        });
        m.put("courseInfo/selectBigSortList", r -> {
            JSONObject u = s.userOrNull(r.s("userid"));
            List<Object> all = new ArrayList<>();
            for (JSONObject sys : s.systems.values()) {
                boolean mine = u != null && s.bought.contains(u.getIntValue("gId") + ":s" + sys.getIntValue("id"));
                if (u != null ? mine : sys.getString("type").equals(r.s("type"))) all.add(occ(s, sys));
            }
            if (u != null && all.isEmpty()) throw new Fail("您还没有购买职业课程");
            return UserApi.page(all, r.i("pageNo"), r.i("pageSize"));
        });
        m.put("courseInfo/selectBigSortDetails", r -> {
            JSONObject sys = s.systems.get(r.i("professionid"));
            if (sys == null) throw new Fail("体系不存在");
            JSONObject u = s.userOrNull(r.s("userid"));
            JSONObject d = occ(s, sys);
            d.put("app_cover", sys.get("img"));
            d.put("currentPrice", sys.getIntValue("price"));
            d.put("originalPrice", sys.getIntValue("original"));
            d.put("discount", sys.getIntValue("discount"));
            d.put("vipzhekou", sys.getIntValue("vipDiscount"));
            d.put("isStudy", u != null && s.bought.contains(u.getIntValue("gId") + ":s" + sys.getIntValue("id")) ? 1 : 0);
            d.put("privilege", s.privilege(u, sys));
            List<JSONObject> list = courses(s, sys);
            JSONArray lists = new JSONArray();
            if (r.i("type") == 2) {
                for (int level = 1; level <= 4; level++) {
                    JSONObject stage = new JSONObject();
                    JSONArray cl = new JSONArray();
                    int mins = 0, studied = 0;
                    for (JSONObject c : list) {
                        if (c.getIntValue("difficulty") != level) continue;
                        cl.add(cg(s, c, u));
                        mins += c.getIntValue("minutes");
                        studied += studyNums(s, u, c) > 0 ? 1 : 0;
                    }
                    if (cl.isEmpty()) continue;
                    stage.put("title", STAGES[level - 1]);
                    stage.put("stage_content", sys.getString("title") + STAGES[level - 1] + "课程");
                    stage.put("catalogue", lists.size() + 1);
                    stage.put("mins", mins);
                    stage.put("courseNum", cl.size());
                    stage.put("studyNum", studied);
                    stage.put("courseList", cl);
                    lists.add(stage);
                }
            } else {
                for (JSONObject c : list) lists.add(cg(s, c, u).fluentPut("privilege", s.privilege(u, sys)));
            }
            d.put("lists", lists);
            return d;
        });
        m.put("courseInfo/selectJobList", r -> {
            JSONArray a = new JSONArray();
            for (JSONObject sys : systems(s, 1)) {
                JSONObject o = occ(s, sys);
                o.put("G_TYPE", 1);
                o.put("discount", sys.getIntValue("discount"));
                o.put("G_VERSION", 1);
                o.put("G_UPDATETIME", Store.now());
                a.add(o);
            }
            return a;
        });
        m.put("courseInfo/selectCourseSortList", r -> {
            List<Object> all = new ArrayList<>();
            for (JSONObject c : s.courses.values()) {
                JSONArray st = c.getJSONArray("stair");
                if (r.i("one_stair_id") > 0 && st.getIntValue(0) != r.i("one_stair_id")) continue;
                if (r.i("three_stair_id") > 0 && st.getIntValue(2) != r.i("three_stair_id")) continue;
                all.add(camel(s, c));
            }
            return UserApi.page(all, r.i("pageNo"), r.i("pageSize"));
        });
        m.put("courseInfo/selectTopSearch", r -> s.cat.getJSONArray("hotWords"));
        m.put("courseInfo/searchCourseAssociate", r -> {
            JSONArray a = new JSONArray();
            for (JSONObject c : s.courses.values()) {
                if (c.getString("name").contains(r.need("courseName"))) a.add(new JSONObject().fluentPut("G_COURSE_NAME", c.get("name")));
            }
            return a;
        });
        m.put("courseInfo/searchCourseandTeacher", r -> {
            JSONArray a = new JSONArray();
            for (JSONObject c : s.courses.values()) {
                JSONObject t = teacher(s, c);
                boolean hit = r.s("teacherid") != null ? t.getString("id").equals(r.s("teacherid"))
                        : c.getString("name").contains(r.need("content")) || t.getString("name").contains(r.s("content"));
                if (hit) a.add(camel(s, c));
            }
            return a;
        });
        m.put("courseInfo/getOtherCourseList", r -> {
            JSONArray a = new JSONArray();
            for (JSONObject o : s.list("others")) {
                if (!o.getString("gType").equals(r.need("type"))) continue;
                JSONObject v = (JSONObject) o.clone();
                v.put("gOpenTime", Store.now() + o.getLongValue("openHours") * 3600 * 1000L);
                v.put("gCreateTime", Store.now());
                v.put("gLink", "web/oc" + o.getIntValue("gId"));
                a.add(v);
            }
            return a;
        });
        m.put("courseInfo/selectCourseInfo", r -> detail(s, course(s, r.s("courseid")), s.userOrNull(r.s("userid"))));
        m.put("courseInfo/selectCourseCatalogList", r -> {
            JSONObject c = course(s, r.s("courseid"));
            JSONObject u = s.userOrNull(r.s("userid"));
            JSONArray a = new JSONArray();
            for (String id : c.getString("lessonIds").split(",")) a.add(lesson(s, s.lessons.get(Integer.parseInt(id)), u));
            return a;
        });
        m.put("courseInfo/selectCourseCommentList", r -> {
            int cid = course(s, r.s("courseid")).getIntValue("id");
            JSONArray a = new JSONArray();
            int[] counts = new int[4];
            for (JSONObject cm : s.comments) {
                if (cm.getIntValue("course") != cid) continue;
                int band = band(cm.getIntValue("G_LEVEL"));
                counts[0]++;
                counts[band]++;
                if (r.i("level") == 0 || r.i("level") == band) a.add(cm);
            }
            return new JSONObject().fluentPut("allNum", counts[0]).fluentPut("goodNum", counts[1])
                    .fluentPut("mediumNum", counts[2]).fluentPut("badNum", counts[3]).fluentPut("lists", a);
        });
        m.put("courseInfo/insertCourseComment", r -> {
            JSONObject c = course(s, r.s("course_id"));
            JSONObject u = s.userOrNull(r.s("sender_id"));
            int level = r.i("level");
            if (level < 1 || level > 5) throw new Fail("请选择评分");
            JSONObject cm = new JSONObject();
            cm.put("G_ID", s.id());
            cm.put("course", c.getIntValue("id"));
            cm.put("user", u == null ? 0 : u.getIntValue("gId"));
            cm.put("G_CONTENT", r.need("content"));
            cm.put("G_LEVEL", level);
            cm.put("G_CREATETIME", Store.now());
            cm.put("G_USER_NAME", u == null ? "" : u.getString("gUserName"));
            cm.put("G_USER_AVATAR", u == null ? "" : u.getString("gUserAvatar"));
            s.comments.add(0, cm);
            return new Out(null, "评价成功");
        });
        m.put("courseInfo/selectRecommendCourseList", r -> {
            JSONObject u = s.userOrNull(r.s("userid"));
            List<JSONObject> list = new ArrayList<>(s.courses.values());
            list.sort(Comparator.comparingInt(c -> -c.getIntValue("learners")));
            JSONArray a = new JSONArray();
            for (JSONObject c : list) if (!s.ownsCourse(u, c) && a.size() < 6) a.add(cg(s, c, u));
            return a;
        });
        m.put("courseInfo/selectMyCourse", r -> {
            JSONObject u = s.user(r.s("userid"));
            JSONArray a = new JSONArray();
            for (JSONObject c : s.courses.values()) {
                int done = studyNums(s, u, c);
                if (!s.hasAny(u, c) && done == 0) continue;
                JSONObject o = new JSONObject();
                o.put("G_ID", c.get("id"));
                o.put("G_USER_ID", u.get("gId"));
                o.put("G_GOODS_ID", c.getString("id"));
                o.put("G_COURSE_IMG", c.get("img"));
                o.put("G_COURSE_NAME", c.get("name"));
                o.put("G_COURSE_DIFFICUITY", c.get("difficulty"));
                o.put("G_LESSON_NUM", c.getJSONArray("lessons").size());
                o.put("G_RELATED_COURSE", c.get("lessonIds"));
                o.put("G_PAY_TIME", Store.now());
                o.put("G_VALIDITY_TIME", 0);
                o.put("G_CREATETIME", Store.now());
                o.put("studyNum", done);
                o.put("studyStatus", done == 0 ? "未学习" : done < c.getJSONArray("lessons").size() ? "学习中" : "已学完");
                a.add(o);
            }
            return UserApi.page(a, r.i("pageNo"), r.s("pageSize") == null ? 10 : r.i("pageSize"));
        });
        m.put("courseInfo/insertLessonStudy", r -> {
            JSONObject u = s.user(r.s("userid"));
            JSONObject l = lessonOf(s, r);
            s.studied.add(u.getIntValue("gId") + ":" + l.getIntValue("id"));
            s.recent.put(u.getIntValue("gId") + ":" + l.getIntValue("course"), l.getIntValue("id"));
            return null;
        });
        m.put("courseInfo/insertUserIntegral", r -> {
            JSONObject u = s.user(r.s("userid"));
            JSONObject l = lessonOf(s, r);
            if (s.studied.add("p" + u.getIntValue("gId") + ":" + l.getIntValue("id"))) {
                s.points(u, s.cat.getIntValue("studyPoints"), "学习" + l.getString("name"));
                s.grow(u, 1, "学习" + l.getString("name"));
            }
            return null;
        });

        m.put("courseInfo/sureOrder", r -> {
            JSONObject u = s.user(r.s("userid"));
            JSONObject c = course(s, r.s("courseid"));
            JSONObject d = new JSONObject(), all = detail(s, c, u);
            for (String k : new String[]{"G_ID", "G_COURSE_NAME", "G_COURSE_IMG", "G_COURSE_AIMS", "G_COUESR_CONTENT", "G_APPLIANCE",
                    "G_NAME", "G_RELATED_COURSE", "G_COURSE_LABEL", "G_COURSE_MONEY", "G_IS_FEE", "G_COURSE_INTEGEAL", "G_DISCOUNT"}) {
                d.put(k, all.get(k));
            }
            double[] p = coursePrice(s, c, u);
            d.put("purchase", (int) p[1]);
            d.put("vipMoney", p[2]);
            d.put("money", (int) Math.round(p[3]));
            d.put("isvip", s.isVip(u) ? 1 : 0);
            d.put("integral", u.getIntValue("gUserIntegral"));
            d.put("convertIntegral", (int) Math.round(p[3]));
            d.put("courseIntegral", s.isVip(u) ? 0 : Math.min(u.getIntValue("gUserIntegral"), c.getIntValue("integral")));
            return new JSONObject().fluentPut("courseDetails", d).fluentPut("lists", boughtLessons(s, u, c));
        });
        m.put("courseInfo/singleSureOrder", r -> {
            JSONObject u = s.user(r.s("userid"));
            JSONObject l = s.lessons.get(r.i("lessonid"));
            if (l == null) throw new Fail("课时不存在");
            double[] p = lessonPrice(s, l, u);
            return new JSONObject().fluentPut("money", (int) p[0]).fluentPut("actuallyMoney", (int) Math.round(p[3]))
                    .fluentPut("vipMoney", p[2]).fluentPut("vipDiscount", s.courses.get(l.getIntValue("course")).getIntValue("label"))
                    .fluentPut("integral", u.getIntValue("gUserIntegral")).fluentPut("convertIntegral", (int) Math.round(p[3]))
                    .fluentPut("isvip", s.isVip(u) ? 1 : 0);
        });
        m.put("courseInfo/surePay", r -> {
            JSONObject u = s.user(r.s("gUserId"));
            JSONObject c = course(s, r.s("gCourseId"));
            String goods = r.s("gGoodsId") == null || r.s("gGoodsId").trim().isEmpty() ? c.getString("lessonIds") : r.s("gGoodsId").trim();
            double total = 0, pay;
            if (goods.contains(",")) {
                double[] p = coursePrice(s, c, u);
                total = c.getIntValue("money");
                pay = Math.round(p[3]);
            } else {
                JSONObject l = s.lessons.get(Integer.parseInt(goods));
                if (l == null || l.getIntValue("course") != c.getIntValue("id")) throw new Fail("课时不存在");
                double[] p = lessonPrice(s, l, u);
                total = p[0];
                pay = Math.round(p[3]);
            }
            return s.order(u, 1, c.getString("name"), c.getString("img"), goods, c.getIntValue("id"), total, pay).getString("gId");
        });
        m.put("courseInfo/systemSureOrder", r -> {
            JSONObject u = s.user(r.s("userid"));
            JSONObject sys = s.systems.get(r.i("professionid"));
            if (sys == null) throw new Fail("体系不存在");
            double[] p = systemPrice(s, sys, u);
            JSONArray lists = new JSONArray();
            for (JSONObject c : courses(s, sys)) lists.addAll(boughtLessons(s, u, c));
            return new JSONObject().fluentPut("G_TITLE", sys.get("title")).fluentPut("G_IMG", sys.get("img"))
                    .fluentPut("job_image", sys.get("img")).fluentPut("purchase", (int) p[1])
                    .fluentPut("currentPrice", (int) Math.round(p[3])).fluentPut("originalPrice", sys.getIntValue("original"))
                    .fluentPut("discount", sys.getIntValue("discount")).fluentPut("vipDiscount", sys.getIntValue("vipDiscount"))
                    .fluentPut("isvip", s.isVip(u) ? 1 : 0).fluentPut("vipMoney", (int) Math.round(p[2]))
                    .fluentPut("integral", u.getIntValue("gUserIntegral")).fluentPut("convertIntegral", (int) Math.round(p[3]))
                    .fluentPut("lists", lists);
        });
        m.put("courseInfo/systemSurePay", r -> {
            JSONObject u = s.user(r.s("gUserId"));
            JSONObject sys = s.systems.get(r.i("gGoodsId"));
            if (sys == null) throw new Fail("体系不存在");
            boolean free = s.privilege(u, sys) == 1;
            double pay = free ? 0 : Math.round(systemPrice(s, sys, u)[3]);
            JSONObject o = s.order(u, 1, sys.getString("title"), sys.getString("img"), sys.getString("id"), 0, free ? 0 : sys.getIntValue("original"), pay);
            o.put("system", sys.getIntValue("id"));
            return o.getString("gId");
        });
        H pay = r -> {
            JSONObject u = s.user(r.s("userid"));
            JSONObject o = s.order(r.s("orderid"));
            if (o.getIntValue("gUserId") != u.getIntValue("gId") || o.getIntValue("gOrderType") != 1) throw new Fail("订单不存在");
            if (o.getIntValue("gOrderStatus") != 1) throw new Fail("订单已支付");
            String type = r.need("type");
            if (!type.equals("3") && !type.equals("4")) return new Out(UserApi.payBean(s, o), "待支付");
            s.checkPayPwd(u, type.equals("3") ? r.need("password") : s.decrypt(r.need("password")));
            int points = r.i("integral");
            double money = Math.max(0, o.getDoubleValue("gOrderPayMoney") - points / (double) s.cat.getIntValue("rate"));
            s.charge(u, money, points, "购买" + o.getString("gGoodsName"));
            if (o.containsKey("system")) {
                JSONObject sys = s.systems.get(o.getIntValue("system"));
                s.bought.add(u.getIntValue("gId") + ":s" + sys.getIntValue("id"));
                for (JSONObject c : courses(s, sys)) s.grantCourse(u, c);
            } else {
                for (String l : o.getString("gGoodsId").split(",")) s.bought.add(u.getIntValue("gId") + ":" + l.trim());
            }
            UserApi.paid(o);
            if ((int) money > 0) s.points(u, (int) money, "购买" + o.getString("gGoodsName"));
            s.message(u, 3, "购买成功", "您已成功购买" + o.getString("gGoodsName"));
            return new Out(null, "支付成功");
        };
        m.put("courseInfo/AppCoursePay", pay);
        m.put("courseInfo/PcCoursePay", pay);

        m.put("course/myOrderInfo", r -> {
            int uid = s.user(r.s("userId")).getIntValue("gId");
            List<Object> all = new ArrayList<>();
            for (JSONObject o : s.orders) {
                if (o.getIntValue("gUserId") == uid && (r.s("type") == null || o.getString("gOrderType").equals(r.s("type")))) all.add(o);
            }
            int size = Math.max(1, r.i("pageSize"));
            return new Whole(UserApi.page(all, r.i("pageNumber"), r.i("pageSize")))
                    .with("totalPage", (all.size() + size - 1) / size).with("totalRecord", all.size());
        });
        m.put("course/deleteOrCancel", r -> {
            JSONObject o = s.order(r.s("gId"));
            s.orders.remove(o);
            return new Out(null, o.getIntValue("gOrderStatus") == 1 ? "订单已取消" : "订单已删除");
        });

        m.put("courseLike/coursePraise", r -> {
            JSONObject u = s.user(r.s("userId"));
            String key = u.getIntValue("gId") + ":" + course(s, r.s("courseId")).getIntValue("id");
            if ("2".equals(r.s("type"))) {
                s.favourites.remove(key);
                return new Out(null, "已取消收藏");
            }
            s.favourites.add(key);
            return new Out(null, "收藏成功");
        });
        m.put("courseLike/likeCourse", r -> {
            s.likes.add(s.user(r.s("userId")).getIntValue("gId") + ":" + course(s, r.s("courseId")).getIntValue("id"));
            return new Out(null, "点赞成功");
        });
        m.put("courseLike/cancelCourseLike", r -> {
            s.likes.remove(s.user(r.s("userId")).getIntValue("gId") + ":" + course(s, r.s("courseId")).getIntValue("id"));
            return new Out(null, "已取消点赞");
        });
        m.put("courseLike/courseLikeList", r -> {
            int uid = s.user(r.s("userId")).getIntValue("gId");
            List<Object> all = new ArrayList<>();
            for (JSONObject c : s.courses.values()) {
                if (s.favourites.contains(uid + ":" + c.getIntValue("id"))) all.add(camel(s, c).fluentPut("courseId", c.get("id")));
            }
            return new Whole(UserApi.page(all, r.i("pageNumber"), r.i("pageSize")));
        });

        m.put("problem/selectProblemList", r -> {
            int cid = course(s, r.s("courseid")).getIntValue("id");
            JSONArray a = new JSONArray();
            for (JSONObject q : s.questions) if (q.getIntValue("G_COURSE_ID") == cid) a.add(q);
            return a;
        });
        m.put("problem/insertSelective", r -> {
            JSONObject u = s.user(r.s("gUserId"));
            JSONObject c = course(s, r.s("gCourseId"));
            JSONObject q = new JSONObject();
            q.put("G_ID", s.id());
            q.put("G_COURSE_ID", c.getIntValue("id"));
            q.put("G_USER_ID", u.getIntValue("gId"));
            q.put("G_USER_NAME", u.getString("gUserName"));
            q.put("G_USER_AVATAR", u.getString("gUserAvatar"));
            q.put("G_USER_SEX", u.getString("gUserSex"));
            q.put("G_PUT_CONTENT", r.need("gPutContent"));
            q.put("G_CREATETIME", Store.now());
            q.put("G_VERSION", 1);
            q.put("G_NAME", "");
            q.put("G_REPLY_CONTENT", "");
            s.questions.add(0, q);
            return new Out(null, "提问成功");
        });
        m.put("problem/getMyProblem", r -> {
            int uid = s.user(r.s("userId")).getIntValue("gId");
            JSONArray a = new JSONArray();
            for (JSONObject q : s.questions) {
                boolean answered = !q.getString("G_NAME").isEmpty();
                if (q.getIntValue("G_USER_ID") != uid || "1".equals(r.s("type")) && !answered || "2".equals(r.s("type")) && answered) continue;
                JSONObject c = s.courses.get(q.getIntValue("G_COURSE_ID"));
                JSONObject o = (JSONObject) q.clone();
                o.put("gId", q.get("G_ID"));
                o.put("gPutContent", q.get("G_PUT_CONTENT"));
                o.put("gCreatetime", q.get("G_CREATETIME"));
                o.put("courseName", c.get("name"));
                o.put("courseId", c.get("id"));
                o.put("picture", c.get("img"));
                a.add(o);
            }
            return new Whole(a);
        });
        m.put("problem/deleteProblem", r -> {
            if (!s.questions.removeIf(q -> q.getString("G_ID").equals(r.s("id")))) throw new Fail("问题不存在");
            return new Out(null, "删除成功");
        });
    }

    // ---- catalogue shapes ----

    private static JSONArray children(Store s, String key, int parent, boolean withThree) {
        JSONArray a = new JSONArray();
        for (JSONObject st : s.list(key)) {
            if (st.getIntValue("G_SUPER") != parent) continue;
            JSONObject o = (JSONObject) st.clone();
            o.put("G_CREATETIME", Store.now());
            if (withThree) {
                JSONArray three = children(s, key, st.getIntValue("G_ID"), false);
                o.put("threeLevel", three.isEmpty() ? null : three);
            }
            a.add(o);
        }
        return a;
    }

    private static JSONObject course(Store s, String id) {
        JSONObject c = id == null ? null : s.courses.get((int) Double.parseDouble(id.trim()));
        if (c == null) throw new Fail("课程不存在");
        return c;
    }

    private static JSONObject lessonOf(Store s, Req r) {
        JSONObject l = s.lessons.get(r.i("lessonid"));
        if (l == null || l.getIntValue("course") != r.i("courseid")) throw new Fail("课时不存在");
        return l;
    }

    private static JSONObject teacher(Store s, JSONObject c) {
        for (JSONObject t : s.list("teachers")) if (t.getIntValue("id") == c.getIntValue("teacher")) return t;
        throw new Fail("讲师不存在");
    }

    private static String stairName(Store s, int id) {
        JSONObject st = s.stairs.get(id);
        return st == null ? "" : st.getString("G_NAME");
    }

    private static List<JSONObject> systems(Store s, int type) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject sys : s.list("systems")) if (sys.getIntValue("type") == type) out.add(sys);
        return out;
    }

    private static List<JSONObject> courses(Store s, JSONObject sys) {
        List<JSONObject> out = new ArrayList<>();
        for (Object id : sys.getJSONArray("courses")) out.add(s.courses.get((Integer) id));
        out.sort(Comparator.comparingInt(c -> c.getIntValue("difficulty")));
        return out;
    }

    private static int learners(Store s, JSONObject sys) {
        int n = 0;
        for (JSONObject c : courses(s, sys)) n = Math.max(n, c.getIntValue("learners"));
        return n;
    }

    private static int minutes(Store s, JSONObject sys) {
        int n = 0;
        for (JSONObject c : courses(s, sys)) n += c.getIntValue("minutes");
        return n;
    }

    /** A system as OCC (home.OccupationBean), also the base of its detail. */
    private static JSONObject occ(Store s, JSONObject sys) {
        JSONObject o = new JSONObject();
        o.put("G_ID", sys.get("id"));
        o.put("G_TITLE", sys.get("title"));
        o.put("app_img", sys.get("img"));
        o.put("G_IMG", sys.get("img"));
        o.put("job_image", sys.get("img"));
        o.put("G_CONTENT", sys.get("content"));
        o.put("content", sys.get("intro"));
        o.put("courseNum", sys.getJSONArray("courses").size());
        o.put("G_CREATETIME", Store.now());
        return o;
    }

    /** A course as ClassBean (camel case). */
    private static JSONObject camel(Store s, JSONObject c) {
        JSONObject o = new JSONObject();
        JSONArray st = c.getJSONArray("stair");
        o.put("gId", c.get("id"));
        o.put("gCourseName", c.get("name"));
        o.put("gCourseImg", c.get("img"));
        o.put("gCourseAims", c.get("aims"));
        o.put("gAppliance", c.get("appliance"));
        o.put("gPreferenMode", c.get("mode"));
        o.put("gCouesrContent", c.get("content"));
        o.put("gRelatedCourse", c.get("lessonIds"));
        o.put("gCourseScore", c.get("score"));
        o.put("gLeamNum", c.get("learners"));
        o.put("gLessonNum", c.getJSONArray("lessons").size());
        o.put("gCourseTotalDuration", c.get("minutes"));
        o.put("gIsFee", c.get("fee"));
        o.put("gCourseMoney", c.get("money"));
        o.put("gCourseIntegeal", c.get("integral"));
        o.put("gDiscount", c.get("discount"));
        o.put("gCourseDifficuity", c.get("difficulty"));
        o.put("gCourseLabel", c.get("label"));
        o.put("gCourseTypeId", st.get(2));
        o.put("gCourseSuperTypeId", st.get(1));
        o.put("gCouserSortId", st.get(2));
        o.put("gTeacherId", c.get("teacher"));
        o.put("one_stair_id", st.get(0));
        o.put("two_stair_id", st.get(1));
        o.put("teacherName", teacher(s, c).get("name"));
        o.put("gCreatetime", Store.now());
        return o;
    }

    /** A course with the G_ keys that the detail, system and recommendation lists share. */
    private static JSONObject cg(Store s, JSONObject c, JSONObject u) {
        JSONObject o = new JSONObject();
        JSONArray st = c.getJSONArray("stair");
        int id = c.getIntValue("id");
        o.put("G_ID", id);
        o.put("G_COURSE_NAME", c.get("name"));
        o.put("G_COURSE_IMG", c.get("img"));
        o.put("G_IMG", c.get("img"));
        o.put("job_image", c.get("img"));
        o.put("G_COURSE_AIMS", c.get("aims"));
        o.put("G_TITLE", c.get("name"));
        o.put("G_CONTENT", c.get("content"));
        o.put("content", c.get("aims"));
        o.put("G_COUESR_CONTENT", c.get("content"));
        o.put("G_APPLIANCE", c.get("appliance"));
        o.put("G_RELATED_COURSE", c.get("lessonIds"));
        o.put("G_COURSE_MONEY", c.get("money"));
        o.put("G_COURSE_INTEGEAL", c.get("integral"));
        o.put("G_IS_FEE", c.get("fee"));
        o.put("G_COURSE_SCORE", c.get("score"));
        o.put("G_LEAM_NUM", c.get("learners"));
        o.put("G_LESSON_NUM", c.getJSONArray("lessons").size());
        o.put("G_COURSE_TOTAL_DURATION", c.get("minutes"));
        o.put("G_COURSE_DIFFICUITY", c.get("difficulty"));
        o.put("G_COURSE_TYPE_ID", st.get(2));
        o.put("G_COUSER_SORT_ID", st.get(2));
        o.put("G_DISCOUNT", c.get("discount"));
        o.put("discount", c.get("discount"));
        o.put("G_COURSE_LABEL", c.get("label"));
        o.put("G_COURSE_VIP_DISCOUNT", c.get("label"));
        o.put("G_TYPE", 1);
        o.put("is_share", 0);
        o.put("one_stair_id", st.get(0));
        o.put("two_stair_id", st.get(1));
        o.put("teacher_name", teacher(s, c).get("name"));
        o.put("G_NAME", teacher(s, c).get("name"));
        o.put("likeNum", likeNum(s, id));
        o.put("isLike", u != null && s.likes.contains(u.getIntValue("gId") + ":" + id) ? 1 : 0);
        o.put("G_CREATETIME", Store.now());
        return o;
    }

    private static int likeNum(Store s, int courseId) {
        int n = 0;
        for (String k : s.likes) if (k.endsWith(":" + courseId)) n++;
        return n;
    }

    private static int studyNums(Store s, JSONObject u, JSONObject c) {
        if (u == null) return 0;
        int n = 0;
        for (String l : c.getString("lessonIds").split(",")) if (s.studied.contains(u.getIntValue("gId") + ":" + l)) n++;
        return n;
    }

    /** The course detail D with the flags of the user (or a guest). */
    private static JSONObject detail(Store s, JSONObject c, JSONObject u) {
        JSONObject d = cg(s, c, u);
        JSONObject t = teacher(s, c);
        JSONArray st = c.getJSONArray("stair");
        int uid = u == null ? 0 : u.getIntValue("gId");
        int id = c.getIntValue("id");
        d.put("G_LABLE", c.getIntValue("label") > 0 ? "VIP" : "");
        d.put("oneLevel", stairName(s, st.getIntValue(0)));
        d.put("twoLevel", stairName(s, st.getIntValue(1)));
        d.put("threeLevel", stairName(s, st.getIntValue(2)));
        d.put("G_PREFEREN_MODE", c.get("mode"));
        d.put("G_CONTENT", t.get("content"));
        d.put("G_TEACHERID", t.get("id"));
        d.put("G_AGE", t.get("age"));
        d.put("G_NAME", t.get("name"));
        d.put("G_IMG", t.get("img"));
        d.put("G_SPECIA", t.get("specia"));
        int done = studyNums(s, u, c);
        d.put("studyNums", done);
        d.put("get_integral", done * s.cat.getIntValue("studyPoints"));
        Integer recent = s.recent.get(uid + ":" + id);
        d.put("recentlyPlayed", recent == null ? 0 : recent);
        d.put("isvip", s.isVip(u) ? 1 : 0);
        boolean commented = false;
        for (JSONObject cm : s.comments) commented |= uid > 0 && cm.getIntValue("user") == uid && cm.getIntValue("course") == id;
        d.put("isComment", commented ? 1 : 0);
        d.put("isStudy", s.ownsCourse(u, c) ? 1 : 0);
        d.put("isPayLesson", u != null && s.hasAny(u, c) ? 1 : 0);
        d.put("isCollect", s.favourites.contains(uid + ":" + id) ? 1 : 0);
        return d;
    }

    /** A lesson L, with is_buy and is_study for the user (or a guest). */
    private static JSONObject lesson(Store s, JSONObject l, JSONObject u) {
        JSONObject c = s.courses.get(l.getIntValue("course"));
        JSONObject t = teacher(s, c);
        int id = l.getIntValue("id");
        String video = "video/" + id + ".mp4";
        JSONObject o = new JSONObject();
        o.put("G_ID", id);
        o.put("G_LESSON_NAME", l.get("name"));
        o.put("G_LESSON_PATH", video);
        o.put("high_definition", video);
        o.put("standard_definition", video);
        o.put("G_LESSON_TRY_PATH", video);
        o.put("G_LESSON_IS_FEE", l.get("fee"));
        o.put("G_LESSON_MONEY", l.getString("money"));
        o.put("G_LESSON_INTEGEAL", c.get("integral"));
        o.put("is_buy", l.getIntValue("fee") == 2 || s.ownsLesson(u, id) ? "已购买" : "未购买");
        o.put("is_study", u != null && s.studied.contains(u.getIntValue("gId") + ":" + id) ? 1 : 0);
        o.put("G_LESSON_CATALOG", "第" + (id % 100) + "节");
        o.put("G_LESSON_DURATION", l.getString("min") + ":00");
        o.put("G_CREATETIME", Store.now());
        o.put("G_UPDATETIME", Store.now());
        o.put("get_integral", s.cat.getString("studyPoints"));
        o.put("teacher_id", t.get("id"));
        o.put("G_NAME", t.get("name"));
        o.put("G_IMG", t.get("img"));
        o.put("G_SPECIA", t.get("specia"));
        o.put("G_CONTENT", t.get("content"));
        return o;
    }

    private static JSONArray boughtLessons(Store s, JSONObject u, JSONObject c) {
        JSONArray a = new JSONArray();
        int total = 0;
        for (String id : c.getString("lessonIds").split(",")) {
            JSONObject l = s.lessons.get(Integer.parseInt(id));
            if (l.getIntValue("fee") != 1 || !s.ownsLesson(u, l.getIntValue("id"))) continue;
            total += l.getIntValue("money");
            a.add(new JSONObject().fluentPut("G_ID", l.get("id")).fluentPut("G_LESSON_NAME", l.get("name"))
                    .fluentPut("G_LESSON_MONEY", l.get("money")).fluentPut("G_LESSON_INTEGEAL", c.get("integral"))
                    .fluentPut("TOTAL_MONEY", total).fluentPut("G_LESSON_CATALOG", "第" + (l.getIntValue("id") % 100) + "节")
                    .fluentPut("G_LESSON_TRY_PATH", "video/" + id + ".mp4").fluentPut("G_LESSON_PATH", "video/" + id + ".mp4"));
        }
        return a;
    }

    // ---- prices: {list price, already paid, VIP saving, to pay} ----

    private static double[] price(double list, double purchase, int vipDiscount, JSONObject u, Store s) {
        double rest = Math.max(0, list - purchase);
        double vipMoney = vipDiscount > 0 && vipDiscount < 100 ? rest * (100 - vipDiscount) / 100 : 0;
        return new double[]{list, Math.min(list, purchase), vipMoney, rest - (s.isVip(u) ? vipMoney : 0)};
    }

    private static int discounted(int money, int discount) {
        return discount > 0 && discount < 100 ? money * discount / 100 : money;
    }

    private static double[] coursePrice(Store s, JSONObject c, JSONObject u) {
        int paid = 0;
        for (Object l : boughtLessons(s, u, c)) paid += ((JSONObject) l).getIntValue("G_LESSON_MONEY");
        return price(discounted(c.getIntValue("money"), c.getIntValue("discount")), paid, c.getIntValue("label"), u, s);
    }

    private static double[] lessonPrice(Store s, JSONObject l, JSONObject u) {
        if (s.ownsLesson(u, l.getIntValue("id")) || l.getIntValue("fee") != 1) throw new Fail("该课时无需购买");
        return price(l.getIntValue("money"), 0, s.courses.get(l.getIntValue("course")).getIntValue("label"), u, s);
    }

    private static double[] systemPrice(Store s, JSONObject sys, JSONObject u) {
        int paid = 0;
        for (JSONObject c : courses(s, sys)) for (Object l : boughtLessons(s, u, c)) paid += ((JSONObject) l).getIntValue("G_LESSON_MONEY");
        return price(sys.getIntValue("price"), paid, sys.getIntValue("vipDiscount"), u, s);
    }

    private static int band(int level) {
        return level >= 4 ? 1 : level == 3 ? 2 : 3;
    }
}
