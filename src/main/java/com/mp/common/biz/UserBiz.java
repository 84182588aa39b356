package com.mp.common.biz;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.mb.net.net.exception.ApiException;
import com.mb.net.net.response.ICallback;
import com.mp.common.bean.User;
import com.mp.common.net.user.UserManager;
import com.mp.common.utils.GSON;
import com.mp.common.utils.KVUtils;

/**
 * The logged-in user and its token. The user is kept as JSON in KVUtils, so it survives restarts;
 * every getter reads the stored copy. The token reaches each request through RequestModel's token
 * supplier, which the Application points at getToken().
 */
public class UserBiz {
    private static final String KEY_USER = "USER";
    /**
     * Every getter parses the stored JSON again, so two reads can differ if setUser ran in
     * between.
     */
    private static final UserBiz INSTANCE = new UserBiz();

    public static UserBiz get() {
        return INSTANCE;
    }

    /**
     * Null before the first login.
     */
    public User getUser() {
        String json = KVUtils.get().getString(KEY_USER);
        return TextUtils.isEmpty(json) ? null : GSON.fromJson(json, User.class);
    }

    /**
     * Stores the user a login answered with.
     */
    public void setUser(User user) {
        // Replaces the whole stored user, so whatever the new object lacks is gone, token
        // included.
        KVUtils.get().putString(KEY_USER, GSON.toJson(user));
    }

    /**
     * Device login (temporary_login): the server makes or finds the user of this device.
     */
    public void login(LifecycleOwner owner, ICallback<User> callback) {
        new UserManager().temporaryLogin(owner, new ICallback<User>() {
            @Override
            public void onSuccess(User user) {
                // The user is stored before the callback, so isLogin() and getToken() already hold
                // inside onSuccess.
                setUser(user);
                callback.onSuccess(user);
            }

            @Override
            public void onFailure(ApiException e) {
                callback.onFailure(e);
            }
        });
    }

    /**
     * Fetches the current user again (/api/v1/me), e.g. after a payment, and stores it. The token
     * is kept when the answer does not repeat it.
     */
    public void refresh(LifecycleOwner owner, ICallback<User> callback) {
        new UserManager().getMe(owner, new ICallback<User>() {
            @Override
            public void onSuccess(User user) {
                // Without this, a /me answer lacking a token would replace the stored one with
                // nothing, and isLogin() would turn false.
                if (TextUtils.isEmpty(user.getToken())) {
                    user.setToken(getToken());
                }
                setUser(user);
                callback.onSuccess(user);
            }

            @Override
            public void onFailure(ApiException e) {
                callback.onFailure(e);
            }
        });
    }

    /**
     * Logs the account out, forgets it and logs the device in again, so the app goes on as the
     * device's own user; the callback gets that user.
     */
    public void logout(LifecycleOwner owner, ICallback<User> callback) {
        new UserManager().logout(owner, new ICallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                // The user is removed only after the server confirms. On failure the old user and
                // token stay.
                KVUtils.get().remove(KEY_USER);
                // Runs after the removal, so getToken() is empty while the device login is sent.
                login(owner, callback);
            }

            @Override
            public void onFailure(ApiException e) {
                callback.onFailure(e);
            }
        });
    }

    public boolean isLogin() {
        // Login means a non-empty token, not merely a stored user.
        return !TextUtils.isEmpty(getToken());
    }

    /**
     * True when the user must still log in by phone: the server asks for it and the account is not
     * phone-logged-in yet. Callers then open the login page.
     */
    public boolean isPhoneLogin() {
        User user = getUser();
        // A loginType of 0 or below counts as not yet phone-logged-in.
        return user != null && user.getIsPhoneLogin() == 1 && user.getLoginType() <= 0;
    }

    public String getToken() {
        User user = getUser();
        // Never null: no user and a user without a token both give the empty string.
        return user == null || user.getToken() == null ? "" : user.getToken();
    }

    public long getUserid() {
        User user = getUser();
        // 0 when no user is stored.
        return user == null ? 0 : user.getUserid();
    }

    public int getLoginType() {
        User user = getUser();
        return user == null ? 0 : user.getLoginType();
    }

    public boolean isVip() {
        User user = getUser();
        return user != null && user.getIsVip() == 1;
    }

    public boolean getGpt4IsUnlock() {
        User user = getUser();
        return user != null && user.getGpt4IsUnlock() == 1;
    }

    public boolean isUnlockVoice() {
        User user = getUser();
        return user != null && user.getIsUnlockVoice() == 1;
    }

    public String getName() {
        User user = getUser();
        // These text getters give "" only when no user is stored. A stored user's null field is
        // passed through as null.
        return user == null ? "" : user.getName();
    }

    public String getPhone() {
        User user = getUser();
        return user == null ? "" : user.getPhone();
    }

    /**
     * "未绑定" when no email is bound; the account page tests for exactly this text.
     */
    public String getEmail() {
        User user = getUser();
        return user == null || TextUtils.isEmpty(user.getEmail()) ? "未绑定" : user.getEmail();
    }

    public String getVipName() {
        User user = getUser();
        return user == null ? "" : user.getVipName();
    }

    public String getVipRemainDay() {
        User user = getUser();
        return user == null ? "" : user.getVipRemainDay();
    }

    public String getOpenVipContent() {
        User user = getUser();
        return user == null ? "" : user.getOpenVipContent();
    }

    public String getGpt4VipRemainDay() {
        User user = getUser();
        return user == null ? "" : user.getGpt4VipRemainDay();
    }

    public String getOpenVipFourContent() {
        User user = getUser();
        return user == null ? "" : user.getOpenVipFourContent();
    }

    public String getOpenVipModuleContent() {
        User user = getUser();
        return user == null ? "" : user.getOpenVipModuleContent();
    }
}
