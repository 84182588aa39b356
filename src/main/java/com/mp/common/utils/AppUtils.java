package com.mp.common.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.Utils;
import com.mb.deviceid.DeviceID;
import com.mp.common.ui.WebViewActivity;

import java.io.File;

/**
 * App and device facts the requests and pages need (not blankj's AppUtils).
 */
public class AppUtils {

    public static Context getContext() {
        return Utils.getApp();
    }

    public static Resources getResources() {
        return Utils.getApp().getResources();
    }

    public static String getAppPackageName() {
        return Utils.getApp().getPackageName();
    }

    /**
     * Distribution channel from the manifest meta-data "CHANNEL"; empty when none is set.
     */
    public static String getChannel() {
        try {
            // Without GET_META_DATA, metaData stays null and the channel would always be empty.
            ApplicationInfo info = getContext().getPackageManager().getApplicationInfo(getAppPackageName(), PackageManager.GET_META_DATA);
            Object channel = info.metaData == null ? null : info.metaData.get("CHANNEL");
            // String.valueOf also turns a numeric meta-data value into text, e.g. 1001 gives
            // "1001".
            return channel == null ? "" : String.valueOf(channel);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getVersionName() {
        return com.blankj.utilcode.util.AppUtils.getAppVersionName();
    }

    public static int getVersionCode() {
        return com.blankj.utilcode.util.AppUtils.getAppVersionCode();
    }

    public static String getAndroidId() {
        return DeviceID.getAndroidId();
    }

    /**
     * No OAID provider is built into the app, so this is empty.
     */
    public static String getOAID() {
        return "";
    }

    /**
     * Apps have been given this fixed address instead of the real one since Android 6.
     */
    public static String getMacAddress() {
        return "02:00:00:00:00:00";
    }

    public static boolean isWeChatInstalled() {
        try {
            // Only checks that the package exists. From Android 11 it is visible only if the
            // manifest declares it, otherwise it reads as not installed.
            getContext().getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void clipboard(String text) {
        ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
        // The toast is shown here, so callers need not confirm the copy themselves.
        ToastUtil.showToast("已复制");
    }

    /**
     * Intent that opens the system installer on the downloaded APK, shared through the app's
     * FileProvider.
     */
    public static Intent getInstallIntent(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority must equal the manifest's provider, which is the package name plus
            // ".fileprovider".
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK lets a non-activity context start this intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Link text for TextView.append (with LinkMovementMethod): a tap opens url in WebViewActivity,
     * titled with the text without its 【】 brackets.
     */
    public static CharSequence generateSpan(String text, String url) {
        SpannableString span = new SpannableString(text);
        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // e.g. 【会员服务协议】 gives the title 会员服务协议.
                WebViewActivity.startActivity(text.replace("【", "").replace("】", ""), url);
            }
        }, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }
}
