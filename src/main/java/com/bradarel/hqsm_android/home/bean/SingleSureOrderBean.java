/*
 * Holds the figures for a single order confirmation: integral values, money amounts, vipDiscount,
 * vipMoney and isvip. There is no logic linking these fields.
 */
package com.bradarel.hqsm_android.home.bean;

public class SingleSureOrderBean {

    private int integral;
    private int convertIntegral;
    private int vipDiscount;
    private int money;
    private int actuallyMoney;
    /**
     * vipMoney is the only double, while money and actuallyMoney are ints, so only vipMoney can
     * carry a fraction. Nothing here computes any of these values from the others.
     */
    private double vipMoney;
    /**
     * isvip is an int rather than a boolean, so callers decide which values count as true.
     */
    private int isvip;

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

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public int getActuallyMoney() {
        return actuallyMoney;
    }

    public void setActuallyMoney(int actuallyMoney) {
        this.actuallyMoney = actuallyMoney;
    }

    public double getVipMoney() {
        return vipMoney;
    }

    public void setVipMoney(double vipMoney) {
        this.vipMoney = vipMoney;
    }

    public int getIsvip() {
        return isvip;
    }

    public void setIsvip(int isvip) {
        this.isvip = isvip;
    }
}
