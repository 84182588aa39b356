/*
 * Wraps UserService calls for account, login, configuration and purchase requests. Each method
 * builds the Retrofit Observable and hands it to RequestModel.request with the caller's lifecycle
 * owner and callback. Some methods add values the caller does not supply: a fixed productNum of
 * 0031, the device's Android ID as deviceNo, the channel and version name from AppUtils, or a
 * fixed deviceType of 1. The class keeps no state besides the service proxy, so its calls are
 * independent of each other and their order is left to the caller.
 */
package com.mp.common.net.user;

import androidx.lifecycle.LifecycleOwner;

import com.mb.net.net.di.RequestModel;
import com.mb.net.net.response.ICallback;
import com.mp.common.bean.BuyKeyBean;
import com.mp.common.bean.Config;
import com.mp.common.bean.FindOrderBean;
import com.mp.common.bean.ServiceBean;
import com.mp.common.bean.User;
import com.mp.common.bean.VipPriceNumPackage;
import com.mp.common.bean.VipPricePackage;
import com.mp.common.bean.VoiceBean;
import com.mp.common.utils.AppUtils;

import java.util.List;

public class UserManager {
    /**
     * Proxy created from RequestModel's shared Retrofit when the manager is constructed.
     */
    private final UserService api = RequestModel.get().getRetrofit().create(UserService.class);

    public void getMe(LifecycleOwner owner, ICallback<User> subscriber) {
        RequestModel.request(api.getMe("0031"), owner, subscriber);
    }

    public void temporaryLogin(LifecycleOwner owner, ICallback<User> subscriber) {
        RequestModel.request(api.temporaryLogin("0031"), owner, subscriber);
    }

    /**
     * wxLogin and phoneLogin post to the same login endpoint and differ only in the form fields
     * sent alongside type.
     */
    public void wxLogin(int type, String thirdCode, LifecycleOwner owner, ICallback<User> subscriber) {
        RequestModel.request(api.wxLogin(type, thirdCode), owner, subscriber);
    }

    public void phoneLogin(int type, String phone, String code, LifecycleOwner owner, ICallback<User> subscriber) {
        RequestModel.request(api.phoneLogin(type, phone, code), owner, subscriber);
    }

    /**
     * Sends the device's Android ID as deviceNo together with the fixed productNum, plus the
     * caller's old uid and login type.
     */
    public void userVipTransfer(int oldUid, String loginType, LifecycleOwner lifecycleOwner, ICallback<User> subscriber) {
        RequestModel.request(api.userVipTransfer(AppUtils.getAndroidId(), "0031", oldUid, loginType), lifecycleOwner, subscriber);
    }

    public void logout(LifecycleOwner owner, ICallback<Object> subscriber) {
        RequestModel.request(api.logout(), owner, subscriber);
    }

    public void logoff(LifecycleOwner owner, ICallback<Object> subscriber) {
        RequestModel.request(api.logoff(), owner, subscriber);
    }

    public void config(LifecycleOwner owner, ICallback<Config> subscriber) {
        RequestModel.request(api.config(), owner, subscriber);
    }

    /**
     * Channel, version name and Android ID are read again on every call rather than cached, so
     * each request carries the values current at that moment.
     */
    public void getNumPlanInfo(LifecycleOwner owner, ICallback<List<VipPriceNumPackage>> subscriber) {
        String channel = AppUtils.getChannel();
        String versionName = AppUtils.getVersionName();
        String deviceNo = AppUtils.getAndroidId();
        RequestModel.request(api.getNumPlanInfo(channel, versionName, deviceNo), owner, subscriber);
    }

    // deviceType 1 is sent for this client
    public void buyVipNum(int appPay, int payType, String vipLevel, LifecycleOwner owner, ICallback<BuyKeyBean> subscriber) {
        // vipLevel is a String here, while buyVip sends vipLevel as an int to a different
        // endpoint.
        RequestModel.request(api.buyVipNum(1, appPay, payType, vipLevel), owner, subscriber);
    }

    public void findOrder(String orderNo, LifecycleOwner owner, ICallback<FindOrderBean> subscriber) {
        RequestModel.request(api.findOrder(orderNo), owner, subscriber);
    }

    /**
     * deviceType is fixed to 1 as in buyVipNum, and the gtpVersion argument goes out in the
     * gptVersion field.
     */
    public void buyVip(double gtpVersion, int appPay, int payType, int vipLevel, LifecycleOwner owner, ICallback<BuyKeyBean> subscriber) {
        RequestModel.request(api.buyVip(gtpVersion, 1, appPay, payType, vipLevel), owner, subscriber);
    }

    /**
     * Unlike buyVipNum and buyVip, this method takes deviceType from the caller instead of fixing
     * it to 1.
     */
    public void buyModule(int moduleId, int deviceType, int appPay, int payType, LifecycleOwner owner, ICallback<BuyKeyBean> subscriber) {
        RequestModel.request(api.buyModule(moduleId, deviceType, appPay, payType), owner, subscriber);
    }

    public void getModuleList(LifecycleOwner owner, ICallback<List<VoiceBean>> subscriber) {
        RequestModel.request(api.getModuleList(), owner, subscriber);
    }

    /**
     * gptType is sent as the type field, together with the same channel, version name and device
     * values that getNumPlanInfo sends.
     */
    public void getPlanInfo(int gptType, LifecycleOwner owner, ICallback<VipPricePackage> subscriber) {
        String channel = AppUtils.getChannel();
        String versionName = AppUtils.getVersionName();
        String deviceNo = AppUtils.getAndroidId();
        RequestModel.request(api.getPlanInfo(channel, versionName, deviceNo, gptType), owner, subscriber);
    }

    public void getServiceList(LifecycleOwner owner, ICallback<ServiceBean> subscriber) {
        RequestModel.request(api.getServiceList(), owner, subscriber);
    }

    /**
     * The emailCode argument is sent in the form field named email.
     */
    public void bindEmail(String emailCode, LifecycleOwner owner, ICallback<Object> subscriber) {
        RequestModel.request(api.bindEmail(emailCode), owner, subscriber);
    }
    
    public void unbindEmail(LifecycleOwner owner, ICallback<Object> subscriber) {
        RequestModel.request(api.unbindEmail(), owner, subscriber);
    }

}
