/*
 * Holds one course record as private fields, each read and written only through its own public
 * getter and setter. No accessor checks or converts a value: a setter stores its argument as
 * given, and the getter returns it unchanged. Any rule on ranges or nulls must therefore be kept
 * by the code that fills or reads the object. Until a setter runs, int and long fields read as 0
 * and String and Object fields read as null, so a stored 0 cannot be told apart from an unset
 * value.
 */
package com.bradarel.hqsm_android.home.bean;

/**
 * Only the implicit no-argument constructor exists, so an instance starts with every field at its
 * default and is filled by calling setters one at a time. The class keeps no link between fields;
 * for example, gDiscount and gCourseMoney are never combined here.
 */
public class ClassBean {

    private String gAppliance;
    private String gCouesrContent;
    private String gCourseAims;
    private int gCourseDifficuity;
    private String gCourseImg;
    private int gCourseIntegeal;
    private int gCourseLabel;
    private int gCourseMoney;
    private String gCourseName;
    private int gCourseScore;
    /**
     * Typed Object, as are gCourseVipDiscount, gUpdatetime and gVersion, so it accepts a value of
     * any type. Readers must check the runtime type before casting, because a wrong cast throws
     * ClassCastException.
     */
    private Object gCourseSortType;
    private int gCourseSuperTypeId;
    private int gCourseTotalDuration;
    private int gCourseTypeId;
    private Object gCourseVipDiscount;
    private int gCouserSortId;
    /**
     * Held as a long, while gUpdatetime is an Object, so the two time fields cannot be compared
     * until the second is checked and converted.
     */
    private long gCreatetime;
    private int gDiscount;
    private int gId;
    private int gIsFee;
    private int gLeamNum;
    private int gLessonNum;
    private String gPreferenMode;
    private String gRelatedCourse;
    private int gTeacherId;
    private Object gUpdatetime;
    private Object gVersion;
    /**
     * Its accessors keep the underscore spelling, getOne_stair_id and setOne_stair_id, and
     * two_stair_id does the same.
     */
    private int one_stair_id;
    private String teacherName;
    private int two_stair_id;

    /**
     * Each accessor capitalises the letter after get or set, so field gId is read with getGId. The
     * accessors appear in a different order from the field list, which has no effect on behaviour.
     */
    public int getGId() {
        return gId;
    }

    public void setGId(int gId) {
        this.gId = gId;
    }

    /**
     * Returns the stored reference itself, so a mutable object placed here is shared with the
     * caller, not copied.
     */
    public Object getGUpdatetime() {
        return gUpdatetime;
    }

    public void setGUpdatetime(Object gUpdatetime) {
        this.gUpdatetime = gUpdatetime;
    }

    public long getGCreatetime() {
        return gCreatetime;
    }

    public void setGCreatetime(long gCreatetime) {
        this.gCreatetime = gCreatetime;
    }

    public Object getGVersion() {
        return gVersion;
    }

    public void setGVersion(Object gVersion) {
        this.gVersion = gVersion;
    }

    public String getGCourseName() {
        return gCourseName;
    }

    public void setGCourseName(String gCourseName) {
        this.gCourseName = gCourseName;
    }

    public int getGCourseDifficuity() {
        return gCourseDifficuity;
    }

    public void setGCourseDifficuity(int gCourseDifficuity) {
        this.gCourseDifficuity = gCourseDifficuity;
    }

    public int getGCourseLabel() {
        return gCourseLabel;
    }

    public void setGCourseLabel(int gCourseLabel) {
        this.gCourseLabel = gCourseLabel;
    }

    public Object getGCourseVipDiscount() {
        return gCourseVipDiscount;
    }

    public void setGCourseVipDiscount(Object gCourseVipDiscount) {
        this.gCourseVipDiscount = gCourseVipDiscount;
    }

    public int getGCourseMoney() {
        return gCourseMoney;
    }

    public void setGCourseMoney(int gCourseMoney) {
        this.gCourseMoney = gCourseMoney;
    }

    public int getGCourseIntegeal() {
        return gCourseIntegeal;
    }

    public void setGCourseIntegeal(int gCourseIntegeal) {
        this.gCourseIntegeal = gCourseIntegeal;
    }

    public String getGCourseImg() {
        return gCourseImg;
    }

    public void setGCourseImg(String gCourseImg) {
        this.gCourseImg = gCourseImg;
    }

    /**
     * gLessonNum and gLeamNum are separate ints, and nothing here checks one against the other.
     */
    public int getGLessonNum() {
        return gLessonNum;
    }

    public void setGLessonNum(int gLessonNum) {
        this.gLessonNum = gLessonNum;
    }

    public int getGLeamNum() {
        return gLeamNum;
    }

    public void setGLeamNum(int gLeamNum) {
        this.gLeamNum = gLeamNum;
    }

    public String getGCourseAims() {
        return gCourseAims;
    }

    public void setGCourseAims(String gCourseAims) {
        this.gCourseAims = gCourseAims;
    }

    public String getGAppliance() {
        return gAppliance;
    }

    public void setGAppliance(String gAppliance) {
        this.gAppliance = gAppliance;
    }

    public String getGPreferenMode() {
        return gPreferenMode;
    }

    public void setGPreferenMode(String gPreferenMode) {
        this.gPreferenMode = gPreferenMode;
    }

    public String getGCouesrContent() {
        return gCouesrContent;
    }

    public void setGCouesrContent(String gCouesrContent) {
        this.gCouesrContent = gCouesrContent;
    }

    public int getGDiscount() {
        return gDiscount;
    }

    public void setGDiscount(int gDiscount) {
        this.gDiscount = gDiscount;
    }

    public int getGCourseScore() {
        return gCourseScore;
    }

    public void setGCourseScore(int gCourseScore) {
        this.gCourseScore = gCourseScore;
    }

    public int getGCourseTotalDuration() {
        return gCourseTotalDuration;
    }

    public void setGCourseTotalDuration(int gCourseTotalDuration) {
        this.gCourseTotalDuration = gCourseTotalDuration;
    }

    public int getGCourseTypeId() {
        return gCourseTypeId;
    }

    public void setGCourseTypeId(int gCourseTypeId) {
        this.gCourseTypeId = gCourseTypeId;
    }

    public int getGCourseSuperTypeId() {
        return gCourseSuperTypeId;
    }

    public void setGCourseSuperTypeId(int gCourseSuperTypeId) {
        this.gCourseSuperTypeId = gCourseSuperTypeId;
    }

    public int getGTeacherId() {
        return gTeacherId;
    }

    public void setGTeacherId(int gTeacherId) {
        this.gTeacherId = gTeacherId;
    }

    public Object getGCourseSortType() {
        return gCourseSortType;
    }

    public void setGCourseSortType(Object gCourseSortType) {
        this.gCourseSortType = gCourseSortType;
    }

    /**
     * gIsFee is an int, so any flag meaning rests on its numeric value; nothing here limits it to
     * particular values.
     */
    public int getGIsFee() {
        return gIsFee;
    }

    public void setGIsFee(int gIsFee) {
        this.gIsFee = gIsFee;
    }

    public String getGRelatedCourse() {
        return gRelatedCourse;
    }

    public void setGRelatedCourse(String gRelatedCourse) {
        this.gRelatedCourse = gRelatedCourse;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public int getGCouserSortId() {
        return gCouserSortId;
    }

    public void setGCouserSortId(int gCouserSortId) {
        this.gCouserSortId = gCouserSortId;
    }

    public int getOne_stair_id() {
        return one_stair_id;
    }

    public void setOne_stair_id(int one_stair_id) {
        this.one_stair_id = one_stair_id;
    }

    public int getTwo_stair_id() {
        return two_stair_id;
    }

    public void setTwo_stair_id(int two_stair_id) {
        this.two_stair_id = two_stair_id;
    }

}
