/*
 * Plain data holder for a course detail reply. Unlike the list replies, data is a single
 * DataEntity rather than a list. That entity carries description text, images and price fields,
 * plus a list of ListsEntity rows, one per course. A caller reads getData, then getLists, then
 * each row, and any step can yield null if that value was never set. Nothing is computed, so
 * prices and discounts come back exactly as stored.
 */
package com.bradarel.hqsm_android.studycenter.bean;

import java.util.List;

/**
 * Describe:   课程详情bean
 */
public class StudyCenterChildBean {


    /**
     * Single payload object, null until setData is called, so check it before calling getLists on
     * it.
     */
    private DataEntity data;
    private int code;
    private String msg;
    /**
     * The paging slots are Object, so they can hold any value type, and they are null when unset.
     */
    private Object totalPage;
    private Object totalRecord;
    private Object pageNo;
    private Object rollIn;
    private Object rollOut;
    private Object total;

    /**
     * Returns the stored DataEntity itself, so changes made to it are seen by every holder of this
     * bean.
     */
    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(Object totalPage) {
        this.totalPage = totalPage;
    }

    public Object getTotalRecord() {
        return totalRecord;
    }

    public void setTotalRecord(Object totalRecord) {
        this.totalRecord = totalRecord;
    }

    public Object getPageNo() {
        return pageNo;
    }

    public void setPageNo(Object pageNo) {
        this.pageNo = pageNo;
    }

    public Object getRollIn() {
        return rollIn;
    }

    public void setRollIn(Object rollIn) {
        this.rollIn = rollIn;
    }

    public Object getRollOut() {
        return rollOut;
    }

    public void setRollOut(Object rollOut) {
        this.rollOut = rollOut;
    }

    public Object getTotal() {
        return total;
    }

    public void setTotal(Object total) {
        this.total = total;
    }

    /**
     * Detail payload. It is static, so it can be created without an outer instance.
     */
    public static class DataEntity {

        /**
         * content and G_CONTENT are two independent String fields, and setting one leaves the
         * other untouched.
         */
        private String content;
        /**
         * job_image is typed Object while G_IMG is a String, so it needs a check or cast before
         * use as text.
         */
        private Object job_image;
        private List<ListsEntity> lists;
        private String G_IMG;
        private String G_CONTENT;
        /**
         * currentPrice is a double while originalPrice, discount and vipDiscount are ints, so only
         * currentPrice can carry a fraction. For example, 19.9 is kept here, while the int fields
         * hold only whole numbers.
         */
        private double currentPrice;

        /**
         * discount is an int that reads 0 when unset. Nothing here relates it to the prices, so
         * currentPrice is never derived from originalPrice and discount.
         */
        private int discount;


        public int getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(int originalPrice) {
            this.originalPrice = originalPrice;
        }

        /**
         * This field is declared after its accessors. Java resolves field references across the
         * whole class body, so this order behaves the same as declaring the field first.
         */
        private int originalPrice;

        public int getVipDiscount() {
            return vipDiscount;
        }

        public void setVipDiscount(int vipDiscount) {
            this.vipDiscount = vipDiscount;
        }

        /**
         * vipDiscount is stored apart from discount, and setting one never changes the other.
         */
        private int vipDiscount;

        public String getG_TITLE() {
            return G_TITLE;
        }

        public void setG_TITLE(String g_TITLE) {
            G_TITLE = g_TITLE;
        }

        /**
         * G_TITLE is null until set.
         */
        private String G_TITLE;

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



        public Object getJob_image() {
            return job_image;
        }

        public void setJob_image(Object job_image) {
            this.job_image = job_image;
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

        public void setG_IMG(String g_IMG) {
            G_IMG = g_IMG;
        }

        /**
         * Returns the stored list itself. It is null if never set, so check before iterating.
         */
        public List<ListsEntity> getLists() {
            return lists;
        }

        public void setLists(List<ListsEntity> lists) {
            this.lists = lists;
        }

        /**
         * One course row within the detail. It is static and nested inside DataEntity, so it is
         * referred to as StudyCenterChildBean.DataEntity.ListsEntity.
         */
        public static class ListsEntity {

            private String G_CONTENT;
            private String G_COURSE_AIMS;
            private int G_COURSE_DIFFICUITY;
            private String G_TITLE;
            private int G_COURSE_TYPE_ID;
            private int G_COURSE_INTEGEAL;
            private int G_LEAM_NUM;
            private int G_ID;
            private String G_COURSE_NAME;
            /**
             * G_CREATETIME is a long, so values past the int range fit. It reads 0 when unset.
             */
            private long G_CREATETIME;
            private int G_LESSON_NUM;
            private String teacher_name;
            private String G_COURSE_IMG;
            private String G_RELATED_COURSE;
            /**
             * This content field is separate from G_CONTENT above and from DataEntity's own fields
             * of the same names; each class keeps its own field.
             */
            private String content;
            /**
             * G_TYPE and G_COURSE_TYPE_ID are two separate int fields, and each keeps its own
             * value.
             */
            private int G_TYPE;

            public int getG_COURSE_SCORE() {
                return G_COURSE_SCORE;
            }

            public void setG_COURSE_SCORE(int g_COURSE_SCORE) {
                G_COURSE_SCORE = g_COURSE_SCORE;
            }

            /**
             * G_COURSE_SCORE is an int, so a score is held only as a whole number. It reads 0 when
             * unset.
             */
            private int G_COURSE_SCORE;


            public String getG_RELATED_COURSE() {
                return G_RELATED_COURSE;
            }

            public void setG_RELATED_COURSE(String G_RELATED_COURSE) {
                this.G_RELATED_COURSE = G_RELATED_COURSE;
            }


            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getG_IS_FEE() {
                return G_IS_FEE;
            }

            public void setG_IS_FEE(int g_IS_FEE) {
                G_IS_FEE = g_IS_FEE;
            }

            /**
             * G_IS_FEE and G_COURSE_MONEY are set independently, and nothing here checks that they
             * agree.
             */
            private int G_IS_FEE;
            private int G_COURSE_MONEY; // 需要的金额


            public int getG_COURSE_MONEY() {
                return G_COURSE_MONEY;
            }

            public void setG_COURSE_MONEY(int g_COURSE_MONEY) {
                G_COURSE_MONEY = g_COURSE_MONEY;
            }

            /**
             * G_COURSE_TOTAL_DURATION is a plain int, and this class does no unit conversion on
             * it.
             */
            private int G_COURSE_TOTAL_DURATION;
            private String G_IMG;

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

            public String getG_IMG() {
                return G_IMG;
            }

            public void setG_IMG(String g_IMG) {
                G_IMG = g_IMG;
            }

            public int getG_TYPE() {
                return G_TYPE;
            }

            public void setG_TYPE(int g_TYPE) {
                G_TYPE = g_TYPE;
            }

            public int getDiscount() {
                return discount;
            }

            public void setDiscount(int discount) {
                this.discount = discount;
            }

            /**
             * Row-level discount, independent of DataEntity.discount; setting one does not update
             * the other.
             */
            private int discount;

            public int getG_COURSE_TYPE_ID() {
                return G_COURSE_TYPE_ID;
            }

            public void setG_COURSE_TYPE_ID(int g_COURSE_TYPE_ID) {
                G_COURSE_TYPE_ID = g_COURSE_TYPE_ID;
            }

            public String getG_CONTENT() {
                return G_CONTENT;
            }

            public void setG_CONTENT(String g_CONTENT) {
                G_CONTENT = g_CONTENT;
            }

            public String getG_COURSE_AIMS() {
                return G_COURSE_AIMS;
            }

            public void setG_COURSE_AIMS(String g_COURSE_AIMS) {
                G_COURSE_AIMS = g_COURSE_AIMS;
            }

            public int getG_COURSE_DIFFICUITY() {
                return G_COURSE_DIFFICUITY;
            }

            public void setG_COURSE_DIFFICUITY(int g_COURSE_DIFFICUITY) {
                G_COURSE_DIFFICUITY = g_COURSE_DIFFICUITY;
            }

            public String getG_TITLE() {
                return G_TITLE;
            }

            public void setG_TITLE(String g_TITLE) {
                G_TITLE = g_TITLE;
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

            /**
             * Returns the long as stored, with no formatting or time-zone handling.
             */
            public long getG_CREATETIME() {
                return G_CREATETIME;
            }

            public void setG_CREATETIME(long g_CREATETIME) {
                G_CREATETIME = g_CREATETIME;
            }

            public int getG_LESSON_NUM() {
                return G_LESSON_NUM;
            }

            public void setG_LESSON_NUM(int g_LESSON_NUM) {
                G_LESSON_NUM = g_LESSON_NUM;
            }

            public String getTeacher_name() {
                return teacher_name;
            }

            public void setTeacher_name(String teacher_name) {
                this.teacher_name = teacher_name;
            }

            public String getG_COURSE_IMG() {
                return G_COURSE_IMG;
            }

            /**
             * Stores the reference unchanged, with no check on its content.
             */
            public void setG_COURSE_IMG(String g_COURSE_IMG) {
                G_COURSE_IMG = g_COURSE_IMG;
            }
        }
    }
}
