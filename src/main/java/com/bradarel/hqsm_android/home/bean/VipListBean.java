/*
 * Holds one VIP plan record: several strings, an int amount, three privilege strings, three long
 * time values, two untyped time values and five int discount figures. Fields use a lowercase g
 * prefix while the accessors capitalise it, as with gId, getGId and setGId. Every method only
 * reads or writes its own field, and nothing is validated, compared or derived. An unset int or
 * long therefore reads as 0, and an unset String or Object reads as null.
 */
package com.bradarel.hqsm_android.home.bean;

public class VipListBean {

    private int gId;
    private String gVipImg;
    private String gVipName;
    private int gVipMoney;
    private String gVipPresent;
    /**
     * The three time fields are long and default to 0 when never set. The bean stores whatever
     * number it is given and does not check that gEndtime comes after gCreatetime.
     */
    private long gUpdatetime;
    private long gCreatetime;
    private long gEndtime;
    /**
     * Privileges are three fixed fields rather than a collection. Adding a fourth one means adding
     * a new field plus its getter and setter.
     */
    private String gVipPriviege1;
    private String gVipPriviege2;
    private String gVipPriviege3;
    /**
     * buyTime and validityTime are Object, unlike the long time fields above, so any value type
     * can be stored in them. Code that reads them must test the type before casting.
     */
    private Object buyTime;
    private Object validityTime;
    /**
     * The five discount figures are separate ints. The bean holds no rule for choosing among them,
     * so a caller that picks one by course kind must do that itself.
     */
    private int singleCourseDiscount;
    private int generalCourseDiscount;
    private int jobCourseDiscount;
    private int knowledgeCourseDiscount;
    private int packCourseDiscount;

    public int getGId() {
        return gId;
    }

    public void setGId(int gId) {
        this.gId = gId;
    }

    public String getGVipImg() {
        return gVipImg;
    }

    public void setGVipImg(String gVipImg) {
        this.gVipImg = gVipImg;
    }

    public String getGVipName() {
        return gVipName;
    }

    public void setGVipName(String gVipName) {
        this.gVipName = gVipName;
    }

    public int getGVipMoney() {
        return gVipMoney;
    }

    public void setGVipMoney(int gVipMoney) {
        this.gVipMoney = gVipMoney;
    }

    public String getGVipPresent() {
        return gVipPresent;
    }

    public void setGVipPresent(String gVipPresent) {
        this.gVipPresent = gVipPresent;
    }

    public long getGUpdatetime() {
        return gUpdatetime;
    }

    public void setGUpdatetime(long gUpdatetime) {
        this.gUpdatetime = gUpdatetime;
    }

    public long getGCreatetime() {
        return gCreatetime;
    }

    public void setGCreatetime(long gCreatetime) {
        this.gCreatetime = gCreatetime;
    }

    public long getGEndtime() {
        return gEndtime;
    }

    public void setGEndtime(long gEndtime) {
        this.gEndtime = gEndtime;
    }

    public String getGVipPriviege1() {
        return gVipPriviege1;
    }

    public void setGVipPriviege1(String gVipPriviege1) {
        this.gVipPriviege1 = gVipPriviege1;
    }

    public String getGVipPriviege2() {
        return gVipPriviege2;
    }

    public void setGVipPriviege2(String gVipPriviege2) {
        this.gVipPriviege2 = gVipPriviege2;
    }

    public String getGVipPriviege3() {
        return gVipPriviege3;
    }

    public void setGVipPriviege3(String gVipPriviege3) {
        this.gVipPriviege3 = gVipPriviege3;
    }

    public Object getBuyTime() {
        return buyTime;
    }

    public void setBuyTime(Object buyTime) {
        this.buyTime = buyTime;
    }

    public Object getValidityTime() {
        return validityTime;
    }

    public void setValidityTime(Object validityTime) {
        this.validityTime = validityTime;
    }

    public int getSingleCourseDiscount() {
        return singleCourseDiscount;
    }

    public void setSingleCourseDiscount(int singleCourseDiscount) {
        this.singleCourseDiscount = singleCourseDiscount;
    }

    public int getGeneralCourseDiscount() {
        return generalCourseDiscount;
    }

    public void setGeneralCourseDiscount(int generalCourseDiscount) {
        this.generalCourseDiscount = generalCourseDiscount;
    }

    public int getJobCourseDiscount() {
        return jobCourseDiscount;
    }

    public void setJobCourseDiscount(int jobCourseDiscount) {
        this.jobCourseDiscount = jobCourseDiscount;
    }

    public int getKnowledgeCourseDiscount() {
        return knowledgeCourseDiscount;
    }

    public void setKnowledgeCourseDiscount(int knowledgeCourseDiscount) {
        this.knowledgeCourseDiscount = knowledgeCourseDiscount;
    }

    public int getPackCourseDiscount() {
        return packCourseDiscount;
    }

    public void setPackCourseDiscount(int packCourseDiscount) {
        this.packCourseDiscount = packCourseDiscount;
    }
}
