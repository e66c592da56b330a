/*
 * Stores a flat record of user-related values as private fields, each read or replaced through a
 * matching getter and setter that do no validation or conversion and compute nothing. No field
 * depends on another, so setting one never changes another. Typed fields (int, long, String) sit
 * next to Object fields, and the Object fields give callers no guarantee about the type of the
 * value inside.
 */
package com.bradarel.hqsm_android.mine.bean;

import java.util.List;

/**
 * Has only the implicit no-argument constructor. A new instance therefore starts with every int
 * and long at 0 and every reference field null until a setter runs.
 */
public class LoginBean {

    /**
     * A primitive int, so a bean whose value was never set reads 0, and that cannot be told apart
     * from a stored 0.
     */
    private int gId;
    private String gUserName;
    private String gUserSex;
    private String gUserAvatar;
    /**
     * Declared as Object, so any value type can be stored here. Readers must test with instanceof
     * before casting, because a wrong cast throws ClassCastException. The same holds for every
     * Object field below.
     */
    private Object gUserBirthday;
    private Object gUserAddress;
    private Object gUserIntroduction;
    private Object gUserPassword;
    private String gUserPhone;
    private Object gUserSchool;
    private Object gUserProfession;
    private Object gUserEducation;
    private Object gUserGraduateTime;
    private Object gUserOccupationStatus;
    private Object gUserOccupation;
    private Object gUserLike;
    private Object gUserCompanyName;
    private Object gUserSpecialty;
    private String gUserNo;
    /**
     * The int range tops out at 2147483647, and adding past that wraps to a negative number with
     * no error. The same applies to the other int counters such as gUserGrow and gUserMoney.
     */
    private int gUserIntegral;
    /**
     * Stored as an int rather than a boolean, so any integer can be held here, not just two
     * states. Code that compares it must decide which values it accepts.
     */
    private int gUserIsVip;
    private Object gUserPayVipTime;
    private Object gUserPayPassword;
    private int gUserMoney;
    private int gVersion;
    /**
     * A long, so values beyond the int range, such as 1500000000000 (above 2147483647), are held
     * without overflow.
     */
    private long gUserUpdateTime;
    private long gUserCreateTime;
    private String gUserPhoneSource;
    private Object gAuthorizeInfo;
    private Object code;
    private Object type;
    private Object gAuthorizeName;
    private Object shareId;
    private int gUserGrow;
    private Object gProvince;
    private Object gCity;
    private Object gArea;
    /**
     * Unlike the long time fields above, this is an Object, so it cannot be compared numerically
     * without first checking and casting it.
     */
    private Object gLoginTime;
    private int gStatus;
    private Object age;
    /**
     * A wildcard List<?>: elements read through it are typed only as Object, and the compiler
     * rejects adding anything but null through this type.
     */
    private List<?> authorizes;

    /**
     * Accessor names capitalize the letter after get or set (getGId for gId). Callers bind to
     * these exact spellings, so renaming one breaks them.
     */
    public int getGId() {
        return gId;
    }

    /**
     * Setters overwrite the field with no range or null check. For example, setGId(-1) stores -1
     * exactly as given.
     */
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

    public Object getGUserBirthday() {
        return gUserBirthday;
    }

    public void setGUserBirthday(Object gUserBirthday) {
        this.gUserBirthday = gUserBirthday;
    }

    public Object getGUserAddress() {
        return gUserAddress;
    }

    public void setGUserAddress(Object gUserAddress) {
        this.gUserAddress = gUserAddress;
    }

    public Object getGUserIntroduction() {
        return gUserIntroduction;
    }

    public void setGUserIntroduction(Object gUserIntroduction) {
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

    public Object getGUserSchool() {
        return gUserSchool;
    }

    public void setGUserSchool(Object gUserSchool) {
        this.gUserSchool = gUserSchool;
    }

    public Object getGUserProfession() {
        return gUserProfession;
    }

    public void setGUserProfession(Object gUserProfession) {
        this.gUserProfession = gUserProfession;
    }

    public Object getGUserEducation() {
        return gUserEducation;
    }

    public void setGUserEducation(Object gUserEducation) {
        this.gUserEducation = gUserEducation;
    }

    public Object getGUserGraduateTime() {
        return gUserGraduateTime;
    }

    public void setGUserGraduateTime(Object gUserGraduateTime) {
        this.gUserGraduateTime = gUserGraduateTime;
    }

    public Object getGUserOccupationStatus() {
        return gUserOccupationStatus;
    }

    public void setGUserOccupationStatus(Object gUserOccupationStatus) {
        this.gUserOccupationStatus = gUserOccupationStatus;
    }

    public Object getGUserOccupation() {
        return gUserOccupation;
    }

    public void setGUserOccupation(Object gUserOccupation) {
        this.gUserOccupation = gUserOccupation;
    }

    public Object getGUserLike() {
        return gUserLike;
    }

    public void setGUserLike(Object gUserLike) {
        this.gUserLike = gUserLike;
    }

    public Object getGUserCompanyName() {
        return gUserCompanyName;
    }

    public void setGUserCompanyName(Object gUserCompanyName) {
        this.gUserCompanyName = gUserCompanyName;
    }

    public Object getGUserSpecialty() {
        return gUserSpecialty;
    }

    public void setGUserSpecialty(Object gUserSpecialty) {
        this.gUserSpecialty = gUserSpecialty;
    }

    public String getGUserNo() {
        return gUserNo;
    }

    public void setGUserNo(String gUserNo) {
        this.gUserNo = gUserNo;
    }

    public int getGUserIntegral() {
        return gUserIntegral;
    }

    public void setGUserIntegral(int gUserIntegral) {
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

    public Object getGUserPayPassword() {
        return gUserPayPassword;
    }

    public void setGUserPayPassword(Object gUserPayPassword) {
        this.gUserPayPassword = gUserPayPassword;
    }

    public int getGUserMoney() {
        return gUserMoney;
    }

    public void setGUserMoney(int gUserMoney) {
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

    public Object getGProvince() {
        return gProvince;
    }

    public void setGProvince(Object gProvince) {
        this.gProvince = gProvince;
    }

    public Object getGCity() {
        return gCity;
    }

    public void setGCity(Object gCity) {
        this.gCity = gCity;
    }

    public Object getGArea() {
        return gArea;
    }

    public void setGArea(Object gArea) {
        this.gArea = gArea;
    }

    public Object getGLoginTime() {
        return gLoginTime;
    }

    public void setGLoginTime(Object gLoginTime) {
        this.gLoginTime = gLoginTime;
    }

    public int getGStatus() {
        return gStatus;
    }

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
     * Returns the stored reference itself, so a caller that changes the list's contents changes
     * what this bean holds. Returns null until setAuthorizes runs.
     */
    public List<?> getAuthorizes() {
        return authorizes;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show
     * through getAuthorizes.
     */
    public void setAuthorizes(List<?> authorizes) {
        this.authorizes = authorizes;
    }
}
