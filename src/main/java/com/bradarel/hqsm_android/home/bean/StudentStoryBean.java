/*
 * Holds one student story list entry and makes it Parcelable so it can pass between Android
 * components. writeToParcel writes the eight fields in a fixed order. The Parcel constructor,
 * reached through CREATOR, reads them back in that same order. Both sides must change together,
 * since a mismatch shifts every later read.
 */
package com.bradarel.hqsm_android.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 学员故事列表展示的JavaBean
 */
public class StudentStoryBean implements Parcelable {

    private int gId;
    private String gName;
    private String gImg;
    private int gPay;
    private String gManifesto;
    private String gTakeOffice;
    private String gStudyTime;
    private long gCreateTime;

    public int getGId() {
        return gId;
    }

    public void setGId(int gId) {
        this.gId = gId;
    }

    public String getGName() {
        return gName;
    }

    public void setGName(String gName) {
        this.gName = gName;
    }

    public String getGImg() {
        return gImg;
    }

    public void setGImg(String gImg) {
        this.gImg = gImg;
    }

    public int getGPay() {
        return gPay;
    }

    public void setGPay(int gPay) {
        this.gPay = gPay;
    }

    public String getGManifesto() {
        return gManifesto;
    }

    public void setGManifesto(String gManifesto) {
        this.gManifesto = gManifesto;
    }

    public String getGTakeOffice() {
        return gTakeOffice;
    }

    public void setGTakeOffice(String gTakeOffice) {
        this.gTakeOffice = gTakeOffice;
    }

    public String getGStudyTime() {
        return gStudyTime;
    }

    public void setGStudyTime(String gStudyTime) {
        this.gStudyTime = gStudyTime;
    }

    public long getGCreateTime() {
        return gCreateTime;
    }

    public void setGCreateTime(long gCreateTime) {
        this.gCreateTime = gCreateTime;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor, the only special content this flag
        // reports.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout: int, two strings, int, three strings, long. The Parcel
        // constructor must mirror it exactly.
        dest.writeInt(this.gId);
        dest.writeString(this.gName);
        dest.writeString(this.gImg);
        dest.writeInt(this.gPay);
        dest.writeString(this.gManifesto);
        dest.writeString(this.gTakeOffice);
        dest.writeString(this.gStudyTime);
        dest.writeLong(this.gCreateTime);
    }

    /**
     * Must be declared explicitly, because declaring the Parcel constructor removes Java's default
     * no-argument one.
     */
    public StudentStoryBean() {
    }

    protected StudentStoryBean(Parcel in) {
        this.gId = in.readInt();
        this.gName = in.readString();
        this.gImg = in.readString();
        this.gPay = in.readInt();
        this.gManifesto = in.readString();
        this.gTakeOffice = in.readString();
        this.gStudyTime = in.readString();
        this.gCreateTime = in.readLong();
    }

    /**
     * Android looks up a public static field named CREATOR to rebuild instances from a Parcel, so
     * its name and modifiers must stay as they are.
     */
    public static final Parcelable.Creator<StudentStoryBean> CREATOR = new Parcelable.Creator<StudentStoryBean>() {
        @Override
        public StudentStoryBean createFromParcel(Parcel source) {
            return new StudentStoryBean(source);
        }

        @Override
        public StudentStoryBean[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new StudentStoryBean[size];
        }
    };
}
