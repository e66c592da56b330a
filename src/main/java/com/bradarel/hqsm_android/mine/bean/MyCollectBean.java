/*
 * Holds a response made of a status code, a message and the list of favorited courses. Each
 * DataEntity carries the course id, name, cover image and teacher name; MyCollectAdapter displays
 * all of these except the id.
 */
package com.bradarel.hqsm_android.mine.bean;

import java.util.List;

/**
 * 我的收藏（courseLike/courseLikeList 整个返回体）
 */
public class MyCollectBean {
    private int code;
    private String msg;
    /**
     * Null until set; MyCollectAdapter adopts this list directly as its data, so a null here
     * becomes the adapter's data.
     */
    private List<DataEntity> data;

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

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public static class DataEntity {
        /**
         * Primitive int, so an absent value reads as 0; MyCollectAdapter does not render it.
         */
        private int courseId;
        private String gCourseName;
        private String gCourseImg;
        private String teacherName;

        public int getCourseId() {
            return courseId;
        }

        public void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        public String getGCourseName() {
            return gCourseName;
        }

        public void setGCourseName(String gCourseName) {
            this.gCourseName = gCourseName;
        }

        public String getGCourseImg() {
            return gCourseImg;
        }

        public void setGCourseImg(String gCourseImg) {
            this.gCourseImg = gCourseImg;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }
    }
}
