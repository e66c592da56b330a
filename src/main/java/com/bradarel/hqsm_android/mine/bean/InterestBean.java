/*
 * Holds one interest option with its id, name, image, parent id, timestamps and version. It also
 * carries a local selection flag that InterestAdapter reads for styling.
 */
package com.bradarel.hqsm_android.mine.bean;

public class InterestBean {
    /**
     * Starts false. Only setSelect changes it, and nothing in this class resets it.
     */
    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    private int gId;
    private String gName;
    private String gImg;
    /**
     * getGSuper returns it as given, and this class treats no value specially.
     */
    private int gSuper;
    /**
     * Both timestamps are longs that read 0 when never set.
     */
    private long gCreatetime;
    private long gUpdatetime;
    private int gVersion;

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

    public int getGSuper() {
        return gSuper;
    }

    public void setGSuper(int gSuper) {
        this.gSuper = gSuper;
    }

    public long getGCreatetime() {
        return gCreatetime;
    }

    public void setGCreatetime(long gCreatetime) {
        this.gCreatetime = gCreatetime;
    }

    public long getGUpdatetime() {
        return gUpdatetime;
    }

    public void setGUpdatetime(long gUpdatetime) {
        this.gUpdatetime = gUpdatetime;
    }

    public int getGVersion() {
        return gVersion;
    }

    public void setGVersion(int gVersion) {
        this.gVersion = gVersion;
    }
}
