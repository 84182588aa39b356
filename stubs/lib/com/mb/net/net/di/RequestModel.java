// Replacement of the maker's net library (com.mb.net): Retrofit 2 + OkHttp + Gson + RxJava3, unwrapping BaseResponse.
// Base URL: system property "chat.api.url" when set, else what the app gives init(). Every request carries the
// headers "token" (from the app's token supplier) and "deviceNo" (ANDROID_ID) when they have a value.
package com.mb.net.net.di;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.mb.deviceid.DeviceID;
import com.mb.net.net.exception.ApiException;
import com.mb.net.net.response.ICallback;
import com.mp.common.net.BaseResponse;

import java.util.function.Supplier;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RequestModel {
    public static final int SUCCESS_CODE = 200;
    private static final RequestModel INSTANCE = new RequestModel();
    private static String sBaseUrl;
    private static Supplier<String> sTokenSupplier;

    private Retrofit retrofit;
    private String retrofitUrl;

    public static void init(String baseUrl) {
        sBaseUrl = baseUrl;
    }

    public static void setTokenSupplier(Supplier<String> tokenSupplier) {
        sTokenSupplier = tokenSupplier;
    }

    public static RequestModel get() {
        return INSTANCE;
    }

    public synchronized Retrofit getRetrofit() {
        String url = System.getProperty("chat.api.url", sBaseUrl);
        if (retrofit == null || !url.equals(retrofitUrl)) {
            retrofitUrl = url;
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
                Request.Builder builder = chain.request().newBuilder();
                String token = sTokenSupplier == null ? null : sTokenSupplier.get();
                if (!TextUtils.isEmpty(token)) {
                    builder.header("token", token);
                }
                String deviceNo = DeviceID.getAndroidId();
                if (!TextUtils.isEmpty(deviceNo)) {
                    builder.header("deviceNo", deviceNo);
                }
                return chain.proceed(builder.build());
            }).build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    /**
     * Runs the request off the main thread and hands the result to the callback on the main thread;
     * nothing is delivered once the owner is destroyed.
     */
    public static <T> void request(Observable<BaseResponse<T>> observable, LifecycleOwner owner, ICallback<T> callback) {
        DisposableObserver<BaseResponse<T>> observer = new DisposableObserver<BaseResponse<T>>() {
            @Override
            public void onNext(BaseResponse<T> response) {
                if (response.getCode() == SUCCESS_CODE) {
                    callback.onSuccess(response.getData());
                } else {
                    callback.onFailure(new ApiException(String.valueOf(response.getCode()), response.getMsg()));
                }
            }

            @Override
            public void onError(Throwable e) {
                callback.onFailure(new ApiException("-1", e.getMessage()));
            }

            @Override
            public void onComplete() {
            }
        };
        if (owner != null) {
            if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                return;
            }
            owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    observer.dispose();
                }
            });
        }
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }
}
