/*
 * Carries the details of one course as plain fields, each with a getter and setter, and holds no
 * logic: every setter stores its argument unchanged and every getter returns it. Numeric fields
 * that are never set read as 0 and text fields as null. Callers therefore cannot tell a real 0
 * from a value that never arrived.
 */
package com.bradarel.hqsm_android.home.activitys;

public class ClassDetailBean {
    /**
     * No check is made on the id. Zero, the default, and negative values are kept as given.
     */
    private int G_ID;//课程id
    /**
     * Held as a whole int, like G_COURSE_MONEY, so an amount with a fractional part cannot be
     * stored here.
     */
    private int G_DISCOUNT;//优惠金额
    private int recentlyPlayed;//最近播放
    /**
     * Kept apart from G_LEAM_NUM further down. The two counts are independent, and setting one
     * never changes the other.
     */
    private int studyNums;//已学习人数（与上课人数合并）
    private int G_COURSE_INTEGEAL;//课程积分
    private int G_COURSE_LABEL;//标签ID
    private String G_LABLE;//标签
    private int G_COUSER_SORT_ID;//课程分类 ID
    /**
     * Category names for the levels are held as free text beside the numeric G_COUSER_SORT_ID.
     * Nothing in this class keeps the names and the id consistent.
     */
    private String twoLevel;
    private String threeLevel;
    private String oneLevel;
    private String G_PREFEREN_MODE;//教学方法
    /**
     * The default of 0 lies outside the 1 to 3 range, so 0 means no difficulty was supplied.
     */
    private int G_COURSE_DIFFICUITY;//（课程难易度 1.易 2.中等3.困难）
    private int G_COURSE_TOTAL_DURATION;//总时长
    private String G_COURSE_AIMS;// 教学目标
    private String G_COUESR_CONTENT;// 课程内容
    private String G_RELATED_COURSE;// 相关课程
    private int G_TEACHERID;//老师ID
    private int get_integral;//该课程最后赠送积分
    private int G_AGE;//年龄
    /**
     * Unlike the 0/1 flags below, this field uses 1 and 2. Its default of 0 therefore matches
     * neither free nor paid.
     */
    private int G_IS_FEE;//课程收费(1.免费   2.收费)
    private int G_COURSE_MONEY;//课程价钱
    /**
     * The only long field; every other number in the class is an int.
     */
    private long G_CREATETIME;//创建时间
    private String G_APPLIANCE;//适宜人群
    private String G_CONTENT;//活动内容
    private String G_IMG;//长期颁布首页轮播图
    private String G_COURSE_IMG;//课程首图
    /**
     * The flags isvip, isComment, isStudy, isPayLesson, isLike and isCollect are plain ints. Any
     * value is accepted, and an unset flag reads as 0, the "no" value.
     */
    private int isvip;//是否是vip课程 0-不是 1-是
    private int isComment;//是否评价  0-未评论 1-已评价
    private int isStudy;
    private int isPayLesson;//是否拥有上课权限 0-没有 1-有
    private int likeNum;//点赞数
    private int isLike;//是否点赞   0-没有 1-点赞
    private int G_LESSON_NUM;//课时

    public int getRecentlyPlayed() {
        return recentlyPlayed;
    }

    public void setRecentlyPlayed(int recentlyPlayed) {
        this.recentlyPlayed = recentlyPlayed;
    }

    public int getIsComment() {
        return isComment;
    }

    public void setIsComment(int isComment) {
        this.isComment = isComment;
    }

    public int getIsPayLesson() {
        return isPayLesson;
    }

    public void setIsPayLesson(int isPayLesson) {
        this.isPayLesson = isPayLesson;
    }

    /**
     * Reads G_NAME, which is declared below its accessors. A field is visible throughout its class
     * wherever it is declared.
     */
    public String getG_NAME() {
        return G_NAME;
    }

    public void setG_NAME(String g_NAME) {
        G_NAME = g_NAME;
    }

    /**
     * Declared between methods like G_SPECIA, G_COURSE_NAME, G_COURSE_SCORE, isCollect and
     * G_LEAM_NUM. Position has no effect on access or on default values.
     */
    private String G_NAME;//老师名称

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    private String G_SPECIA;//老师简介

    public String getG_SPECIA() {
        return G_SPECIA;
    }

    public void setG_SPECIA(String g_SPECIA) {
        G_SPECIA = g_SPECIA;
    }

    public int getG_DISCOUNT() {
        return G_DISCOUNT;
    }

    public void setG_DISCOUNT(int g_DISCOUNT) {
        G_DISCOUNT = g_DISCOUNT;
    }

    public int getIsStudy() {
        return isStudy;
    }

    public void setIsStudy(int isStudy) {
        this.isStudy = isStudy;
    }

    public String getTwoLevel() {
        return twoLevel;
    }

    public void setTwoLevel(String twoLevel) {
        this.twoLevel = twoLevel;
    }

    public int getIsvip() {
        return isvip;
    }

    public void setIsvip(int isvip) {
        this.isvip = isvip;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public int getG_TEACHERID() {
        return G_TEACHERID;
    }

    public void setG_TEACHERID(int g_TEACHERID) {
        G_TEACHERID = g_TEACHERID;
    }

    public int getG_COURSE_LABEL() {
        return G_COURSE_LABEL;
    }

    public void setG_COURSE_LABEL(int g_COURSE_LABEL) {
        G_COURSE_LABEL = g_COURSE_LABEL;
    }

    /**
     * Null until set, like every String field here.
     */
    private String G_COURSE_NAME;//课程名称

    public String getG_COURSE_NAME() {
        return G_COURSE_NAME;
    }

    public void setG_COURSE_NAME(String g_COURSE_NAME) {
        G_COURSE_NAME = g_COURSE_NAME;
    }

    public int getG_COURSE_DIFFICUITY() {
        return G_COURSE_DIFFICUITY;
    }

    public void setG_COURSE_DIFFICUITY(int g_COURSE_DIFFICUITY) {
        G_COURSE_DIFFICUITY = g_COURSE_DIFFICUITY;
    }

    public int getG_LESSON_NUM() {
        return G_LESSON_NUM;
    }

    public void setG_LESSON_NUM(int g_LESSON_NUM) {
        G_LESSON_NUM = g_LESSON_NUM;
    }

    /**
     * Stored as an int, so a fractional score cannot be held.
     */
    private int G_COURSE_SCORE;//评分

    public int getG_COURSE_SCORE() {
        return G_COURSE_SCORE;
    }

    public void setG_COURSE_SCORE(int g_COURSE_SCORE) {
        G_COURSE_SCORE = g_COURSE_SCORE;
    }

    public int getG_COURSE_TOTAL_DURATION() {
        return G_COURSE_TOTAL_DURATION;
    }

    public void setG_COURSE_TOTAL_DURATION(int g_COURSE_TOTAL_DURATION) {
        G_COURSE_TOTAL_DURATION = g_COURSE_TOTAL_DURATION;
    }

    public String getG_COURSE_IMG() {
        return G_COURSE_IMG;
    }

    public void setG_COURSE_IMG(String g_COURSE_IMG) {
        G_COURSE_IMG = g_COURSE_IMG;
    }

    public String getThreeLevel() {
        return threeLevel;
    }

    public void setThreeLevel(String threeLevel) {
        this.threeLevel = threeLevel;
    }

    public String getG_PREFEREN_MODE() {
        return G_PREFEREN_MODE;
    }

    public void setG_PREFEREN_MODE(String g_PREFEREN_MODE) {
        G_PREFEREN_MODE = g_PREFEREN_MODE;
    }

    public String getG_COURSE_AIMS() {
        return G_COURSE_AIMS;
    }

    public void setG_COURSE_AIMS(String g_COURSE_AIMS) {
        G_COURSE_AIMS = g_COURSE_AIMS;
    }

    public String getG_COUESR_CONTENT() {
        return G_COUESR_CONTENT;
    }

    public void setG_COUESR_CONTENT(String g_COUESR_CONTENT) {
        G_COUESR_CONTENT = g_COUESR_CONTENT;
    }

    public int getStudyNums() {
        return studyNums;
    }

    public void setStudyNums(int studyNums) {
        this.studyNums = studyNums;
    }

    public String getG_APPLIANCE() {
        return G_APPLIANCE;
    }

    public void setG_APPLIANCE(String g_APPLIANCE) {
        G_APPLIANCE = g_APPLIANCE;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public String getG_LABLE() {
        return G_LABLE;
    }

    public void setG_LABLE(String g_LABLE) {
        G_LABLE = g_LABLE;
    }

    public String getG_CONTENT() {
        return G_CONTENT;
    }

    public void setG_CONTENT(String g_CONTENT) {
        G_CONTENT = g_CONTENT;
    }

    /**
     * Takes part in the same 0/1 convention as the other is-flags, and defaults to 0.
     */
    private int isCollect;//是否收藏

    public String getG_RELATED_COURSE() {
        return G_RELATED_COURSE;
    }

    public void setG_RELATED_COURSE(String g_RELATED_COURSE) {
        G_RELATED_COURSE = g_RELATED_COURSE;
    }

    /**
     * The accessor name comes from putting get in front of the field name get_integral, which is
     * why the word appears twice.
     */
    public int getGet_integral() {
        return get_integral;
    }

    public void setGet_integral(int get_integral) {
        this.get_integral = get_integral;
    }

    public int getG_COUSER_SORT_ID() {
        return G_COUSER_SORT_ID;
    }

    public void setG_COUSER_SORT_ID(int g_COUSER_SORT_ID) {
        G_COUSER_SORT_ID = g_COUSER_SORT_ID;
    }

    public int getG_COURSE_INTEGEAL() {
        return G_COURSE_INTEGEAL;
    }

    public void setG_COURSE_INTEGEAL(int g_COURSE_INTEGEAL) {
        G_COURSE_INTEGEAL = g_COURSE_INTEGEAL;
    }

    public int getG_ID() {
        return G_ID;
    }

    /**
     * Replaces the id without validation. Callers that look up a course by this id get whatever
     * was last stored, 0 if nothing was.
     */
    public void setG_ID(int g_ID) {
        G_ID = g_ID;
    }

    public int getG_AGE() {
        return G_AGE;
    }

    public void setG_AGE(int g_AGE) {
        G_AGE = g_AGE;
    }

    public String getOneLevel() {
        return oneLevel;
    }

    public void setOneLevel(String oneLevel) {
        this.oneLevel = oneLevel;
    }

    public long getG_CREATETIME() {
        return G_CREATETIME;
    }

    public void setG_CREATETIME(long g_CREATETIME) {
        G_CREATETIME = g_CREATETIME;
    }

    public int getG_IS_FEE() {
        return G_IS_FEE;
    }

    public void setG_IS_FEE(int g_IS_FEE) {
        G_IS_FEE = g_IS_FEE;
    }

    public int getG_COURSE_MONEY() {
        return G_COURSE_MONEY;
    }

    public void setG_COURSE_MONEY(int g_COURSE_MONEY) {
        G_COURSE_MONEY = g_COURSE_MONEY;
    }


    /**
     * A second learner count beside studyNums. Neither accessor reads the other field.
     */
    private int G_LEAM_NUM;//学习人数

    public int getG_LEAM_NUM() {
        return G_LEAM_NUM;
    }

    public void setG_LEAM_NUM(int g_LEAM_NUM) {
        G_LEAM_NUM = g_LEAM_NUM;
    }

    public String getG_IMG() {
        return G_IMG;
    }

    public void setG_IMG(String g_IMG) {
        G_IMG = g_IMG;
    }
}
