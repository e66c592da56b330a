/*
 * Holds one user record beside a status int, a message string and seven loosely typed Object
 * fields, as a plain mutable data holder with no behaviour beyond reading and writing fields. The
 * outer class keeps a single nested DataEntity in data, and DataEntity carries the profile,
 * contact, account and timestamp fields of that user. Every field is private and reached only
 * through its getter and setter pair, each of which stores or returns the value as given, with no
 * checks, no copying and no required order of calls. Until a setter runs, numeric fields read as
 * zero and reference fields read as null.
 */
package com.bradarel.hqsm_android.mine.bean;

import java.util.List;

/**
 * Does not implement Serializable, and neither does DataEntity, so passing an instance to
 * ObjectOutputStream.writeObject throws NotSerializableException.
 */
public class UserInfoBean {

    /**
     * Null until setData is called, so a chain such as getData().getGUserName() throws
     * NullPointerException on a fresh bean unless data is checked first.
     */
    private DataEntity data;
    /**
     * Primitive int, so an unset code reads as 0 and cannot be told apart from a code explicitly
     * set to 0.
     */
    private int code;
    private String msg;
    /**
     * These seven fields are typed Object and accept any value; a reader must test with instanceof
     * before casting, since a cast to the wrong type throws ClassCastException.
     */
    private Object totalPage;
    private Object totalRecord;
    private Object pageNo;
    private Object rollIn;
    private Object rollOut;
    private Object total;

    /**
     * Returns the stored DataEntity itself, so changes made through it are seen by every other
     * holder of this bean.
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

    /**
     * Passing a null Integer here fails with NullPointerException during unboxing, before the
     * field is touched.
     */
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
     * Static nested, so it needs no enclosing UserInfoBean and is created on its own as new
     * UserInfoBean.DataEntity(); VipListBean has a nested class of the same simple name, so code
     * that uses both must qualify which one it means.
     */
    public static class DataEntity {

        /**
         * Accessors capitalise the first letter of each field, so gId is reached as getGId and
         * setGId; java.beans.Introspector keeps the property name GId for such a pair, because its
         * first two letters are upper case, so code that matches properties by getter name sees
         * GId rather than gId.
         */
        private int gId;
        private String gUserName;
        private String gUserSex;
        private String gUserAvatar;
        private String gUserBirthday;
        private String gUserAddress;
        private String gUserIntroduction;
        private Object gUserPassword;
        private String gUserPhone;
        private String gUserSchool;
        private String gUserProfession;
        private String gUserEducation;
        private String gUserGraduateTime;
        private String gUserOccupationStatus;
        private String gUserOccupation;
        private String gUserLike;
        private String gUserCompanyName;
        private String gUserSpecialty;
        private String gUserNo;
        /**
         * A double that reads as 0.0 until set; its setter accepts any double, including negative
         * values and NaN.
         */
        private double gUserIntegral;
        /**
         * An int, so the setter stores any int it is given; nothing in this class limits
         * gUserIsVip to particular values.
         */
        private int gUserIsVip;
        private Object gUserPayVipTime;
        private String gUserPayPassword;
        private double gUserMoney;
        private int gVersion;
        /**
         * These long fields read as 0 until set, so an unset time and a stored 0 look the same to
         * a reader.
         */
        private long gUserUpdateTime;
        private long gUserCreateTime;
        private String gUserPhoneSource;
        private Object gAuthorizeInfo;
        /**
         * An Object field that only shares its name with the outer int code; neither getter reads
         * the other, so setting one leaves the other unchanged.
         */
        private Object code;
        private Object type;
        private Object gAuthorizeName;
        private Object shareId;
        private int gUserGrow;
        private String gProvince;
        private String gCity;
        private String gArea;
        private long gLoginTime;
        private int gStatus;
        private Object age;
        /**
         * A wildcard list: the setter takes a list of any element type, elements come back only as
         * Object, and through the List<?> view nothing but null can be added.
         */
        private List<?> authorizes;

        public int getGId() {
            return gId;
        }

        public void setGId(int gId) {
            this.gId = gId;
        }

        public String getGUserName() {
            return gUserName;
        }

        public void setGUserName(String gUserName) {
            this.gUserName = gUserName;
        }

        public String getGUserSex() {
            return gUserSex;
        }

        public void setGUserSex(String gUserSex) {
            this.gUserSex = gUserSex;
        }

        public String getGUserAvatar() {
            return gUserAvatar;
        }

        public void setGUserAvatar(String gUserAvatar) {
            this.gUserAvatar = gUserAvatar;
        }

        public String getGUserBirthday() {
            return gUserBirthday;
        }

        public void setGUserBirthday(String gUserBirthday) {
            this.gUserBirthday = gUserBirthday;
        }

        public String getGUserAddress() {
            return gUserAddress;
        }

        public void setGUserAddress(String gUserAddress) {
            this.gUserAddress = gUserAddress;
        }

        public String getGUserIntroduction() {
            return gUserIntroduction;
        }

        public void setGUserIntroduction(String gUserIntroduction) {
            this.gUserIntroduction = gUserIntroduction;
        }

        public Object getGUserPassword() {
            return gUserPassword;
        }

        public void setGUserPassword(Object gUserPassword) {
            this.gUserPassword = gUserPassword;
        }

        public String getGUserPhone() {
            return gUserPhone;
        }

        public void setGUserPhone(String gUserPhone) {
            this.gUserPhone = gUserPhone;
        }

        public String getGUserSchool() {
            return gUserSchool;
        }

        public void setGUserSchool(String gUserSchool) {
            this.gUserSchool = gUserSchool;
        }

        public String getGUserProfession() {
            return gUserProfession;
        }

        public void setGUserProfession(String gUserProfession) {
            this.gUserProfession = gUserProfession;
        }

        public String getGUserEducation() {
            return gUserEducation;
        }

        public void setGUserEducation(String gUserEducation) {
            this.gUserEducation = gUserEducation;
        }

        public String getGUserGraduateTime() {
            return gUserGraduateTime;
        }

        public void setGUserGraduateTime(String gUserGraduateTime) {
            this.gUserGraduateTime = gUserGraduateTime;
        }

        public String getGUserOccupationStatus() {
            return gUserOccupationStatus;
        }

        public void setGUserOccupationStatus(String gUserOccupationStatus) {
            this.gUserOccupationStatus = gUserOccupationStatus;
        }

        public String getGUserOccupation() {
            return gUserOccupation;
        }

        public void setGUserOccupation(String gUserOccupation) {
            this.gUserOccupation = gUserOccupation;
        }

        public String getGUserLike() {
            return gUserLike;
        }

        public void setGUserLike(String gUserLike) {
            this.gUserLike = gUserLike;
        }

        public String getGUserCompanyName() {
            return gUserCompanyName;
        }

        public void setGUserCompanyName(String gUserCompanyName) {
            this.gUserCompanyName = gUserCompanyName;
        }

        public String getGUserSpecialty() {
            return gUserSpecialty;
        }

        public void setGUserSpecialty(String gUserSpecialty) {
            this.gUserSpecialty = gUserSpecialty;
        }

        public String getGUserNo() {
            return gUserNo;
        }

        public void setGUserNo(String gUserNo) {
            this.gUserNo = gUserNo;
        }

        public double getGUserIntegral() {
            return gUserIntegral;
        }

        public void setGUserIntegral(double gUserIntegral) {
            this.gUserIntegral = gUserIntegral;
        }

        public int getGUserIsVip() {
            return gUserIsVip;
        }

        public void setGUserIsVip(int gUserIsVip) {
            this.gUserIsVip = gUserIsVip;
        }

        public Object getGUserPayVipTime() {
            return gUserPayVipTime;
        }

        public void setGUserPayVipTime(Object gUserPayVipTime) {
            this.gUserPayVipTime = gUserPayVipTime;
        }

        public String getGUserPayPassword() {
            return gUserPayPassword;
        }

        public void setGUserPayPassword(String gUserPayPassword) {
            this.gUserPayPassword = gUserPayPassword;
        }

        public double getGUserMoney() {
            return gUserMoney;
        }

        /**
         * Stores the double unchanged; there is no rounding or sign check here.
         */
        public void setGUserMoney(double gUserMoney) {
            this.gUserMoney = gUserMoney;
        }

        public int getGVersion() {
            return gVersion;
        }

        public void setGVersion(int gVersion) {
            this.gVersion = gVersion;
        }

        public long getGUserUpdateTime() {
            return gUserUpdateTime;
        }

        public void setGUserUpdateTime(long gUserUpdateTime) {
            this.gUserUpdateTime = gUserUpdateTime;
        }

        public long getGUserCreateTime() {
            return gUserCreateTime;
        }

        public void setGUserCreateTime(long gUserCreateTime) {
            this.gUserCreateTime = gUserCreateTime;
        }

        public String getGUserPhoneSource() {
            return gUserPhoneSource;
        }

        public void setGUserPhoneSource(String gUserPhoneSource) {
            this.gUserPhoneSource = gUserPhoneSource;
        }

        public Object getGAuthorizeInfo() {
            return gAuthorizeInfo;
        }

        public void setGAuthorizeInfo(Object gAuthorizeInfo) {
            this.gAuthorizeInfo = gAuthorizeInfo;
        }

        public Object getCode() {
            return code;
        }

        public void setCode(Object code) {
            this.code = code;
        }

        public Object getType() {
            return type;
        }

        public void setType(Object type) {
            this.type = type;
        }

        public Object getGAuthorizeName() {
            return gAuthorizeName;
        }

        public void setGAuthorizeName(Object gAuthorizeName) {
            this.gAuthorizeName = gAuthorizeName;
        }

        public Object getShareId() {
            return shareId;
        }

        public void setShareId(Object shareId) {
            this.shareId = shareId;
        }

        public int getGUserGrow() {
            return gUserGrow;
        }

        public void setGUserGrow(int gUserGrow) {
            this.gUserGrow = gUserGrow;
        }

        public String getGProvince() {
            return gProvince;
        }

        public void setGProvince(String gProvince) {
            this.gProvince = gProvince;
        }

        public String getGCity() {
            return gCity;
        }

        public void setGCity(String gCity) {
            this.gCity = gCity;
        }

        public String getGArea() {
            return gArea;
        }

        public void setGArea(String gArea) {
            this.gArea = gArea;
        }

        public long getGLoginTime() {
            return gLoginTime;
        }

        public void setGLoginTime(long gLoginTime) {
            this.gLoginTime = gLoginTime;
        }

        public int getGStatus() {
            return gStatus;
        }

        /**
         * Stores any int; nothing in this class gives meaning to particular gStatus values.
         */
        public void setGStatus(int gStatus) {
            this.gStatus = gStatus;
        }

        public Object getAge() {
            return age;
        }

        public void setAge(Object age) {
            this.age = age;
        }

        /**
         * Returns the list held in the field itself, so callers that modify it change this bean's
         * contents as well.
         */
        public List<?> getAuthorizes() {
            return authorizes;
        }

        /**
         * Keeps the caller's list without copying, so later changes to that list show through
         * getAuthorizes.
         */
        public void setAuthorizes(List<?> authorizes) {
            this.authorizes = authorizes;
        }
    }
}
