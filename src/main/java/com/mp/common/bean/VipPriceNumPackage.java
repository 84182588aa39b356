/*
 * Gson fills one read-only row of a package list from the server. Prices and labels stay as
 * strings, and the flags and level stay as ints.
 */
package com.mp.common.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Describe: 4.0 套餐，get_gpt_four_list 返回它的列表
 */
public class VipPriceNumPackage implements Serializable {
    @SerializedName("name")
    private String name;

    /**
     * A string like the other prices, with no numeric parsing in this class.
     */
    @SerializedName("original_price")
    private String originalPrice;

    /**
     * Price the pay button shows and the order is made for.
     */
    @SerializedName("price")
    private String price;

    /**
     * Price shown in the row, e.g. a per-use price.
     */
    @SerializedName("show_price")
    private String showPrice;

    @SerializedName("price_unit")
    private String priceUnit;

    /**
     * An int flag sent by the server. cHot below is a separate string field.
     */
    @SerializedName("is_hot")
    private int isHot;

    @SerializedName("c_hot")
    private String cHot;

    /**
     * An int flag from the server, which this class does not interpret.
     */
    @SerializedName("is_default")
    private int isDefault;

    /**
     * An int taken from the response, which this class does not interpret.
     */
    @SerializedName("level")
    private int level;

    public String getName() {
        return name;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getPrice() {
        return price;
    }

    public String getShowPrice() {
        return showPrice;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public int getIsHot() {
        return isHot;
    }

    public String getCHot() {
        return cHot;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public int getLevel() {
        return level;
    }
}
