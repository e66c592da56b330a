/*
 * Maps each server endpoint to a static method that builds the request parameters and hands them
 * to the shared HttpUtils instance. Most calls post form fields from a String map, a few post a
 * JSON object, photoImg sends a multipart file, and codeLogin, levelOneSet, studentStory and
 * getOtherCourseList use GET. Every URL is the configurable server root plus controller/ and an
 * endpoint path, except transcoding, which hangs directly off the root. Callers supply an OkGo
 * tag, which is attached to the request so it can be grouped or cancelled by that tag, and an
 * OnCallBack that receives the parsed result.
 */
package com.bradarel.hqsm_android.other.utils;

import android.support.v4.util.ArrayMap;

import com.alibaba.fastjson.JSONObject;
import com.bradarel.hqsm_android.MyApplication;
import com.bradarel.hqsm_android.other.AppState;

import java.io.File;
import java.util.Map;

/**
 * 管理类
 */

public class ApiManager {
    /**
     * The server root comes from the hqsm.server system property, with a built-in default; it must
     * end in a slash because endpoint paths are appended to it directly.
     */
    private static final String IP = System.getProperty("hqsm.server", "http://203.0.113.1:8899/");
    /**
     * Prefix for every endpoint in this class except transcoding.
     */
    private static final String BaseUrl = IP + "controller/";

    /**
     * Multipart upload with no cache mode set; HttpUtils names the form part after the file's own
     * name.
     */
    public static void photoImg(File file, Object tag, HttpUtils.OnCallBack back) {
        HttpUtils.getInstance().upLoad(BaseUrl + "upload/photoImg", file, tag, back);
    }

    public static void sendCode(String phone, String type, Object tag, HttpUtils.OnCallBack<String> onCallBack) {
        Map<String, String> map = new ArrayMap<>();
        map.put("phone", phone);
        map.put("type", type);
        // The raw (Map) cast lets a Map<String, String> pass where HttpUtils expects Map<String,
        // Object>; the same cast recurs throughout this class.
        HttpUtils.getInstance().post(BaseUrl + "user/sendCode", (Map) map, tag, onCallBack);
    }

    public static void regist(JSONObject jsonObject, Object tag, HttpUtils.OnCallBack<String> onCallBack) {
        // The caller builds the whole JSON body, which is posted as is.
        HttpUtils.getInstance().post(BaseUrl + "user/regisUser", jsonObject, tag, onCallBack);
    }

    public static void pwdLogin(String userName, String pwd, Object tag, HttpUtils.OnCallBack onCallBack) {
        JSONObject jsonObject = new JSONObject();
        // Credentials travel as a JSON body under the gUserPhone and gUserPassword keys.
        jsonObject.put("gUserPhone", userName);
        jsonObject.put("gUserPassword", pwd);
        HttpUtils.getInstance().post(BaseUrl + "user/loginUser", jsonObject, tag, onCallBack);
    }

    public static void codeLogin(String phone, String code, Object tag, HttpUtils.OnCallBack onCallBack) {
        Map<String, String> params = new ArrayMap<>();
        params.put("phone", phone);
        params.put("code", code);
        // GET sends phone and code as query parameters rather than a body.
        HttpUtils.getInstance().get(BaseUrl + "user/codeLogin", (Map) params, tag, onCallBack);
    }

    //选择首页图片
    public static void selectIndexImage(String type, Object tag, HttpUtils.OnCallBack onCallBack) {
        Map<String, String> map = new ArrayMap<>();
        map.put("type", type);
        // type must not be null, since equals is called on it; for type 3 or 11 the request also
        // carries version=2, while any other type sends type alone.
        if (type.equals("3") || type.equals("11")) {
            map.put("version", "2");
        }
        HttpUtils.getInstance().post(BaseUrl + "index/selectIndexImage", (Map) map, tag, onCallBack);
    }

    //绑定手机
    public static void bindPhone(JSONObject jsonObject, Object tag, HttpUtils.OnCallBack onCallBack) {
        // Like forgetPwd below, the caller supplies the complete JSON body.
        HttpUtils.getInstance().post(BaseUrl + "user/authorizedLogin", jsonObject, tag, onCallBack);
    }

    //忘记密码
    public static void forgetPwd(JSONObject jsonObject, Object tag, HttpUtils.OnCallBack onCallBack) {
        HttpUtils.getInstance().post(BaseUrl + "user/forgetPassWord", jsonObject, tag, onCallBack);
    }

    //兴趣标签一级分类接口
    public static void levelOneSet(Object tag, HttpUtils.OnCallBack onCallBack) {
        // The null map makes HttpUtils add no query parameters.
        HttpUtils.getInstance().get(BaseUrl + "user/levelOneSort", null, tag, onCallBack);
    }

    //选择职业
    public static void selectOcc(Object tag, HttpUtils.OnCallBack onCallBack) {
        // With a bare null, Java picks the JSONObject overload of post, because fastjson's
        // JSONObject implements Map and is the more specific type, so this posts an empty JSON
        // body.
        HttpUtils.getInstance().post(BaseUrl + "courseInfo/selectJobList", null, tag, onCallBack);
    }

    //保存兴趣
    public static void saveLevel(String userId, String interest, Object tag, HttpUtils.OnCallBack onCallBack) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("gId", userId);
        jsonObject.put("gUserLike", interest);
        // Interests are saved through the general user update endpoint, keyed by the user id in
        // gId.
        HttpUtils.getInstance().post(BaseUrl + "user/updateUserInfo", jsonObject, tag, onCallBack);
    }

    //精品课程一级分类接口
    public static void selectCourseOneStair(Object tag, HttpUtils.OnCallBack onCallBack) {
        // Same null overload choice as selectOcc: an empty JSON body is posted.
        HttpUtils.getInstance().post(BaseUrl + "courseInfo/selectCourseOneStair", null, tag, onCallBack);
    }

    //精选课种分类列表
    public static void selectFeatureCourseSoreList(Map<String, String> map, Object tag, HttpUtils.OnCallBack onCallBack) {
        // The caller fills the form map and it is forwarded unchanged, as in the other map-taking
        // methods.
        HttpUtils.getInstance().post(BaseUrl + "courseInfo/selectFeatureCourseSortList", (Map) map, tag, onCallBack);
    }

    //精品课程一级分类接口
    public static void selectBigSortList(Map<String, String> map, Object tag, HttpUtils.OnCallBack onCallBack) {
        HttpUtils.getInstance().post(BaseUrl + "courseInfo/selectBigSortList", (Map) map, tag, onCallBack);
    }

    //精品课种分类列表
    public static void selectCourseSortList(Map<String, String> map, Object tag, HttpUtils.OnCallBack onCallBack) {
        HttpUtils.getInstance().post(BaseUrl + "courseInfo/selectCourseSortList", (Map) map, tag, onCallBack);
    }

    //普通课程详情
    public static void selectCourseInfo(int courseid, int userid, Object tag, HttpUtils.OnCallBack onCallBack) {
        Map<String, String> map = new ArrayMap<>();
        map.put("courseid", courseid + "");
        // userid is sent only while logged in; a guest call with userid 7 sends courseid alone and
        // the 7 is ignored.
        if (AppState.getInstance().isLogin())
            map.put("userid", userid + "");
        HttpUtils.getInstance().post(BaseUrl + "courseInfo/selectCourseInfo", (Map) map, tag, onCallBack);
    }

    //普通课程评论列表
    public static void selectCourseCommentList(Map<String, String> map, Object tag, HttpUtils.OnCallBack onCallBack) {
        HttpUtils.getInstance().post(BaseUrl + "courseInfo/selectCourseCommentList", (Map) map, tag, onCallBack);
    }

    public static void selectRecommendCourseList(int userId, Object tag, HttpUtils.OnCallBack onCallBack) {
        Map<String, String> map = new ArrayMap<>();
        // Unlike selectCourseInfo, userid is sent whether or not the user is logged in.
        map.put("userid", userId + "");
        HttpUtils.getInstance().post(BaseUrl + "courseInfo/selectRecommendCourseList", (Map) map, tag, onCallBack);
    }

    //普通课程目录列表
    public static void selectCourseCatalogList(int courseId, int userId, Object tag, HttpUtils.OnCallBack onCallBack) {
        Map<String, String> map = new ArrayMap<>();
        map.put("courseid", courseId + "");
        // Same login gate as selectCourseInfo: when logged out, only courseid is sent.
        if (AppState.getInstance().isLogin()) {
            map.put("userid", userId + "");
        }
        HttpUtils.getInstance().post(BaseUrl + "courseInfo/selectCourseCatalogList", (Map) map, tag, onCallBack);
    }

    //赞与踩
    public static void coursePraise(Map<String, String> map, Object tag, HttpUtils.OnCallBack onCallBack) {
        HttpUtils.getInstance().post(BaseUrl + "courseLike/coursePraise", (Map) map, tag, onCallBack);
    }

    //收藏与取消收藏
    public static void likeCourse(int courseId, int userId, boolean likeOrNot, Object tag, HttpUtils.OnCallBack onCallBack) {
        Map<String, String> map = new ArrayMap<>();
        map.put("courseId", courseId + "");
        map.put("userId", userId + "");
        // true posts to likeCourse and false to cancelCourseLike, both with the same courseId and
        // userId fields.
        if (likeOrNot)
            HttpUtils.getInstance().post(BaseUrl + "courseLike/likeCourse", (Map) map, tag, onCallBack);
        else
            HttpUtils.getInstance().post(BaseUrl + "courseLike/cancelCourseLike", (Map) map, tag, onCallBack);
    }

    //新增课程评论
    public static void insertCourseComment(Map<String, String> map, Object tag, HttpUtils.OnCallBack onCallBack) {
        HttpUtils.getInstance().post(BaseUrl + "courseInfo/insertCourseComment", (Map) map, tag, onCallBack);
    }

    //普通课程问题列表
    public static void selectProblemList(int courseId, Object tag, HttpUtils.OnCallBack onCallBack) {
        Map<String, String> map = new ArrayMap<>();
        map.put("courseid", courseId + "");
        HttpUtils.getInstance().post(BaseUrl + "problem/selectProblemList", (Map) map, tag, onCallBack);
    }

    //新增课程问题
    public static void insertSelective(Map<String, String> map, Object tag, HttpUtils.OnCallBack onCallBack) {
        HttpUtils.getInstance().post(BaseUrl + "problem/insertSelective", (Map) map, tag, onCallBack);
    }

    //未登录时普通课程大分类详情
    public static void APPselectBigSortDetails(int type, int professionId, Object tag, HttpUtils.OnCallBack onCallBack) {
        Map<String, String> map = new ArrayMap<>();
        // The guest variant never sends a userid, whatever the login state.
        map.put("type", type + "");
        map.put("professionid", professionId + "");
        HttpUtils.getInstance().post(BaseUrl + "courseInfo/APPselectBigSortDetails", (Map) map, tag, onCallBack);
    }

    //普通课程大分类详情
    public static void selectBigSortDetails(int type, int professionId, Object tag, HttpUtils.OnCallBack onCallBack) {
        Map<String, String> map = new ArrayMap<>();
        map.put("type", type + "");
        map.put("professionid", professionId + "");
        // When logged in, the user id comes from MyApplication.userInfoBean instead of a
        // parameter, so that bean and its data must be set whenever isLogin returns true.
        if (AppState.getInstance().isLogin())
            map.put("userid", MyApplication.userInfoBean.getData().getGId() + "");
        HttpUtils.getInstance().post(BaseUrl + "courseInfo/selectBigSortDetails", (Map) map, tag, onCallBack);
    }

    //提交订单
    public static void sureOrder(Map<String, String> map, Object tag, HttpUtils.OnCallBack onCallBack) {
        HttpUtils.getInstance().post(BaseUrl + "courseInfo/sureOrder", (Map) map, tag, onCallBack);
    }

    //提交订单
    public static void singleSureOrder(Map<String, String> map, Object tag, HttpUtils.OnCallBack onCallBack) {
        HttpUtils.getInstance().post(BaseUrl + "courseInfo/singleSureOrder", (Map) map, tag, onCallBack);
    }

    //确认支付
    public static void surePay(Map<String, String> map, Object tag, HttpUtils.OnCallBack onCallBack) {
        HttpUtils.getInstance().post(BaseUrl + "courseInfo/surePay", (Map) map, tag, onCallBack);
    }

    //获取用户余额
    public static void getBlance(String userId, Object tag, HttpUtils.OnCallBack onCallBack) {
        Map<String, String> map = new ArrayMap<>();
        // Concatenating with an empty string turns a null userId into the text null rather than
        // leaving the field out.
        map.put("userId", userId + "");
        HttpUtils.getInstance().post(BaseUrl + "user/getBalance", (Map) map, tag, onCallBack);
    }

    //判断是否设置支付密码
    public static void isSetPayPwd(int userId, Object tag, HttpUtils.OnCallBack onCallBack) {
        Map<String, String> map = new ArrayMap<>();
        map.put("userId", userId + "");
        HttpUtils.getInstance().post(BaseUrl + "user/isSetPayPwd", (Map) map, tag, onCallBack);
    }

    //我的课程
    public static void selectMyCourse(String userId, int page, Object tag, HttpUtils.OnCallBack onCallBack) {
        Map<String, String> map = new ArrayMap<>();
        map.put("userid", userId + "");
        // The page number is sent as decimal text, so page 2 becomes pageNo=2.
        map.put("pageNo", page + "");
        HttpUtils.getInstance().post(BaseUrl + "courseInfo/selectMyCourse", (Map) map, tag, onCallBack);
    }

    //我的就业票
    public static void selectMyEmployment(int userId, Object tag, HttpUtils.OnCallBack onCallBack) {
        Map<String, String> map = new ArrayMap<>();
        map.put("userid", userId + "");
        HttpUtils.getInstance().post(BaseUrl + "courseInfo/selectMyEmployment", (Map) map, tag, onCallBack);
    }

    //订单支付
    public static void appCoursePay(Map<String, String> map, Object tag, HttpUtils.OnCallBack onCallBack) {
        // map must contain a type entry, or get returns null and equals throws; type 4 goes to
        // PcCoursePay and every other value to AppCoursePay.
        if (map.get("type").equals("4"))
            HttpUtils.getInstance().post(BaseUrl + "courseInfo/PcCoursePay", (Map) map, tag, onCallBack);
        else
            HttpUtils.getInstance().post(BaseUrl + "courseInfo/AppCoursePay", (Map) map, tag, onCallBack);
    }

    public static void selectTopSearch(Object tag, HttpUtils.OnCallBack onCallBack) {
        // Posts an empty JSON body, for the same overload reason as selectOcc.
        HttpUtils.getInstance().post(BaseUrl + "courseInfo/selectTopSearch", null, tag, onCallBack);
    }

    public static void searchCourseAssociate(String courseName, Object tag, HttpUtils.OnCallBack onCallBack) {
        Map<String, String> map = new ArrayMap<>();
        map.put("courseName", courseName);
        HttpUtils.getInstance().post(BaseUrl + "courseInfo/searchCourseAssociate", (Map) map, tag, onCallBack);
    }

    /**
     * Both overloads post to the same endpoint: this one sends the search text as content, while
     * the int overload below sends teacherid instead.
     */
    public static void searchCourseandTeacher(String searchKey, Object tag, HttpUtils.OnCallBack onCallBack) {
        Map<String, String> map = new ArrayMap<>();
        map.put("content", searchKey);
        HttpUtils.getInstance().post(BaseUrl + "courseInfo/searchCourseandTeacher", (Map) map, tag, onCallBack);
    }

    public static void searchCourseandTeacher(int teacherId, Object tag, HttpUtils.OnCallBack onCallBack) {
        Map<String, String> map = new ArrayMap<>();
        map.put("teacherid", teacherId + "");
        HttpUtils.getInstance().post(BaseUrl + "courseInfo/searchCourseandTeacher", (Map) map, tag, onCallBack);
    }

    public static void selectFeatureCourseOneStair(Object tag, HttpUtils.OnCallBack onCallBack) {
        // Posts an empty JSON body, for the same overload reason as selectOcc.
        HttpUtils.getInstance().post(BaseUrl + "courseInfo/selectFeatureCourseOneStair", null, tag, onCallBack);
    }

    public static void selectFeatureCourseTwoStair(int id, Object tag, HttpUtils.OnCallBack onCallBack) {
        Map<String, String> map = new ArrayMap<>();
        // The first-level category id is posted as the id field; selectCourseTwoStair below does
        // the same for the non-featured categories.
        map.put("id", id + "");
        HttpUtils.getInstance().post(BaseUrl + "courseInfo/selectFeatureCourseTwoStair", (Map) map, tag, onCallBack);
    }

    public static void selectCourseTwoStair(int id, Object tag, HttpUtils.OnCallBack onCallBack) {
        Map<String, String> map = new ArrayMap<>();
        map.put("id", id + "");
        HttpUtils.getInstance().post(BaseUrl + "courseInfo/selectCourseTwoStair", (Map) map, tag, onCallBack);
    }

    public static void selectVipList(Object tag, HttpUtils.OnCallBack onCallBack) {
        // Posts an empty JSON body, for the same overload reason as selectOcc.
        HttpUtils.getInstance().post(BaseUrl + "vip/selectVipList", null, tag, onCallBack);
    }

    public static void AppInsertVip(Map<String, String> map, Object tag, HttpUtils.OnCallBack onCallBack) {
        HttpUtils.getInstance().post(BaseUrl + "vip/APPInsertVip", (Map) map, tag, onCallBack);
    }

    public static void studentStory(Object tag, HttpUtils.OnCallBack onCallBack) {
        // GET with no query parameters.
        HttpUtils.getInstance().get(BaseUrl + "studentStory/getList", null, tag, onCallBack);
    }

    public static void getOtherCourseList(int typeId, Object tag, HttpUtils.OnCallBack onCallBack) {
        Map<String, String> map = new ArrayMap<>();
        map.put("type", typeId + "");
        HttpUtils.getInstance().get(BaseUrl + "courseInfo/getOtherCourseList", (Map) map, tag, onCallBack);
    }

    /**
     * insertLessonStudy and insertUserIntegral send identical userid, courseid and lessonid fields
     * to different endpoints.
     */
    public static void insertLessonStudy(int userid, int courseId, int lessonId, Object tag, HttpUtils.OnCallBack onCallBack) {
        Map<String, String> map = new ArrayMap<>();
        map.put("userid", userid + "");
        map.put("courseid", courseId + "");
        map.put("lessonid", lessonId + "");
        HttpUtils.getInstance().post(BaseUrl + "courseInfo/insertLessonStudy", (Map) map, tag, onCallBack);
    }

    public static void insertUserIntegral(int userid, int courseId, int lessonId, Object tag, HttpUtils.OnCallBack onCallBack) {
        Map<String, String> map = new ArrayMap<>();
        map.put("userid", userid + "");
        map.put("courseid", courseId + "");
        map.put("lessonid", lessonId + "");
        HttpUtils.getInstance().post(BaseUrl + "courseInfo/insertUserIntegral", (Map) map, tag, onCallBack);
    }

    //系统课程提交订单
    public static void systemSureOrder(int type, int userId, int professionid, Object tag, HttpUtils.OnCallBack onCallBack) {
        // All three ints are sent as decimal strings, and userid is included regardless of login
        // state.
        Map<String, String> map = new ArrayMap<>();
        map.put("type", type + "");
        map.put("professionid", professionid + "");
        map.put("userid", userId + "");
        HttpUtils.getInstance().post(BaseUrl + "courseInfo/systemSureOrder", (Map) map, tag, onCallBack);
    }

    public static void systemSurePay(Map<String, String> map, Object tag, HttpUtils.OnCallBack onCallBack) {
        HttpUtils.getInstance().post(BaseUrl + "courseInfo/systemSurePay", (Map) map, tag, onCallBack);
    }

    /**
     * Built on the server root rather than BaseUrl, so the path sits outside controller/; id
     * travels as the type field beside the key.
     */
    public static void transcoding(String keyMkv, int id, Object tag, HttpUtils.OnCallBack onCallBack) {
        Map<String, String> map = new ArrayMap<>();
        map.put("key", keyMkv);
        map.put("type", id + "");
        HttpUtils.getInstance().post(IP + "hqsm-oa/qiniu/transcoding", (Map) map, tag, onCallBack);
    }
}
