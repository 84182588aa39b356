/*
 * Declares the Retrofit endpoints behind UserManager, and each one returns an Observable of
 * BaseResponse wrapping the expected payload type. Methods with form fields carry the
 * FormUrlEncoded annotation, and the methods without parameters send a bare POST. Retrofit rejects
 * a FormUrlEncoded method that has no Field parameter, so those methods must go without the
 * annotation. Paths mix v1 and v2 prefixes, and the leading slash makes each one resolve against
 * the base URL's host.
 */
package com.mp.common.net.user;

import com.mp.common.bean.BuyKeyBean;
import com.mp.common.bean.Config;
import com.mp.common.bean.FindOrderBean;
import com.mp.common.bean.ServiceBean;
import com.mp.common.bean.User;
import com.mp.common.bean.VipPriceNumPackage;
import com.mp.common.bean.VipPricePackage;
import com.mp.common.bean.VoiceBean;
import com.mp.common.net.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UserService {

    @FormUrlEncoded
    @POST("/api/v1/me")
    Observable<BaseResponse<User>> getMe(
            @Field("productNum") String productNum
    );

    @FormUrlEncoded
    @POST("/api/v1/temporary_login")
    Observable<BaseResponse<User>> temporaryLogin(
            @Field("productNum") String productNum
    );

    /**
     * Shares its login path with phoneLogin, and the two differ only in which fields go along with
     * type.
     */
    @FormUrlEncoded
    @POST("/api/v1/login")
    Observable<BaseResponse<User>> wxLogin(
            @Field("type") int type,
            @Field("thirdCode") String thirdCode
    );

    @FormUrlEncoded
    @POST("/api/v1/login")
    Observable<BaseResponse<User>> phoneLogin(
            @Field("type") int type,
            @Field("phone") String phone,
            @Field("code") String code
    );

    /**
     * UserManager fills deviceNo with the Android ID and productNum with the fixed product number,
     * so callers supply only oldUid and loginType.
     */
    @FormUrlEncoded
    @POST("/api/v1/user_vip_transfer")
    Observable<BaseResponse<User>> userVipTransfer(
            @Field("deviceNo") String deviceNo,
            @Field("productNum") String productNum,
            @Field("oldUid") int oldUid,
            @Field("loginType") String loginType
    );

    @POST("/api/v1/logout")
    Observable<BaseResponse<Object>> logout();

    @POST("/api/v1/logoff")
    Observable<BaseResponse<Object>> logoff();

    /**
     * Called config on the client, but it posts to the start path and returns the Config payload.
     */
    @POST("/api/v1/start")
    Observable<BaseResponse<Config>> config();

    @FormUrlEncoded
    @POST("/api/v2/get_gpt_four_list")
    Observable<BaseResponse<List<VipPriceNumPackage>>> getNumPlanInfo(
            @Field("channel") String channel,
            @Field("versionName") String versionName,
            @Field("deviceNo") String deviceNo
    );

    /**
     * vipLevel is a String form field here, unlike the int vipLevel in buyVip.
     */
    @FormUrlEncoded
    @POST("/api/v2/buy_point")
    Observable<BaseResponse<BuyKeyBean>> buyVipNum(
            @Field("deviceType") int deviceType,
            @Field("appPay") int appPay,
            @Field("payType") int payType,
            @Field("vipLevel") String vipLevel
    );

    @FormUrlEncoded
    @POST("/api/v2/find_order")
    Observable<BaseResponse<FindOrderBean>> findOrder(
            @Field("orderNo") String orderNo
    );

    /**
     * Retrofit converts the double gptVersion to text before form encoding, just as it does with
     * the int fields.
     */
    @FormUrlEncoded
    @POST("/api/v2/buy_vip")
    Observable<BaseResponse<BuyKeyBean>> buyVip(
            @Field("gptVersion") double gptVersion,
            @Field("deviceType") int deviceType,
            @Field("appPay") int appPay,
            @Field("payType") int payType,
            @Field("vipLevel") int vipLevel
    );

    /**
     * The Java parameter num is sent under the form field name moduleId.
     */
    @FormUrlEncoded
    @POST("/api/v2/buy_module")
    Observable<BaseResponse<BuyKeyBean>> buyModule(
            @Field("moduleId") int num,
            @Field("deviceType") int deviceType,
            @Field("appPay") int appPay,
            @Field("payType") int payType
    );

    @POST("/api/v2/get_module_list")
    Observable<BaseResponse<List<VoiceBean>>> getModuleList();

    /**
     * type carries the gptType argument that UserManager.getPlanInfo receives.
     */
    @FormUrlEncoded
    @POST("/api/v1/get_plan_info")
    Observable<BaseResponse<VipPricePackage>> getPlanInfo(
            @Field("channel") String channel,
            @Field("versionName") String versionName,
            @Field("deviceNo") String deviceNo,
            @Field("type") int type
    );

    @POST("/api/v1/get_service_list")
    Observable<BaseResponse<ServiceBean>> getServiceList();

    /**
     * The parameter named emailCode is sent as the form field email.
     */
    @FormUrlEncoded
    @POST("/api/v1/bind_email")
    Observable<BaseResponse<Object>> bindEmail(
            @Field("email") String emailCode
    );

    /**
     * Has no body fields and no FormUrlEncoded annotation, so it goes out as a bare POST like
     * logout and logoff.
     */
    @POST("/api/v1/unbind_email")
    Observable<BaseResponse<Object>> unbindEmail(
    );
}
