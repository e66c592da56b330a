/*
 * Defines each server endpoint URL as a constant built from one base URL. The base comes from the
 * hqsm.server system property, falls back to a built-in default, and has controller/ appended.
 * Each endpoint then appends its module/action path, so changing the base moves every endpoint at
 * once.
 */
package com.bradarel.hqsm_android;

public class Http {
        // 服务器地址：系统属性 hqsm.server（如 http://127.0.0.1:8899/），未设置时用原地址
        public static final String ROOT = System.getProperty("hqsm.server", "http://203.0.113.10:8899/") + "controller/";
    /**
     * Every constant below is ROOT followed by a fixed path; here that is ROOT plus
     * message/dailySign.
     */
    public static final String DAILYSIGN = ROOT + "message/dailySign";
    //Vip充值表 插入
    public static final String APPINSERTVIP = ROOT + "vip/APPInsertVip";
    //用户余额充值购买VIP
    public static final String BALANCERECHARGE = ROOT + "payorder/balanceRecharge";
    //用户买币
    public static final String BUYINTEGRAL = ROOT + "integerSet/buyIntegral";
    /**
     * Constants without a comment are named after their path, for example COURSELIKELIST is ROOT
     * plus courseLike/courseLikeList.
     */
    public static final String COURSELIKELIST = ROOT + "courseLike/courseLikeList";
    //修改推送消息的状态为已删除
    public static final String DELETEMESSAGE = ROOT + "message/deleteMessage";
    //删除或者（课程）取消收藏关注
    public static final String DELETEORCANCEL = ROOT + "course/deleteOrCancel";
    //删除反馈信息
    public static final String DELETEPROBLEM = ROOT + "problem/deleteProblem";
    //忘记支付密码
    public static final String FORGETPAYPWD = ROOT + "user/forgetPayPwd";
    //获取用户余额
    public static final String GETBALANCE = ROOT + "user/getBalance";
    //查询用户余额变动情况
    public static final String GETBALANCERECORD = ROOT + "user/getBalanceRecord";
    //系统信息
    public static final String GETCOMPANYINFO = ROOT + "system/getCompanyInfo";
    //用户获取成为引力币大户----信息
    public static final String GETINTEGRAL = ROOT + "integerSet/getIntegral";
    //系统设置的货币 设置成为引力币大户数
    public static final String GETINTEGRALLIST = ROOT + "integerSet/getIntegralList";
    //根据用户id 查询意见反馈的所有信息
    public static final String GETMYPROBLEM = ROOT + "problem/getMyProblem";
    //获取用户是否为vip
    public static final String GETVIP = ROOT + "user/getVIP";
    public static final String GETWITHDRAWDETAIL = ROOT + "withDraw/getWithDrawDetail";
    //处理投诉和意见反馈
    public static final String INSERTFEEDBACK = ROOT + "problem/insertFeedBack";
    public static final String INSERTWITHDRAW = ROOT + "withDraw/insertWithDraw";
    public static final String ISSETPAYPWD = ROOT + "user/isSetPayPwd";
    //判断用户是否签到
    public static final String ISSIGN = ROOT + "message/isSign";
    public static final String MESSAGEBYGROUP = ROOT + "message/messageByGroup";
    public static final String MESSAGELIST = ROOT + "message/messageList";
    public static final String MYORDERINFO = ROOT + "course/myOrderInfo";
    //上传图片
    public static final String PHOTOIMG = ROOT + "upload/photoImg";
    //点击大分类 获取所有小分类的大类
    public static final String SELECTBIGSORTDETAILS = ROOT + "courseInfo/selectBigSortDetails";
    public static final String SELECTBIGSORTLIST = ROOT + "courseInfo/selectBigSortList";
    public static final String SELECTCOURSESORTLIST = ROOT + "courseInfo/selectCourseSortList";
    //首页图片
    public static final String SELECTINDEXIMAGE = ROOT + "index/selectIndexImage";
    //推荐课程首页查询
    public static final String SELECTRECOMMENDCOURSELIST = ROOT + "courseInfo/selectRecommendCourseList";
    public static final String SELECTVIPLIST = ROOT + "vip/selectVipList";
    public static final String SENDCODE = ROOT + "user/sendCode";
    //查询签到信息
    public static final String SIGNLIST = ROOT + "message/signList";
    public static final String UPDATEPHONE = ROOT + "user/updatePhone";
    public static final String UPDATEPWD = ROOT + "user/updatePwd";
    public static final String UPDATEUSERINFO = ROOT + "user/updateUserInfo";
    public static final String USERINFO = ROOT + "user/userInfo";
}
