/*
 * Taps the voice tab of the home screen, waits for the RECORD_AUDIO request, grants it and
 * delivers the result by hand. While the server keeps voice locked, sample tags appear: a tap on
 * one opens the voice screen with voiceType 2 and a server URL, and the start button opens it with
 * voiceType 3. Once the server unlocks voice and the user is refreshed, the tab opens the voice
 * screen at once with voiceType 0.
 */
package com.mc.session.ui.act.homechat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;

import com.mc.session.R;
import com.mp.common.bean.User;
import com.mp.common.biz.UserBiz;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import news.chatbxt.bxtb.AppStart;

@RunWith(RobolectricTestRunner.class)
public class HomeVoiceTest {
    private static final String VOICE_SCREEN = "com.zalnorex.chatbot.ui.mediaGpt.MediaGptActivity";

    @BeforeClass
    public static void server() throws Exception {
        AppStart.startServer();
    }

    @Test
    public void voiceTabAsksForTheMic_lockedUsersGetSamples_unlockedUsersTalk() {
        HomeChatActivity home = AppStart.launch();
        // the system's permission dialog (its package under Robolectric)
        AppStart.installApp("org.robolectric.permissioncontroller", new IntentFilter(PackageManager.ACTION_REQUEST_PERMISSIONS));
        home.findViewById(R.id.svMedia).performClick();
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_start).getVisibility());
        // The one-slot array lets the lambda keep the request it found, since a lambda can capture
        // only effectively final locals.
        ShadowActivity.PermissionsRequest[] asked = new ShadowActivity.PermissionsRequest[1];
        AppStart.waitFor(() -> (asked[0] = shadowOf(home).getLastRequestedPermission()) != null);
        assertArrayEquals(new String[]{Manifest.permission.RECORD_AUDIO}, asked[0].requestedPermissions);
        // Robolectric does not answer the request by itself, so the grant is set on the
        // application and the result is passed to the screen directly.
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        home.onRequestPermissionsResult(asked[0].requestCode, asked[0].requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});

        // locked: the server's sample tags; a tap plays one on the voice screen
        ViewGroup labels = home.findViewById(R.id.labels);
        // The tags arrive from the server after the grant, so the visibility and the count of
        // three are polled together.
        AppStart.waitFor(() -> labels.getVisibility() == View.VISIBLE && labels.getChildCount() == 3);
        labels.getChildAt(0).performClick();
        Intent sample = AppStart.nextStarted();
        assertEquals(VOICE_SCREEN, sample.getComponent().getClassName());
        // Each entry gives its own voiceType: 2 for a sample tag, 3 for the start button, 0 for an
        // unlocked tab, and 1 for voice playback from a reply's menu in MenuTest.
        assertEquals(2, sample.getIntExtra("voiceType", -1));
        assertTrue(sample.getStringExtra("path").startsWith(AppStart.server.baseUrl()));
        home.findViewById(R.id.ll_start).performClick();
        assertEquals(3, AppStart.nextStarted().getIntExtra("voiceType", -1));

        // Unlocking voice takes effect only after the user is refreshed, which is why the refresh
        // comes before the next tap.
        AppStart.server.setVoice(true);
        AppStart.<User>net(cb -> UserBiz.get().refresh(home, cb));
        home.findViewById(R.id.svMedia).performClick();
        Intent talk = AppStart.nextStarted();
        assertEquals(VOICE_SCREEN, talk.getComponent().getClassName());
        assertEquals(0, talk.getIntExtra("voiceType", -1));
    }
}
