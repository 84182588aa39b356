/*
 * Holds the account state that Gson fills from server JSON. The flags are ints, not booleans, and
 * the remaining days and VIP texts stay as server strings. Apart from the token, every field can
 * only be read.
 */
package com.mp.common.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Describe: 用户信息，登录、刷新接口的返回结果；UserBiz 以 JSON 保存它
 */
public class User implements Serializable {
    @SerializedName("userid")
    private long userid;

    /**
     * The only field with a setter, so the token can be replaced without building a new User.
     */
    @SerializedName("token")
    private String token;

    @SerializedName("name")
    private String name;

    @SerializedName("phone")
    private String phone;

    @SerializedName("email")
    private String email;

    /**
     * 0 = device (temporary) login; above 0 = logged in by phone (1) or another account type.
     */
    @SerializedName("login_type")
    private int loginType;

    /**
     * 1 when the server asks this user to log in by phone before using the paid pages.
     */
    @SerializedName("is_phone_login")
    private int isPhoneLogin;

    /**
     * These VIP and unlock flags are plain ints as sent by the server, and this class does not
     * interpret them.
     */
    @SerializedName("is_vip")
    private int isVip;

    @SerializedName("gpt4_is_unlock")
    private int gpt4IsUnlock;

    @SerializedName("is_unlock_voice")
    private int isUnlockVoice;

    @SerializedName("vip_name")
    private String vipName;

    /**
     * Kept as text exactly as sent, not as a count of days.
     */
    @SerializedName("vip_remain_day")
    private String vipRemainDay;

    @SerializedName("open_vip_content")
    private String openVipContent;

    @SerializedName("gpt4_vip_remain_day")
    private String gpt4VipRemainDay;

    @SerializedName("open_vip_four_content")
    private String openVipFourContent;

    @SerializedName("open_vip_module_content")
    private String openVipModuleContent;

    public long getUserid() {
        return userid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public int getLoginType() {
        return loginType;
    }

    public int getIsPhoneLogin() {
        return isPhoneLogin;
    }

    public int getIsVip() {
        return isVip;
    }

    public int getGpt4IsUnlock() {
        return gpt4IsUnlock;
    }

    public int getIsUnlockVoice() {
        return isUnlockVoice;
    }

    public String getVipName() {
        return vipName;
    }

    public String getVipRemainDay() {
        return vipRemainDay;
    }

    public String getOpenVipContent() {
        return openVipContent;
    }

    public String getGpt4VipRemainDay() {
        return gpt4VipRemainDay;
    }

    public String getOpenVipFourContent() {
        return openVipFourContent;
    }

    public String getOpenVipModuleContent() {
        return openVipModuleContent;
    }
}
