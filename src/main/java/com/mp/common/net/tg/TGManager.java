/*
 * Reports conversion events to the backend, and each call first checks the build's channel value
 * from AppUtils, doing nothing when it does not match. When it matches, the method gathers device
 * identifiers from AppUtils and passes them, with the caller's event type, to the matching
 * TGService call. It then hands the resulting Observable to RequestModel.request together with the
 * lifecycle owner and callback. For a non-matching channel the callback is never passed anywhere,
 * so it is never invoked.
 */
package com.mp.common.net.tg;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.mb.net.net.di.RequestModel;
import com.mb.net.net.response.ICallback;
import com.mp.common.utils.AppUtils;

public class TGManager {
    /**
     * Retrofit proxy created once per TGManager instance from the shared Retrofit held by
     * RequestModel; all four methods send their requests through it.
     */
    private final TGService api = RequestModel.get().getRetrofit().create(TGService.class);

    /**
     * Only channels 4460 and 4461 send anything. os is fixed to 2, and the user agent comes from
     * the http.agent system property, which can be null if that property is unset.
     */
    public void tuiGuang(String atype, LifecycleOwner owner, ICallback<Object> subscriber) {
        if (TextUtils.equals(AppUtils.getChannel(), "4460") || TextUtils.equals(AppUtils.getChannel(), "4461")) {
            String os = "2";
            // Both the imei and oaid fields are filled from getOAID, so the server receives the
            // same value in two fields.
            String imei = AppUtils.getOAID();
            String oaid = AppUtils.getOAID();
            String androidid = AppUtils.getAndroidId();
            String ua = System.getProperty("http.agent");
            String channel = AppUtils.getChannel();

            RequestModel.request(api.tuiGuang(os, imei, oaid, androidid, ua, atype, channel), owner, subscriber);
        }
    }

    /**
     * Runs only for channel 4436, and cvType is forwarded unchanged as the event type.
     */
    public void vivoads(String cvType, LifecycleOwner owner, ICallback<Object> subscriber) {
        if (TextUtils.equals(AppUtils.getChannel(), "4436")) {
            String imei = AppUtils.getOAID();
            String oaid = AppUtils.getOAID();
            String androidid = AppUtils.getAndroidId();
            String mac = AppUtils.getMacAddress();
            String channel = AppUtils.getChannel();

            RequestModel.request(api.vivoads(imei, oaid, androidid, mac, cvType, channel), owner, subscriber);
        }
    }

    /**
     * Shares channel 4435 with opponew. The service declares channel before dataType, so the
     * argument order here follows that signature rather than this method's parameter order.
     */
    public void oppoads(String dataType, LifecycleOwner owner, ICallback<Object> subscriber) {
        if (TextUtils.equals(AppUtils.getChannel(), "4435")) {
            String imei = AppUtils.getOAID();
            String oaid = AppUtils.getOAID();
            String androidid = AppUtils.getAndroidId();
            String mac = AppUtils.getMacAddress();
            String channel = AppUtils.getChannel();

            RequestModel.request(api.oppoads(imei, oaid, androidid, mac, channel, dataType), owner, subscriber);
        }
    }

    public void opponew(LifecycleOwner owner, ICallback<Object> subscriber) {
        if (TextUtils.equals(AppUtils.getChannel(), "4435")) {
            // imeiMd5 is filled with the Android ID itself, the same value sent as androidid, and
            // adid is always an empty string.
            String imeiMd5 = AppUtils.getAndroidId();
            String oaid = AppUtils.getOAID();
            String adid = "";
            String androidid = AppUtils.getAndroidId();

            RequestModel.request(api.opponew(imeiMd5, oaid, adid, androidid), owner, subscriber);
        }
    }

}
