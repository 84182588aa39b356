/*
 * Sends this device's Android ID to the server to unbind it, and reports success to
 * IUnbindDeviceView with a fixed message. logout is a separate call whose success and failure
 * callbacks both do nothing.
 */
package com.mc.mine.ui.act.unbinddev;

import com.mb.net.net.exception.ApiException;
import com.mb.net.net.response.ICallback;
import com.mc.mine.net.MineManager;
import com.mp.common.base.BasePresenter;
import com.mp.common.bean.User;
import com.mp.common.biz.UserBiz;
import com.mp.common.utils.AppUtils;

public class UnbindDevicePresenter extends BasePresenter<IUnbindDeviceView> {

    /**
     * 解绑本设备
     */
    public void unbindDevice() {
        // AppUtils.getAndroidId identifies the current device, so only this device is unbound.
        new MineManager().unbindDevice(AppUtils.getAndroidId(), getView(), new ICallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                getView().unbindDevice("解绑成功");
            }

            @Override
            public void onFailure(ApiException e) {
                getView().onFailure(e);
            }
        });
    }

    /**
     * 解绑后退出登录，结果不影响页面关闭
     */
    public void logout() {
        UserBiz.get().logout(getView(), new ICallback<User>() {
            @Override
            public void onSuccess(User user) {
            }

            @Override
            public void onFailure(ApiException e) {
            }
        });
    }
}
