/*
 * Wraps each MineService endpoint in a method that builds the Retrofit call and passes it to
 * RequestModel.request, together with the caller's LifecycleOwner and callback. One service proxy,
 * created when the manager is built, backs every method. Several methods fill in values the caller
 * never supplies. These include a page size of 10, a fixed product number, a fixed leading 1 on
 * purchases, and the channel, version name and Android ID read from AppUtils. Callers therefore
 * pass only the values that change per request.
 */
package com.mc.mine.net;

import androidx.lifecycle.LifecycleOwner;

import com.mb.net.net.di.RequestModel;
import com.mb.net.net.response.ICallback;
import com.mc.mine.bean.ApiKeyBean;
import com.mc.mine.bean.ApikeyOrderBean;
import com.mc.mine.bean.CommonQuestionBean;
import com.mc.mine.bean.CustomerBean;
import com.mc.mine.bean.MenuUseBean;
import com.mc.mine.bean.OrderBean;
import com.mp.common.bean.BuyKeyBean;
import com.mp.common.bean.FindOrderBean;
import com.mp.common.bean.VipPriceNumPackage;
import com.mp.common.bean.VipPricePackage;
import com.mp.common.biz.UserBiz;
import com.mp.common.utils.AppUtils;

import java.util.List;

import org.json.JSONObject;

public class MineManager {
    /**
     * Created during construction from RequestModel's shared Retrofit, so that Retrofit must
     * already be available when a MineManager is instantiated; each instance holds its own proxy.
     */
    private final MineService api = RequestModel.get().getRetrofit().create(MineService.class);

    /**
     * 解绑设备
     */
    public void unbindDevice(String deviceNo, LifecycleOwner owner, ICallback<Object> callBack) {
        RequestModel.request(api.unbindDevice(deviceNo), owner, callBack);
    }

    /**
     * 绑定手机
     */
    public void bindPhone(String phone, String code, LifecycleOwner owner, ICallback<Object> callBack) {
        RequestModel.request(api.bindPhone(phone, code), owner, callBack);
    }

    /**
     * 获取客服信息
     */
    public void   getKefuConfig(LifecycleOwner owner, ICallback<CustomerBean> callBack){
        // Always sends the fixed product number "0031" as productNum; the caller has no way to
        // choose another.
        RequestModel.request(api.getKefuConfig("0031"), owner, callBack);

    }

    /**
     * gpt常见问题
     */
    public void  gptCommonQuestion(LifecycleOwner owner, ICallback<List<CommonQuestionBean>> callBack) {
        RequestModel.request(api.gptCommonQuestion(), owner, callBack);
    }


    /**
     * 发送验证码
     */
    public void sendCode(int type, String phone, LifecycleOwner owner, ICallback<JSONObject> callBack) {
        RequestModel.request(api.sendCode(type, phone), owner, callBack);
    }

    /**
     * 意见反馈
     */
    public void feedBack(String content, String wishResult, LifecycleOwner owner, ICallback<Object> callBack) {
        RequestModel.request(api.feedBack(content, wishResult), owner, callBack);
    }


    /**
     * 充值詳情
     */
    public void getPaymentList(int page, LifecycleOwner owner, ICallback<OrderBean> callBack) {
        // Requests 10 records per page and sends no orderType, unlike getOrderList which posts to
        // the same endpoint; the page number is forwarded unchanged.
        RequestModel.request(api.getPaymentList(page, 10), owner, callBack);
    }

    /**
     * 升级詳情
     */
    public void getOrderList(int page, LifecycleOwner owner, ICallback<OrderBean> callBack) {
        // Same endpoint and page size as getPaymentList, but with orderType fixed at 1 as the
        // first form field.
        RequestModel.request(api.getOrderList(1, page, 10), owner, callBack);
    }

    /**
     * 获取gptplus升级方案
     */
    public void getPlanInfo(LifecycleOwner owner, ICallback<VipPricePackage> callBack) {
        // Channel, version name and Android ID are read fresh on every call, so the server sees
        // the current values; the Android ID travels as the deviceNo field.
        String channel = com.mp.common.utils.AppUtils.getChannel();
        String versionName = com.mp.common.utils.AppUtils.getVersionName();
        String androidId = com.mp.common.utils.AppUtils.getAndroidId();
        RequestModel.request(api.getPlanInfo(channel, versionName, androidId), owner, callBack);
    }

    /**
     * 获取gpt4升级方案
     */
    public void getPlanPlusInfo(LifecycleOwner owner, ICallback<VipPricePackage> callBack) {
        // Identical to getPlanInfo except for the endpoint, so any change to the device fields
        // must be made in all three plan queries.
        String channel = com.mp.common.utils.AppUtils.getChannel();
        String versionName = com.mp.common.utils.AppUtils.getVersionName();
        String androidId = com.mp.common.utils.AppUtils.getAndroidId();
        RequestModel.request(api.getPlanPlusInfo(channel, versionName, androidId), owner, callBack);
    }

    /**
     * 获取次数套餐
     */
    public void getNumPlanInfo(LifecycleOwner owner, ICallback<List<VipPriceNumPackage>> callBack) {
        // Returns a list of packages instead of the single VipPricePackage that the two other plan
        // queries return.
        String channel = com.mp.common.utils.AppUtils.getChannel();
        String versionName = com.mp.common.utils.AppUtils.getVersionName();
        String androidId = com.mp.common.utils.AppUtils.getAndroidId();
        RequestModel.request(api.getNumPlanInfo(channel, versionName, androidId), owner, callBack);
    }

    /**
     * 查询vip订单
     */
    public void findOrder(String orderNo, LifecycleOwner owner, ICallback<FindOrderBean> callBack) {
        RequestModel.request(api.findOrder(orderNo), owner, callBack);
    }

    /**
     * 查询key订单
     */
    public void findKeyOrder(String orderNo, LifecycleOwner owner, ICallback<ApikeyOrderBean> callBack) {
        RequestModel.request(api.findKeyOrder(orderNo), owner, callBack);
    }

    /**
     * 查询point订单
     */
    public void findPointOrder(String orderNo, LifecycleOwner owner, ICallback<FindOrderBean> callBack) {
        RequestModel.request(api.findPointOrder(orderNo), owner, callBack);
    }


    /**
     * 查询权益
     */
    public void menuUse(LifecycleOwner owner, ICallback<List<MenuUseBean>> callBack) {
        RequestModel.request(api.menuUse(), owner, callBack);
    }


    /**
     * 购买VIP
     */
    public void buyVip(double gptVersion,int appPay,int payType,int vipLevel, LifecycleOwner owner, ICallback<BuyKeyBean> callBack) {

        // The argument order differs from this method's parameters: gptVersion, taken first here,
        // is sent last, and the fixed 1 goes first as deviceType.
        RequestModel.request(api.buyVip(1,appPay, payType, vipLevel,gptVersion), owner, callBack);
    }
    /**
     * 购买次数
     */
    public void buyVipNum(int appPay,int payType,String vipLevel, LifecycleOwner owner, ICallback<BuyKeyBean> callBack) {

        // vipLevel is a String here, unlike the int in buyVip and buyKey, and is forwarded exactly
        // as given.
        RequestModel.request(api.buyVipNum(1,appPay, payType, vipLevel), owner, callBack);
    }

    /**
     * key列表
     */
    public void getKeyList(LifecycleOwner owner, ICallback<List<ApiKeyBean>> callBack) {
        RequestModel.request(api.getKeyList(), owner, callBack);
    }


    /**
     * key购买
     */
    public void buyKey(int appPay,int payType,int vipLevel,int vipId, LifecycleOwner owner, ICallback<BuyKeyBean> callBack) {
        UserBiz.get().getToken();
        // deviceType is again fixed at 1; appPay, payType, vipLevel and vipId follow in the
        // caller's order.
        RequestModel.request(api.buyKey(1,appPay,payType,vipLevel,vipId), owner, callBack);
    }

}
