/*
 * Launches the home screen with the test server offering a forced update. A non-VIP gets no update
 * dialog, and two back presses finish the screen after a toast. The finished activity is then
 * driven through pause, stop and destroy, and the player's playback thread must end. A VIP launch
 * then shows the update dialog with the server's version text.
 */
package com.mc.session.ui.act.homechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Instrumentation;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.mp.common.dialog.UpdateApkDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import news.chatbxt.bxtb.AppStart;

@RunWith(RobolectricTestRunner.class)
public class HomeUpdateAndExitTest {
    @BeforeClass
    public static void server() throws Exception {
        AppStart.startServer();
    }

    @Test
    public void backTwiceExits_aForcedUpdateIsShownToVips() {
        AppStart.server.setUpdate(true, true);
        HomeChatActivity home = AppStart.launch();
        // The forced update is on offer, yet a non-VIP launch shows no dialog.
        assertNull(AppStart.popup(home, UpdateApkDialog.class));
        home.onBackPressed();
        assertEquals("再按一次退出应用", AppStart.toast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
        // once the finished screen is destroyed, the player of its greeting audio is let go
        Thread playback = home.player.getPlaybackLooper().getThread();
        Instrumentation system = InstrumentationRegistry.getInstrumentation();
        system.callActivityOnPause(home);
        system.callActivityOnStop(home);
        system.callActivityOnDestroy(home);
        AppStart.waitFor(() -> !playback.isAlive());

        // The same update offer now applies to a VIP, so a fresh launch must show the dialog.
        AppStart.server.setVip(true);
        HomeChatActivity vipHome = AppStart.launch();
        UpdateApkDialog dialog = AppStart.popup(vipHome, UpdateApkDialog.class);
        assertNotNull(dialog);
        TextView content = dialog.findViewById(com.mp.common.R.id.tv_update_content);
        assertTrue(content.getText().toString().startsWith("新版本 9999"));
    }
}
