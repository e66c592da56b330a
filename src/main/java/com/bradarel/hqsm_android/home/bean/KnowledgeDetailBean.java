/*
 * Holds the data for a detail view in three levels: the outer bean with prices, images, title and
 * content; a list of ListsBean stages; and, inside each stage, a list of CourseListBean entries.
 * Data flows in only through setters and out through getters, and no method computes, validates or
 * converts anything. A reader walks lists, then each stage's courseList, and must null-check both,
 * since either stays null until its setter runs. G_ID and content are typed Object, so their
 * runtime type depends entirely on what was stored.
 */
package com.bradarel.hqsm_android.home.bean;

import java.util.List;

public class KnowledgeDetailBean {

    private int discount;
    /**
     * currentPrice is a double while originalPrice is an int, so comparing or subtracting them
     * promotes originalPrice to double; nothing in the bean keeps the two consistent with
     * discount.
     */
    private double currentPrice;
    private int originalPrice;
    private int isStudy;
    private String app_cover;
    private String app_img;

    public String getApp_cover() {
        return app_cover;
    }

    public void setApp_cover(String app_cover) {
        this.app_cover = app_cover;
    }

    public String getApp_img() {
        return app_img;
    }

    public void setApp_img(String app_img) {
        this.app_img = app_img;
    }

    /**
     * Returns Object, so callers must check or cast the runtime type before treating the id as a
     * number; a stored Integer 5 and a stored String "5" both come back unchanged.
     */
    public Object getG_ID() {
        return G_ID;
    }

    public void setG_ID(Object g_ID) {
        G_ID = g_ID;
    }

    /**
     * The outer G_ID is an Object, whereas CourseListBean.G_ID is an int, so the two can only be
     * compared after a cast and unboxing or a conversion.
     */
    private Object G_ID;

    public int getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(int originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getG_TITLE() {
        return G_TITLE;
    }

    public void setG_TITLE(String g_TITLE) {
        G_TITLE = g_TITLE;
    }

    public double getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(double currentPrice) {
        this.currentPrice = currentPrice;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public int getIsStudy() {
        return isStudy;
    }

    public void setIsStudy(int isStudy) {
        this.isStudy = isStudy;
    }

    public String getG_CONTENT() {
        return G_CONTENT;
    }

    public void setG_CONTENT(String g_CONTENT) {
        G_CONTENT = g_CONTENT;
    }

    /**
     * content is an Object, unlike the String G_CONTENT; the getter returns whatever was set, so
     * using it as text needs an instanceof check, or toString on a non-null value.
     */
    public Object getContent() {
        return content;
    }

    public void setContent(Object content) {
        this.content = content;
    }

    public String getG_IMG() {
        return G_IMG;
    }

    public void setG_IMG(String g_IMG) {
        G_IMG = g_IMG;
    }

    private String G_CONTENT;
    private Object content;
    private String G_IMG;
    private String G_TITLE;


    /**
     * Null until setLists runs; the getter returns the stored reference rather than a copy, so a
     * caller iterating it sees, and can change, the bean's own list.
     */
    private List<ListsBean> lists;

    public List<ListsBean> getLists() {
        return lists;
    }

    public void setLists(List<ListsBean> lists) {
        this.lists = lists;
    }

    /**
     * One stage of the outer lists. Its counters mins, courseNum and studyNum are stored values,
     * not computed from courseList, so nothing ties courseNum to courseList.size() or mins to the
     * sum of course durations.
     */
    public static class ListsBean {

        private int mins;
        private int courseNum;
        private int studyNum;
        private String title;
        private String stage_content;
        /**
         * A plain int; the bean attaches no meaning to its values, and an unset field reads as 0.
         */
        private int catalogue;
        /**
         * Null until setCourseList runs, even when courseNum is non-zero, because the two are set
         * independently.
         */
        private List<CourseListBean> courseList;

        public int getMins() {
            return mins;
        }

        public void setMins(int mins) {
            this.mins = mins;
        }

        public int getCourseNum() {
            return courseNum;
        }

        public void setCourseNum(int courseNum) {
            this.courseNum = courseNum;
        }

        public int getStudyNum() {
            return studyNum;
        }

        public void setStudyNum(int studyNum) {
            this.studyNum = studyNum;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getStage_content() {
            return stage_content;
        }

        public void setStage_content(String stage_content) {
            this.stage_content = stage_content;
        }

        public int getCatalogue() {
            return catalogue;
        }

        public void setCatalogue(int catalogue) {
            this.catalogue = catalogue;
        }

        public List<CourseListBean> getCourseList() {
            return courseList;
        }

        public void setCourseList(List<CourseListBean> courseList) {
            this.courseList = courseList;
        }

        /**
         * One course inside a stage; as a static nested class it can be built without an enclosing
         * ListsBean. Counters such as likeNum, G_LEAM_NUM and G_LESSON_NUM, and flags such as
         * isLike and is_share, are plain ints with no bounds, and nothing here changes likeNum
         * when isLike changes.
         */
        public static class CourseListBean {

            private String G_COURSE_AIMS;
            private int G_DISCOUNT;
            private int isLike;
            private String G_COURSE_NAME;
            private int G_COURSE_MONEY;
            private int G_COURSE_INTEGEAL;
            private int G_COURSE_DIFFICUITY;
            private int G_COURSE_TOTAL_DURATION;
            private String G_RELATED_COURSE;
            private int G_IS_FEE;
            private int G_COURSE_TYPE_ID;
            private int likeNum;
            /**
             * one_stair_id and two_stair_id are separate ints with their own accessors; nothing
             * checks that they relate to each other or to G_COURSE_TYPE_ID.
             */
            private int one_stair_id;
            private int two_stair_id;
            private int G_COUSER_SORT_ID;
            private int is_share;
            private String G_COUESR_CONTENT;
            private int G_COURSE_SCORE;
            private int G_LESSON_NUM;
            /**
             * A long, so a 13-digit value like 1527216711000, above the int maximum of 2147483647,
             * is held without overflow.
             */
            private long G_CREATETIME;
            private int G_ID;
            private int G_LEAM_NUM;

            public String getG_COURSE_IMG() {
                return G_COURSE_IMG;
            }

            public void setG_COURSE_IMG(String g_COURSE_IMG) {
                G_COURSE_IMG = g_COURSE_IMG;
            }

            /**
             * Starts as null, like the other string fields, until setG_COURSE_IMG is called.
             */
            private String G_COURSE_IMG;

            public int getIs_share() {
                return is_share;
            }

            public void setIs_share(int is_share) {
                this.is_share = is_share;
            }

            public String getG_COURSE_AIMS() {
                return G_COURSE_AIMS;
            }

            public void setG_COURSE_AIMS(String g_COURSE_AIMS) {
                this.G_COURSE_AIMS = g_COURSE_AIMS;
            }

            public String getG_COUESR_CONTENT() {
                return G_COUESR_CONTENT;
            }

            public void setG_COUESR_CONTENT(String g_COUESR_CONTENT) {
                this.G_COUESR_CONTENT = g_COUESR_CONTENT;
            }

            public int getIsLike() {
                return isLike;
            }

            public void setIsLike(int isLike) {
                this.isLike = isLike;
            }

            public int getG_DISCOUNT() {
                return G_DISCOUNT;
            }

            public void setG_DISCOUNT(int g_DISCOUNT) {
                G_DISCOUNT = g_DISCOUNT;
            }

            public String getG_RELATED_COURSE() {
                return G_RELATED_COURSE;
            }

            public void setG_RELATED_COURSE(String g_RELATED_COURSE) {
                G_RELATED_COURSE = g_RELATED_COURSE;
            }

            public int getTwo_stair_id() {
                return two_stair_id;
            }

            public void setTwo_stair_id(int two_stair_id) {
                this.two_stair_id = two_stair_id;
            }

            public int getOne_stair_id() {
                return one_stair_id;
            }

            public void setOne_stair_id(int one_stair_id) {
                this.one_stair_id = one_stair_id;
            }

            public int getG_COUSER_SORT_ID() {
                return G_COUSER_SORT_ID;
            }

            public void setG_COUSER_SORT_ID(int g_COUSER_SORT_ID) {
                G_COUSER_SORT_ID = g_COUSER_SORT_ID;
            }

            public int getLikeNum() {
                return likeNum;
            }

            public void setLikeNum(int likeNum) {
                this.likeNum = likeNum;
            }

            public int getG_COURSE_INTEGEAL() {
                return G_COURSE_INTEGEAL;
            }

            public void setG_COURSE_INTEGEAL(int g_COURSE_INTEGEAL) {
                G_COURSE_INTEGEAL = g_COURSE_INTEGEAL;
            }

            public int getG_ID() {
                return G_ID;
            }

            public void setG_ID(int g_ID) {
                G_ID = g_ID;
            }

            public String getG_COURSE_NAME() {
                return G_COURSE_NAME;
            }

            public void setG_COURSE_NAME(String g_COURSE_NAME) {
                G_COURSE_NAME = g_COURSE_NAME;
            }

            public int getG_COURSE_DIFFICUITY() {
                return G_COURSE_DIFFICUITY;
            }

            public void setG_COURSE_DIFFICUITY(int g_COURSE_DIFFICUITY) {
                G_COURSE_DIFFICUITY = g_COURSE_DIFFICUITY;
            }

            public int getG_LESSON_NUM() {
                return G_LESSON_NUM;
            }

            public void setG_LESSON_NUM(int g_LESSON_NUM) {
                G_LESSON_NUM = g_LESSON_NUM;
            }

            public long getG_CREATETIME() {
                return G_CREATETIME;
            }

            public void setG_CREATETIME(long g_CREATETIME) {
                G_CREATETIME = g_CREATETIME;
            }

            public int getG_COURSE_SCORE() {
                return G_COURSE_SCORE;
            }

            public void setG_COURSE_SCORE(int g_COURSE_SCORE) {
                G_COURSE_SCORE = g_COURSE_SCORE;
            }

            public int getG_IS_FEE() {
                return G_IS_FEE;
            }

            public void setG_IS_FEE(int g_IS_FEE) {
                G_IS_FEE = g_IS_FEE;
            }

            public int getG_COURSE_MONEY() {
                return G_COURSE_MONEY;
            }

            public void setG_COURSE_MONEY(int g_COURSE_MONEY) {
                G_COURSE_MONEY = g_COURSE_MONEY;
            }

            public int getG_LEAM_NUM() {
                return G_LEAM_NUM;
            }

            public void setG_LEAM_NUM(int g_LEAM_NUM) {
                G_LEAM_NUM = g_LEAM_NUM;
            }

            public int getG_COURSE_TOTAL_DURATION() {
                return G_COURSE_TOTAL_DURATION;
            }

            public void setG_COURSE_TOTAL_DURATION(int g_COURSE_TOTAL_DURATION) {
                G_COURSE_TOTAL_DURATION = g_COURSE_TOTAL_DURATION;
            }
        }
    }
}
