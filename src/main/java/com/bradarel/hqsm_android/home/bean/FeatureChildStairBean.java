/*
 * Holds one category entry along with a list of nested ThreeLevelBean entries. Each nested entry
 * carries the same id, name, image, rank, super and time fields plus a selection flag. Values pass
 * through setters and getters unchanged. The list is stored and returned by reference, so edits
 * made through getThreeLevel change the list this object holds.
 */
package com.bradarel.hqsm_android.home.bean;

import java.util.List;

public class FeatureChildStairBean {

    private long G_CREATETIME;
    private int G_ID;
    private String G_IMG;
    private String G_NAME;
    private int G_RANK;
    private int G_SUPER;
    /**
     * Null until setThreeLevel is called, so code that iterates it must check for null first.
     */
    private List<ThreeLevelBean> threeLevel;

    public int getG_ID() {
        return G_ID;
    }

    public void setG_ID(int g_ID) {
        G_ID = g_ID;
    }

    public int getG_SUPER() {
        return G_SUPER;
    }

    public void setG_SUPER(int g_SUPER) {
        G_SUPER = g_SUPER;
    }

    public String getG_NAME() {
        return G_NAME;
    }

    public void setG_NAME(String g_NAME) {
        G_NAME = g_NAME;
    }

    public long getG_CREATETIME() {
        return G_CREATETIME;
    }

    public void setG_CREATETIME(long g_CREATETIME) {
        G_CREATETIME = g_CREATETIME;
    }

    public int getG_RANK() {
        return G_RANK;
    }

    public void setG_RANK(int g_RANK) {
        G_RANK = g_RANK;
    }

    public String getG_IMG() {
        return G_IMG;
    }

    public void setG_IMG(String g_IMG) {
        G_IMG = g_IMG;
    }

    public List<ThreeLevelBean> getThreeLevel() {
        return threeLevel;
    }

    public void setThreeLevel(List<ThreeLevelBean> threeLevel) {
        this.threeLevel = threeLevel;
    }

    /**
     * Static, so it can be created without an outer FeatureChildStairBean instance. It holds no
     * link back to a parent, and its G_SUPER is only an int stored as given.
     */
    public static class ThreeLevelBean {

        private long G_CREATETIME;
        private int G_ID;
        private String G_IMG;
        private String G_NAME;
        private int G_RANK;
        private int G_SUPER;
        /**
         * Starts false and changes only through setSelect. The accessor pair is isSelect and
         * setSelect, which follows the boolean naming form rather than getIsSelect.
         */
        private boolean isSelect;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public int getG_ID() {
            return G_ID;
        }

        public void setG_ID(int g_ID) {
            G_ID = g_ID;
        }

        public int getG_SUPER() {
            return G_SUPER;
        }

        public void setG_SUPER(int g_SUPER) {
            G_SUPER = g_SUPER;
        }

        public String getG_NAME() {
            return G_NAME;
        }

        public void setG_NAME(String g_NAME) {
            G_NAME = g_NAME;
        }

        public long getG_CREATETIME() {
            return G_CREATETIME;
        }

        public void setG_CREATETIME(long g_CREATETIME) {
            G_CREATETIME = g_CREATETIME;
        }

        public int getG_RANK() {
            return G_RANK;
        }

        public void setG_RANK(int g_RANK) {
            G_RANK = g_RANK;
        }

        public String getG_IMG() {
            return G_IMG;
        }

        public void setG_IMG(String g_IMG) {
            G_IMG = g_IMG;
        }
    }
}
