/*
 * Declares the Retrofit interface for the account, order, plan, purchase and key endpoints that
 * MineManager calls. Each method returns an RxJava Observable of BaseResponse that wraps the
 * expected payload type. RequestModel.request subscribes to that Observable. Most methods are
 * form-encoded POSTs whose @Field names become the body keys. The three methods with no
 * parameters, gptCommonQuestion, menuUse and getKeyList, leave out @FormUrlEncoded, because
 * Retrofit rejects a form-encoded method that has no @Field. Paths mix the /api/v1 and /api/v2
 * prefixes, and each method fixes its own.
 */
package com.mc.mine.net;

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
import com.mp.common.net.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import org.json.JSONObject;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Several methods share a shape. getPaymentList and getOrderList both post to get_order_list, and
 * differ only by the extra orderType field. The three plan queries send the same channel,
 * versionName and deviceNo fields. buyVip, buyVipNum and buyKey all start with deviceType, appPay
 * and payType. Only buyVip adds a double gptVersion, and only buyKey adds vipId.
 */
public interface MineService {
    /**
     * The payload is declared as Object, so no typed data is parsed from the reply; callers act on
     * the wrapper alone.
     */
    @FormUrlEncoded
    @POST("/api/v1/unbind_device")
    Observable<BaseResponse<Object>> unbindDevice(@Field("deviceNo") String deviceNo);

    /**
     * Sends the new phone together with the code obtained from sendCode; both go as plain form
     * fields.
     */
    @FormUrlEncoded
    @POST("/api/v1/change_bind_phone")
    Observable<BaseResponse<Object>> bindPhone(@Field("phone") String phone, @Field("code") String code);

    /**
     * productNum is supplied by MineManager as a fixed value, so this endpoint is only ever
     * queried for one product from this module.
     */
    @FormUrlEncoded
    @POST("/api/v1/get_kefu_config")
    Observable<BaseResponse<CustomerBean>> getKefuConfig(@Field("productNum") String productNum);

    /**
     * The payload type is org.json JSONObject rather than a bean class, so callers read fields by
     * key instead of through getters.
     */
    @FormUrlEncoded
    @POST("/api/v1/send_code")
    Observable<BaseResponse<JSONObject>> sendCode(@Field("type") int type, @Field("phone") String phone);

    /**
     * Unlike the other account calls this one is under /api/v2; content and wishResult are both
     * posted as strings.
     */
    @FormUrlEncoded
    @POST("/api/v2/feed_back")
    Observable<BaseResponse<Object>> feedBack(@Field("content") String content, @Field("wishResult") String wishResult);

    /**
     * 支付记录
     */
    @FormUrlEncoded
    @POST("/api/v1/get_order_list")
    Observable<BaseResponse<OrderBean>> getPaymentList(@Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * 升级记录
     */
    @FormUrlEncoded
    @POST("/api/v1/get_order_list")
    Observable<BaseResponse<OrderBean>> getOrderList(@Field("orderType") int orderType, @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * 升级gptplus
     */
    @FormUrlEncoded
    @POST("/api/v1/get_plan_info")
    Observable<BaseResponse<VipPricePackage>> getPlanInfo(@Field("channel") String channel,
                                                            @Field("versionName") String versionName,
                                                            @Field("deviceNo") String deviceNo
    );
   /**
     * 升级gpt4
     */
    @FormUrlEncoded
    @POST("/api/v2/get_gpt_four_list")
    Observable<BaseResponse<VipPricePackage>> getPlanPlusInfo(@Field("channel") String channel,
                                                          @Field("versionName") String versionName,
                                                          @Field("deviceNo") String deviceNo
    );


   /**
     * 次数套餐
     */
    @FormUrlEncoded
    @POST("/api/v2/get_point_list")
    Observable<BaseResponse<List<VipPriceNumPackage>>> getNumPlanInfo(@Field("channel") String channel,
                                                                 @Field("versionName") String versionName,
                                                                 @Field("deviceNo") String deviceNo
    );


    /**
     * 查询vip订单
     */
    @FormUrlEncoded
    @POST("/api/v2/find_order")
    Observable<BaseResponse<FindOrderBean>> findOrder(@Field("orderNo") String orderNo);
    /**
     * 查询key订单
     */
    @FormUrlEncoded
    @POST("/api/v2/find_key_order")
    Observable<BaseResponse<ApikeyOrderBean>> findKeyOrder(@Field("orderNo") String orderNo);

    /**
     * 查询point订单
     */
    @FormUrlEncoded
    @POST("/api/v2/find_point_order")
    Observable<BaseResponse<FindOrderBean>> findPointOrder(@Field("orderNo") String orderNo);


    /**
     * gpt常见问题
     */
    @POST("/api/v2/gpt_common_question")
    Observable<BaseResponse<List<CommonQuestionBean>>> gptCommonQuestion();


    /**
     * 查询权益
     */
    @POST("/api/v2/menu_use")
    Observable<BaseResponse<List<MenuUseBean>>> menuUse();


    /**
     * 购买次数
     */
    @FormUrlEncoded
    @POST("/api/v2/buy_point")
    Observable<BaseResponse<BuyKeyBean>> buyVipNum(@Field("deviceType") int deviceType,
                                                @Field("appPay") int appPay,
                                                @Field("payType") int payType,
                                                @Field("vipLevel") String vipLevel);
    /**
     * 购买VIP
     */
    @FormUrlEncoded
    @POST("/api/v2/buy_vip")
    Observable<BaseResponse<BuyKeyBean>> buyVip(@Field("deviceType") int deviceType,
                                                @Field("appPay") int appPay,
                                                @Field("payType") int payType,
                                                @Field("vipLevel") int vipLevel,
                                                @Field("gptVersion") double gptVersion
    );


    /**
     * Apikey
     */
    @POST("/api/v2/get_key_list")
    Observable<BaseResponse<List<ApiKeyBean>>> getKeyList();



    /**
     * key购买
     */
    @FormUrlEncoded
    @POST("/api/v2/buy_key")
    Observable<BaseResponse<BuyKeyBean>> buyKey(@Field("deviceType") int deviceType,
                                                @Field("appPay") int appPay,
                                                @Field("payType") int payType,
                                                @Field("vipLevel") int vipLevel,
                                                @Field("vipId") int vipId);

}
