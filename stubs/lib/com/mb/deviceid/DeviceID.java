// Replacement of the maker's device-id library (com.mb.deviceid): the device's Settings.Secure ANDROID_ID.
package com.mb.deviceid;

import android.provider.Settings;

import com.blankj.utilcode.util.Utils;

public class DeviceID {
    public static String getAndroidId() {
        return Settings.Secure.getString(Utils.getApp().getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
