package com.mp.common.constant;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.Map;

/**
 * Opens the app's pages by their ARouter paths.
 */
public class PageHelper {

    public static void showActivity(String path) {
        // Starts the page without waiting for a result; use showPayWebActivity's form when an
        // answer is needed.
        ARouter.getInstance().build(path).navigation();
    }

    public static void showLoginActivity() {
        showActivity("/mine/LoginActivity");
    }

    public static void showMyActivity() {
        showActivity("/mine/MyActivity");
    }

    /**
     * voiceType: 0 talk, 1 read path (a text) aloud, 2 play path (an audio url), 3 offer the voice VIP.
     */
    public static void showMediaGptActivity(int voiceType, String path) {
        // voiceType and path reach the page as extras under these exact keys, so they must match
        // what the page reads.
        ARouter.getInstance().build("/chatbot/MediaGptActivity")
                .withInt("voiceType", voiceType)
                .withString("path", path)
                .navigation();
    }

    /**
     * Opens the H5 payment page for result 100001; it answers 100002 once the order was checked.
     * gptType picks the order query: 1 find_order, 2 find_point_order.
     */
    public static void showPayWebActivity(Activity activity, Map<String, String> headers, String url, String orderNo, int gptType) {
        // withObject needs an ARouter SerializationService to carry the header map. The caller
        // receives the answer in onActivityResult under request code 100001.
        ARouter.getInstance().build("/mine/PayWebViewActivity")
                .withString("url", url)
                .withObject("extraHeaders", headers)
                .withString("order_id", orderNo)
                .withInt("gpt_type", gptType)
                .navigation(activity, 100001);
    }
}
