/*
 * Switches between the 3.5 and 4.0 tabs of the home screen while the server's VIP and 4.0 flags
 * change. On start, the 3.5 greeting is typed out. For a non-VIP, the 4.0 tab is refused with the
 * 3.5 purchase dialog; for a VIP without the unlock, it shows the 4.0 dialog. Once unlocked, the
 * tab opens with its own typed greeting and audio. Going back to a tab shows its greeting whole.
 */
package com.mc.session.ui.act.homechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.android.exoplayer2.MediaItem;
import com.mc.session.R;
import com.mc.session.bean.chat.ChatMessage;
import com.mp.common.bean.User;
import com.mp.common.biz.UserBiz;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import news.chatbxt.bxtb.AppStart;

@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {
    @BeforeClass
    public static void server() throws Exception {
        AppStart.startServer();
    }

    /** The text grows character by character towards the whole greeting. */
    private static void assertTyping(TextView view, String whole) {
        // Records the current length and requires it to be short of the whole text. It then waits
        // for more than three further characters and checks the shown text is still a prefix, so a
        // greeting set in one step would fail.
        int typed = view.length();
        assertTrue(typed < whole.length());
        AppStart.waitFor(() -> view.length() > typed + 3);
        assertTrue(whole.startsWith(view.getText().toString()));
    }

    @Test
    public void tabsFollowTheVipStateAndEachGreetingIsTypedOnce() {
        HomeChatActivity home = AppStart.launch();
        TextView greeting = home.findViewById(R.id.tv_chatcontent);
        // first start: the 3.5 greeting is typed out and its audio handed to the player
        assertTyping(greeting, ChatMessage.OPEN_TXT);
        assertEquals(MediaItem.fromUri(ChatMessage.OPEN_MP3_URL), home.player.getCurrentMediaItem());

        home.findViewById(R.id.svRight).performClick();
        assertEquals("您还不是VIP会员，请先购买", AppStart.toast());
        assertTrue(home.popupVip35.isShow());
        home.popupVip35.dismiss();

        AppStart.server.setVip(true);
        // Each flag change reaches the screen only after the user is refreshed from the server.
        AppStart.<User>net(cb -> UserBiz.get().refresh(home, cb));
        home.findViewById(R.id.svRight).performClick();
        assertTrue(home.popupVip40.isShow());
        home.popupVip40.dismiss();

        AppStart.server.setGpt4(true);
        AppStart.<User>net(cb -> UserBiz.get().refresh(home, cb));
        home.findViewById(R.id.svRight).performClick();
        assertTyping(greeting, ChatMessage.OPEN_TXT_FORU);
        assertEquals(MediaItem.fromUri(ChatMessage.OPEN_FORU_MP3_URL), home.player.getCurrentMediaItem());

        // later visits show each greeting at once
        home.findViewById(R.id.svLeft35).performClick();
        assertEquals(ChatMessage.OPEN_TXT, greeting.getText().toString());
        home.findViewById(R.id.svRight).performClick();
        assertEquals(ChatMessage.OPEN_TXT_FORU, greeting.getText().toString());
    }
}
