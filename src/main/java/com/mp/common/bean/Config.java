package com.mp.common.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Describe: 启动配置（/api/v1/start）：版本更新信息和语音模块的版本
 */
public class Config implements Serializable {
    /**
     * Null when the server has no update to offer.
     */
    @SerializedName("update_apk")
    private UpdateApkBean updateApk;

    /**
     * GPT version the voice module talks to, e.g. 3.5.
     */
    @SerializedName("module_version")
    private double moduleVersion;

    public UpdateApkBean getUpdateApk() {
        return updateApk;
    }

    /**
     * A missing module_version reads as 0.0.
     */
    public double getModuleVersion() {
        return moduleVersion;
    }

    /**
     * Filled by Gson from update_apk. An int field that is missing stays 0, so a missing is_force
     * reads as not forced.
     */
    public static class UpdateApkBean implements Serializable {
        @SerializedName("version_code")
        private int versionCode;

        @SerializedName("update_url")
        private String updateUrl;

        @SerializedName("content")
        private String content;

        /**
         * 1 = the update must be installed before the app can be used.
         */
        @SerializedName("is_force")
        private int isForce;

        public int getVersionCode() {
            return versionCode;
        }

        public String getUpdateUrl() {
            return updateUrl;
        }

        public String getContent() {
            return content;
        }

        public int getIsForce() {
            return isForce;
        }
    }
}
