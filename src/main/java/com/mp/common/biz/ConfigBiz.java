package com.mp.common.biz;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.mb.net.net.exception.ApiException;
import com.mb.net.net.response.ICallback;
import com.mp.common.bean.Config;
import com.mp.common.net.user.UserManager;
import com.mp.common.utils.AppUtils;
import com.mp.common.utils.GSON;
import com.mp.common.utils.KVUtils;

/**
 * The start config (/api/v1/start): update info and the voice module's version. Kept as JSON in
 * KVUtils, so the last one is known before the next load answers.
 */
public class ConfigBiz {
    private static final String KEY_CONFIG = "CONFIG";
    /**
     * The single shared instance holds no state of its own; every read goes back to KVUtils.
     */
    private static final ConfigBiz INSTANCE = new ConfigBiz();

    public static ConfigBiz get() {
        return INSTANCE;
    }

    /**
     * Loads the config from the server and stores it; the app calls this once at start.
     */
    public void refresh(LifecycleOwner owner, ICallback<Config> callback) {
        new UserManager().config(owner, new ICallback<Config>() {
            @Override
            public void onSuccess(Config config) {
                // The config is stored before the callback runs, so getConfig() already returns
                // the new one inside onSuccess.
                KVUtils.get().putString(KEY_CONFIG, GSON.toJson(config));
                callback.onSuccess(config);
            }

            @Override
            public void onFailure(ApiException e) {
                // On failure the stored config stays as it was.
                callback.onFailure(e);
            }
        });
    }

    public Config getConfig() {
        String json = KVUtils.get().getString(KEY_CONFIG);
        // With nothing stored yet, this returns a fresh Config rather than null, so callers can
        // chain getters.
        return TextUtils.isEmpty(json) ? new Config() : GSON.fromJson(json, Config.class);
    }

    /**
     * Null when the server offers no update.
     */
    public Config.UpdateApkBean getUpdateApk() {
        return getConfig().getUpdateApk();
    }

    /**
     * True when the offered version is newer than the installed one.
     */
    public boolean isUpdateApk() {
        Config.UpdateApkBean updateApk = getUpdateApk();
        // Compares with the installed versionCode; an equal code counts as no update.
        return updateApk != null && updateApk.getVersionCode() > AppUtils.getVersionCode();
    }

    public boolean isForceUpdate() {
        Config.UpdateApkBean updateApk = getUpdateApk();
        // Only the value 1 counts as forced. The offered version is not compared here.
        return updateApk != null && updateApk.getIsForce() == 1;
    }

    public double getModuleVersion() {
        return getConfig().getModuleVersion();
    }
}
