/*
 * Holds one entry of a lesson listing as private fields with plain getters and setters that store
 * and return values without checking or converting them. Some values are Strings while related
 * ones are ints; for example, is_buy is a String but is_study is an int, so callers must compare
 * each in its own type. Numeric fields read 0 and String fields read null until set.
 */
package com.bradarel.hqsm_android.home.bean;

/**
 * Only the implicit no-argument constructor exists, so each instance is built empty and filled
 * field by field through the setters.
 */
public class ClassDirectoryBean {

    private String G_CONTENT;
    /**
     * Both time fields in this class are long, so they can be compared or subtracted directly;
     * each is 0 until set.
     */
    private long G_CREATETIME;
    private int G_ID;
    private String G_IMG;
    private String G_LESSON_CATALOG;
    private String G_LESSON_DURATION;
    private int G_LESSON_INTEGEAL;
    private int G_LESSON_IS_FEE;
    /**
     * Stored as a String even though G_LESSON_INTEGEAL is an int, so the caller must turn it into
     * a number and handle text that is not one.
     */
    private String G_LESSON_MONEY;
    private String G_LESSON_NAME;
    private String G_LESSON_PATH;
    private String G_LESSON_TRY_PATH;
    private String G_NAME;
    private String G_SPECIA;
    private long G_UPDATETIME;
    private String get_integral;
    private String high_definition;
    private String is_buy;
    private int is_study;
    private String standard_definition;
    private int teacher_id;

    /**
     * high_definition and standard_definition are two separate Strings. Nothing here chooses
     * between them or falls back to the other when one is null.
     */
    public String getHigh_definition() {
        return high_definition;
    }

    public void setHigh_definition(String high_definition) {
        this.high_definition = high_definition;
    }

    public String getStandard_definition() {
        return standard_definition;
    }

    public void setStandard_definition(String standard_definition) {
        this.standard_definition = standard_definition;
    }

    public String getG_NAME() {
        return G_NAME;
    }

    /**
     * The parameter g_NAME differs in case from the field G_NAME, so assigning without this still
     * reaches the field. The same holds for every upper-case setter in this class.
     */
    public void setG_NAME(String g_NAME) {
        G_NAME = g_NAME;
    }

    public int getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(int teacher_id) {
        this.teacher_id = teacher_id;
    }

    public String getG_SPECIA() {
        return G_SPECIA;
    }

    public void setG_SPECIA(String g_SPECIA) {
        G_SPECIA = g_SPECIA;
    }

    public String getG_LESSON_CATALOG() {
        return G_LESSON_CATALOG;
    }

    public void setG_LESSON_CATALOG(String g_LESSON_CATALOG) {
        G_LESSON_CATALOG = g_LESSON_CATALOG;
    }

    public String getG_CONTENT() {
        return G_CONTENT;
    }

    public void setG_CONTENT(String g_CONTENT) {
        G_CONTENT = g_CONTENT;
    }

    public String getG_LESSON_TRY_PATH() {
        return G_LESSON_TRY_PATH;
    }

    public void setG_LESSON_TRY_PATH(String g_LESSON_TRY_PATH) {
        G_LESSON_TRY_PATH = g_LESSON_TRY_PATH;
    }

    /**
     * The accessor for get_integral is getGet_integral, made by putting get in front of the field
     * name as it stands.
     */
    public String getGet_integral() {
        return get_integral;
    }

    public void setGet_integral(String get_integral) {
        this.get_integral = get_integral;
    }

    public String getG_LESSON_NAME() {
        return G_LESSON_NAME;
    }

    public void setG_LESSON_NAME(String g_LESSON_NAME) {
        G_LESSON_NAME = g_LESSON_NAME;
    }

    public int getG_ID() {
        return G_ID;
    }

    public void setG_ID(int g_ID) {
        G_ID = g_ID;
    }

    public String getG_LESSON_MONEY() {
        return G_LESSON_MONEY;
    }

    public void setG_LESSON_MONEY(String g_LESSON_MONEY) {
        G_LESSON_MONEY = g_LESSON_MONEY;
    }

    public long getG_UPDATETIME() {
        return G_UPDATETIME;
    }

    public void setG_UPDATETIME(long g_UPDATETIME) {
        G_UPDATETIME = g_UPDATETIME;
    }

    public long getG_CREATETIME() {
        return G_CREATETIME;
    }

    public void setG_CREATETIME(long g_CREATETIME) {
        G_CREATETIME = g_CREATETIME;
    }

    public int getG_LESSON_INTEGEAL() {
        return G_LESSON_INTEGEAL;
    }

    public void setG_LESSON_INTEGEAL(int g_LESSON_INTEGEAL) {
        G_LESSON_INTEGEAL = g_LESSON_INTEGEAL;
    }

    public int getIs_study() {
        return is_study;
    }

    public void setIs_study(int is_study) {
        this.is_study = is_study;
    }

    public String getG_LESSON_DURATION() {
        return G_LESSON_DURATION;
    }

    public void setG_LESSON_DURATION(String g_LESSON_DURATION) {
        G_LESSON_DURATION = g_LESSON_DURATION;
    }

    public int getG_LESSON_IS_FEE() {
        return G_LESSON_IS_FEE;
    }

    public void setG_LESSON_IS_FEE(int g_LESSON_IS_FEE) {
        G_LESSON_IS_FEE = g_LESSON_IS_FEE;
    }

    public String getG_LESSON_PATH() {
        return G_LESSON_PATH;
    }

    public void setG_LESSON_PATH(String g_LESSON_PATH) {
        G_LESSON_PATH = g_LESSON_PATH;
    }

    public String getG_IMG() {
        return G_IMG;
    }

    public void setG_IMG(String g_IMG) {
        G_IMG = g_IMG;
    }

    public String getIs_buy() {
        return is_buy;
    }

    public void setIs_buy(String is_buy) {
        this.is_buy = is_buy;
    }
}
