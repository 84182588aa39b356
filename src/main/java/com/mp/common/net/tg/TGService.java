/*
 * Declares the form-encoded POST endpoints that TGManager calls, and each parameter is sent as a
 * form field named by its Field annotation. Every method returns an Observable of
 * BaseResponse<Object>, so callers get no typed payload, and RequestModel subscribes to it. Each
 * path starts with a slash, so Retrofit resolves it against the host of the base URL and drops any
 * path segments the base URL carries.
 */
package com.mp.common.net.tg;

import com.mp.common.net.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface TGService {

    /**
     * Seven form fields. Retrofit leaves out a field whose value is null, such as ua when
     * http.agent is unset.
     */
    @FormUrlEncoded
    @POST("/api/v1/tui_guang")
    Observable<BaseResponse<Object>> tuiGuang(@Field("os") String os,
                                              @Field("imei") String imei,
                                              @Field("oaid") String oaid,
                                              @Field("androidid") String androidid,
                                              @Field("ua") String ua,
                                              @Field("atype") String atype,
                                              @Field("channel") String channel
    );

    @FormUrlEncoded
    @POST("/api/v1/vivoads")
    Observable<BaseResponse<Object>> vivoads(@Field("imei") String imei,
                                             @Field("oaid") String oaid,
                                             @Field("androidid") String androidid,
                                             @Field("mac") String mac,
                                             @Field("cvType") String cvType,
                                             @Field("channel") String channel
    );

    /**
     * channel comes before dataType here, and both are Strings, so a caller that swaps them still
     * compiles but sends each value under the wrong field name.
     */
    @FormUrlEncoded
    @POST("/api/v1/oppoads")
    Observable<BaseResponse<Object>> oppoads(@Field("imei") String imei,
                                             @Field("oaid") String oaid,
                                             @Field("androidid") String androidid,
                                             @Field("mac") String mac,
                                             @Field("channel") String channel,
                                             @Field("dataType") String dataType
    );

    /**
     * Unlike the other three endpoints in this interface, no channel field is sent.
     */
    @FormUrlEncoded
    @POST("/api/v1/opponew")
    Observable<BaseResponse<Object>> opponew(@Field("imeiMd5") String imeiMd5,
                                             @Field("oaid") String oaid,
                                             @Field("adid") String adid,
                                             @Field("androidid") String androidid
    );
}
