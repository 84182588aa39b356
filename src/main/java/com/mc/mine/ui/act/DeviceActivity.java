/*
 * Builds a diagnostic page that lists the app's package name, name, version, channel, Android ID
 * and several signing-certificate fingerprints in one text view. A long press copies the whole
 * text to the clipboard. The page is opened by route path through PageHelper. One fingerprint line
 * is computed locally. getSign fetches the package's signatures from PackageManager, and
 * getMessageDigest turns the first signature into lowercase hex MD5. The SHA1, SHA256 and MD5
 * lines after it come from the utility library's AppUtils.
 */
package com.mc.mine.ui.act;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.blankj.utilcode.util.AppUtils;
import com.mc.mine.R;
import com.mc.mine.databinding.ActDeviceBinding;
import com.mp.common.base.BaseActivity;
import com.mp.common.base.BasePresenter;
import com.mp.common.base.BaseView;
import com.mp.common.constant.PageHelper;

import java.security.MessageDigest;

/**
 * 设备信息
 */
@Route(path = "/mine/DeviceActivity")
public class DeviceActivity extends BaseActivity<ActDeviceBinding, BaseView, BasePresenter> implements BaseView {

    public static void startActivity() {
        PageHelper.showActivity("/mine/DeviceActivity");
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter();
    }

    @Override
    public int bindLayout() {
        return R.layout.act_device;
    }

    @Override
    public void initParams() {

    }

    @Override
    public void initView() {
        // Entries are separated by blank lines, with none after the last. The locally computed
        // signature line shows "signs is null" when no signature is found.
        StringBuffer buffer = new StringBuffer()
                .append("App包名：").append(AppUtils.getAppPackageName()).append("\n\n")
                .append("App名称：").append(AppUtils.getAppName()).append("\n\n")
                .append("App版本号：").append(AppUtils.getAppVersionName()).append("\n\n")
                .append("App版本码：").append(AppUtils.getAppVersionCode()).append("\n\n")
                .append("App渠道号：").append(com.mp.common.utils.AppUtils.getChannel()).append("\n\n")
                .append("AndroidID：").append(com.mp.common.utils.AppUtils.getAndroidId()).append("\n\n")
                .append("App签名：").append(getSign(AppUtils.getAppPackageName())).append("\n\n")
                .append("App签名SHA1：").append(AppUtils.getAppSignaturesSHA1()).append("\n\n")
                .append("App签名SHA256：").append(AppUtils.getAppSignaturesSHA256()).append("\n\n")
                .append("App签名MD5：").append(AppUtils.getAppSignaturesMD5());
        binding.tvTest.setText(buffer);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {
        // Returning false leaves the long press unconsumed, so any other long-click handling on
        // the view still runs after the copy.
        binding.tvTest.setOnLongClickListener(v -> {
            //获取剪贴板管理器
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // 创建普通字符型ClipData
            ClipData mClipData = ClipData.newPlainText("Label", binding.tvTest.getText().toString());
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData);
            showToast("复制成功");
            return false;
        });
    }

    private Signature[] getRawSignature(Context context, String packageName) {
        // A null or empty package name, an unknown package or a null PackageInfo all yield null,
        // which getSign turns into text instead of an exception.
        if ((packageName == null) || (packageName.length() == 0)) {
            return null;
        }
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        try {
            packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        if (packageInfo == null) {
            return null;
        }
        return packageInfo.signatures;
    }

    /**
     * 获取签名md5值
     */
    private String getSign(String packageName) {
        Signature[] signatures = getRawSignature(this, packageName);
        if ((signatures == null) || (signatures.length == 0)) {
            return "signs is null";
        }
        // Only the first signature is hashed; if the package lists several signers, the rest are
        // left out.
        return getMessageDigest(signatures[0].toByteArray());
    }


    public static final String getMessageDigest(byte[] buffer) {
        char[] mHexDigits = { '0', '1', '2', '3', '4','5', '6', '7', '8', '9', 'a', 'b',
                'c', 'd', 'e', 'f' };
        try {
            MessageDigest mdTemp = MessageDigest.getInstance("MD5");
            mdTemp.update(buffer);
            byte[] md = mdTemp.digest();
            int j = md.length;
            char str[] = new char[j * 2];
            int k = 0;
            for (int i = 0; i < j; i++) {
                byte byte0 = md[i];
                // Each byte becomes two hex characters, high nibble first; masking with 0xf drops
                // the sign-extended bits, so byte 0xA7 (-89) yields 'a' then '7', and a 16-byte
                // MD5 gives 32 characters.
                str[k++] = mHexDigits[byte0 >>> 4 & 0xf];
                str[k++] = mHexDigits[byte0 & 0xf];
            }
            return new String(str);
        } catch (Exception e) {
            // Any failure while hashing, such as MD5 being unavailable, returns null instead of
            // throwing.
            return null;
        }
    }
}
