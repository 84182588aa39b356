/*
 * Carries opening and welcome texts and their mp3 URLs, which Gson maps from JSON. There is a
 * plain set, a second set whose fields end in Four, and a yuyin audio URL with its own welcome
 * text. Each field has only a getter and setter. Deserialization matches the SerializedName value,
 * not the Java field name, so renaming a field is safe but changing an annotation changes which
 * JSON key is read.
 */
package com.mc.session.bean;

import com.google.gson.annotations.SerializedName;

public class WelcomeBean {

    /**
     * The text keys are camelCase (openTxt, welcomeTxt) while the audio keys are snake_case
     * (open_mp3_url, wel_mp3_url), so copy each key exactly as the server sends it.
     */
    @SerializedName("openTxt")
    private String openTxt;
    @SerializedName("open_mp3_url")
    private String openMp3Url;
    @SerializedName("welcomeTxt")
    private String welcomeTxt;
    @SerializedName("wel_mp3_url")
    private String welMp3Url;

    /**
     * These repeat the four keys above with a Four suffix on the text keys and _four on the audio
     * keys.
     */
    @SerializedName("openTxtFour")
    private String openTxtFour;
    @SerializedName("open_mp3_url_four")
    private String openMp3UrlFour;
    @SerializedName("welcomeTxtFour")
    private String welcomeTxtFour;
    @SerializedName("wel_mp3_url_four")
    private String welMp3UrlFour;

    //语音
    @SerializedName("yuyin_mp3_url")
    private String yuyinMp3Url;

    /**
     * Unlike the other sets, this text key ends in Yuyin while its audio key starts with yuyin_.
     */
    @SerializedName("welcomeTxtYuyin")
    private String welcomeTxtYuyin;

    public String getOpenTxt() {
        return openTxt;
    }

    public void setOpenTxt(String openTxt) {
        this.openTxt = openTxt;
    }

    public String getOpenMp3Url() {
        return openMp3Url;
    }

    public void setOpenMp3Url(String openMp3Url) {
        this.openMp3Url = openMp3Url;
    }

    public String getWelcomeTxt() {
        return welcomeTxt;
    }

    public void setWelcomeTxt(String welcomeTxt) {
        this.welcomeTxt = welcomeTxt;
    }

    public String getWelMp3Url() {
        return welMp3Url;
    }

    public void setWelMp3Url(String welMp3Url) {
        this.welMp3Url = welMp3Url;
    }

    public String getOpenTxtFour() {
        return openTxtFour;
    }

    public void setOpenTxtFour(String openTxtFour) {
        this.openTxtFour = openTxtFour;
    }

    public String getOpenMp3UrlFour() {
        return openMp3UrlFour;
    }

    public void setOpenMp3UrlFour(String openMp3UrlFour) {
        this.openMp3UrlFour = openMp3UrlFour;
    }

    public String getWelcomeTxtFour() {
        return welcomeTxtFour;
    }

    public void setWelcomeTxtFour(String welcomeTxtFour) {
        this.welcomeTxtFour = welcomeTxtFour;
    }

    public String getWelMp3UrlFour() {
        return welMp3UrlFour;
    }

    public void setWelMp3UrlFour(String welMp3UrlFour) {
        this.welMp3UrlFour = welMp3UrlFour;
    }

    public String getYuyinMp3Url() {
        return yuyinMp3Url;
    }

    public void setYuyinMp3Url(String yuyinMp3Url) {
        this.yuyinMp3Url = yuyinMp3Url;
    }

    public String getWelcomeTxtYuyin() {
        return welcomeTxtYuyin;
    }

    public void setWelcomeTxtYuyin(String welcomeTxtYuyin) {
        this.welcomeTxtYuyin = welcomeTxtYuyin;
    }
}
