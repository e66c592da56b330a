/*
 * Holds a flat payload: title and image strings, several int price, discount and point figures, a
 * VIP flag and amount, and a list of entries typed as SureOrderBean.ListsBean. Each accessor only
 * reads or writes its own field, so no price or discount is derived from another here, and unset
 * numbers read as 0.
 */
package com.bradarel.hqsm_android.home.bean;

import java.util.List;

public class SystemSurePayBean {

    private int purchase;
    /**
     * Typed as Object, so it can hold any value. Callers must check the runtime type with
     * instanceof before casting, or the cast throws ClassCastException.
     */
    private Object job_image;
    private String G_IMG;
    private String G_TITLE;
    private int currentPrice;
    private int originalPrice;
    private int vipDiscount;//vip专享优惠
    private int discount;
    private int isvip;
    /**
     * This vipMoney is an int, whereas CourseDetailsBean declares its vipMoney as double. Copying
     * the double into this field needs an explicit cast that drops the fraction, so 85.5 becomes
     * 85.
     */
    private int vipMoney;
    private int convertIntegral;
    private int integral;
    /**
     * Shares its element type with SureOrderBean, so the same ListsBean objects can sit in both
     * beans.
     */
    private List<SureOrderBean.ListsBean> lists;

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public int getConvertIntegral() {
        return convertIntegral;
    }

    public void setConvertIntegral(int convertIntegral) {
        this.convertIntegral = convertIntegral;
    }

    public int getVipDiscount() {
        return vipDiscount;
    }

    public void setVipDiscount(int vipDiscount) {
        this.vipDiscount = vipDiscount;
    }

    public int getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(int originalPrice) {
        this.originalPrice = originalPrice;
    }

    public int getPurchase() {
        return purchase;
    }

    public void setPurchase(int purchase) {
        this.purchase = purchase;
    }

    public String getG_TITLE() {
        return G_TITLE;
    }

    public void setG_TITLE(String G_TITLE) {
        this.G_TITLE = G_TITLE;
    }

    public int getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(int currentPrice) {
        this.currentPrice = currentPrice;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public int getVipMoney() {
        return vipMoney;
    }

    public void setVipMoney(int vipMoney) {
        this.vipMoney = vipMoney;
    }

    public Object getJob_image() {
        return job_image;
    }

    public void setJob_image(Object job_image) {
        this.job_image = job_image;
    }

    public int getIsvip() {
        return isvip;
    }

    public void setIsvip(int isvip) {
        this.isvip = isvip;
    }

    public String getG_IMG() {
        return G_IMG;
    }

    public void setG_IMG(String G_IMG) {
        this.G_IMG = G_IMG;
    }

    public List<SureOrderBean.ListsBean> getLists() {
        return lists;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show
     * through getLists.
     */
    public void setLists(List<SureOrderBean.ListsBean> lists) {
        this.lists = lists;
    }

}
