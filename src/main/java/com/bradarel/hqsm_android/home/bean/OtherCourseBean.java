/*
 * Holds one course record of nine fields behind plain getters and setters, with no checks or
 * derived values. The id and type are ints, the two times are longs, and gImg, gName and gLink are
 * Strings.
 */
package com.bradarel.hqsm_android.home.bean;

public class OtherCourseBean {
    private int gId;
    private String gImg;
    private String gName;
    /**
     * gReferral and gTercher are typed Object, so a reader must check and cast their runtime type.
     * Both are null until set.
     */
    private Object gReferral;
    private Object gTercher;
    private String gLink;
    private long gOpenTime;
    private int gType;
    private long gCreateTime;

    public int getGId() {
        return gId;
    }

    public void setGId(int gId) {
        this.gId = gId;
    }

    public String getGImg() {
        return gImg;
    }

    public void setGImg(String gImg) {
        this.gImg = gImg;
    }

    public String getGName() {
        return gName;
    }

    public void setGName(String gName) {
        this.gName = gName;
    }

    public Object getGReferral() {
        return gReferral;
    }

    public void setGReferral(Object gReferral) {
        this.gReferral = gReferral;
    }

    public Object getGTercher() {
        return gTercher;
    }

    public void setGTercher(Object gTercher) {
        this.gTercher = gTercher;
    }

    public String getGLink() {
        return gLink;
    }

    public void setGLink(String gLink) {
        this.gLink = gLink;
    }

    public long getGOpenTime() {
        return gOpenTime;
    }

    public void setGOpenTime(long gOpenTime) {
        this.gOpenTime = gOpenTime;
    }

    public int getGType() {
        return gType;
    }

    public void setGType(int gType) {
        this.gType = gType;
    }

    public long getGCreateTime() {
        return gCreateTime;
    }

    public void setGCreateTime(long gCreateTime) {
        this.gCreateTime = gCreateTime;
    }
}
