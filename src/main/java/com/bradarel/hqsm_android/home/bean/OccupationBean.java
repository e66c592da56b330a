/*
 * Holds one occupation entry's values: ids, title, content strings, images and a course count,
 * plus an occupation name and an int imgResource that can be set together through the two-argument
 * constructor. Every accessor stores or returns its field unchanged, with no validation.
 */
package com.bradarel.hqsm_android.home.bean;

public class OccupationBean {

    private String app_img;

    private int G_ID;
    private int courseNum;
    private String job_image;
    private String G_TITLE;
    private String occupation;
    private int imgResource;
    /**
     * A long, so a 13-digit value such as 1527216711000 fits; an int tops out at 2147483647.
     */
    private long G_CREATETIME;
    /**
     * G_CONTENT and content are independent fields; setting one does not affect the other.
     */
    private String G_CONTENT;
    private String content;
    private String G_IMG;

    public String getApp_img() {
        return app_img;
    }

    public void setApp_img(String app_img) {
        this.app_img = app_img;
    }

    public OccupationBean() {
    }

    /**
     * Sets only occupation and imgResource. Every other field keeps its default, so G_ID,
     * courseNum and G_CREATETIME read 0 and the strings read null until their setters are called.
     */
    public OccupationBean(String occupation, int imgResource) {
        this.occupation = occupation;
        this.imgResource = imgResource;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public int getImgResource() {
        return imgResource;
    }

    public void setImgResource(int imgResource) {
        this.imgResource = imgResource;
    }
    public int getG_ID() {
        return G_ID;
    }

    public void setG_ID(int G_ID) {
        this.G_ID = G_ID;
    }

    public int getCourseNum() {
        return courseNum;
    }

    public void setCourseNum(int courseNum) {
        this.courseNum = courseNum;
    }

    public String getG_TITLE() {
        return G_TITLE;
    }

    public void setG_TITLE(String G_TITLE) {
        this.G_TITLE = G_TITLE;
    }

    public long getG_CREATETIME() {
        return G_CREATETIME;
    }

    public void setG_CREATETIME(long G_CREATETIME) {
        this.G_CREATETIME = G_CREATETIME;
    }

    public String getG_CONTENT() {
        return G_CONTENT;
    }

    public void setG_CONTENT(String G_CONTENT) {
        this.G_CONTENT = G_CONTENT;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getG_IMG() {
        return G_IMG;
    }

    public void setG_IMG(String G_IMG) {
        this.G_IMG = G_IMG;
    }

    public String getJob_image() {
        return job_image;
    }

    public void setJob_image(String job_image) {
        this.job_image = job_image;
    }

}
