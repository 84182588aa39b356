/*
 * Checks the device page's text against values from the same helpers the page calls. It then
 * checks that a long press copies exactly that text and shows a toast. Before the page opens, the
 * test puts a signing certificate on the app's package, so the signature lines have something to
 * show.
 */
package com.mc.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import com.mc.mine.ui.act.DeviceActivity;
import com.mp.common.utils.AppUtils;

import org.junit.Test;
import org.robolectric.shadow.api.Shadow;

/** Job 5: the device page lists the app's identity and signatures; a long press copies them. */
public class DeviceInfoTest extends MineTestBase {

    @Test
    public void showsDeviceInfoAndCopiesIt() {
        // an installed app carries its signing certificate
        PackageInfo pkg = shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName());
        // Both the signatures array and signingInfo hold the same certificate, so either field
        // gives the page the same bytes.
        pkg.signatures = new Signature[]{new Signature("308201a2a00302010202")};
        pkg.signingInfo = Shadow.newInstanceOf(SigningInfo.class);
        shadowOf(pkg.signingInfo).setSignatures(pkg.signatures);
        // openAccountPage runs the launcher and home screen first, so the app has been through its
        // start before DeviceActivity.startActivity is called.
        openAccountPage();
        DeviceActivity.startActivity();
        DeviceActivity page = nextPage();
        String info = text(page, R.id.tvTest);
        assertTrue(info, info.contains("App包名：news.chatbxt.bxtb"));
        assertTrue(info, info.contains("App版本号：" + AppUtils.getVersionName()));
        assertTrue(info, info.contains("App渠道号：" + AppUtils.getChannel()));
        assertTrue(info, info.contains("AndroidID：" + AppUtils.getAndroidId()));
        // The expected value comes from DeviceActivity.getMessageDigest on the same bytes, so this
        // checks that the page uses it, not the digest itself.
        assertTrue(info, info.contains("App签名：" + DeviceActivity.getMessageDigest(pkg.signatures[0].toByteArray())));
        // Only the labels and opening brackets of the SHA256 and MD5 lines are checked.
        assertTrue(info, info.contains("App签名SHA256：[") && info.contains("App签名MD5：["));

        page.findViewById(R.id.tvTest).performLongClick();
        ClipboardManager cm = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(info, cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", toast());
    }
}
