/*
 * Holds one menu item parsed by Gson: a menu name, a title and a link URL. Each getter returns
 * null when its key is missing from the JSON.
 */
package com.mc.mine.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Describe: 权益菜单（menu_use），每项打开一个网页
 */
public class MenuUseBean implements Serializable {
    @SerializedName("menu_name")
    private String menuName;

    @SerializedName("title")
    private String title;

    @SerializedName("link_url")
    private String linkUrl;

    public String getMenuName() {
        return menuName;
    }

    public String getTitle() {
        return title;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
