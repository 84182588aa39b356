/*
 * Holds one entry of the voice module list. Gson fills name and describe from the JSON keys of the
 * same names, and the class only reads them back.
 */
package com.mp.common.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Describe: 语音模块（get_module_list）的一项
 */
public class VoiceBean implements Serializable {
    @SerializedName("name")
    private String name;

    @SerializedName("describe")
    private String describe;

    public String getName() {
        return name;
    }

    public String getDescribe() {
        return describe;
    }
}
