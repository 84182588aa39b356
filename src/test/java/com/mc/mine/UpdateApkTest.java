/*
 * With the server reporting version 9999, opens the update page from the account row, starts the
 * download and checks the install intent that follows.
 */
package com.mc.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.IntentFilter;

import com.mc.mine.ui.act.UpdateApkActivity;
import com.mc.mine.ui.act.my.MyActivity;

import org.junit.Test;

import news.chatbxt.bxtb.AppStart;

/** Job 4: version update: the row names the new version; the page downloads the APK and hands it to the installer. */
public class UpdateApkTest extends MineTestBase {

    @Test
    public void downloadsAndInstallsUpdate() throws Exception {
        server.setUpdate(true, false);
        // Installs are allowed and an installer is registered for content URIs of the APK MIME
        // type, so the page's install intent resolves and is started.
        shadowOf(app().getPackageManager()).setCanRequestPackageInstalls(true);
        IntentFilter apk = new IntentFilter(Intent.ACTION_VIEW);
        apk.addDataScheme("content");
        apk.addDataType("application/vnd.android.package-archive");
        AppStart.installApp("com.android.packageinstaller", apk);
        MyActivity my = openAccountPage();
        assertEquals("发现新版本:9999", rightText(my, R.id.idMineUpdate));
        click(my, R.id.idMineUpdate);
        UpdateApkActivity update = nextPage();
        assertEquals("更新版本9999", text(update, R.id.id_update_apk));
        click(update, R.id.id_update_apk);
        // nextIntent waits until the install intent is started, so the download has finished and
        // the button already shows its done text.
        Intent install = nextIntent();
        assertEquals("下载完成", text(update, R.id.id_update_apk));
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(install.getData().toString().endsWith("_v9999.apk"));
    }
}
