package com.mc.session.ui.act.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.mc.session.R;
import com.mc.session.bean.chat.ChatMessage;
import com.mp.common.dialog.BuyVip35Dialog;
import com.mp.common.dialog.BuyVip40Dialog;
import com.mp.common.utils.KVUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Rule: on a 4.0 session, the purchase dialog of a quota error and of its link depends on the VIP state. */
public class Version4RulesTest extends ChatTestBase {

    @Test
    public void fourPointZeroDialogsFollowVipState() throws Exception {
        server.setVip(true);
        server.setGpt4(true);
        openHome();
        // Marks today's login tip as shown, so a VIP's first send of the day is not turned to the
        // login page.
        KVUtils.get().putLong("USER_LOGIN_TIP", System.currentTimeMillis());
        // Switches to the 4.0 tab, so the question opens a 4.0 session.
        home.findViewById(R.id.svRight).performClick();
        ChatActivity chat = homeAsk("你好");
        assertEquals(4.0, chat.sBean.getVersion(), 0);
        waitReply(chat, 2);
        assertTrue(text(chat, 2).startsWith("关于「你好」，以下是 GPT 4.0"));

        // VIP without the 4.0 unlock: the 4.0 dialog, for the error and for its link
        server.setGpt4(false);
        // The client sees the loss of the 4.0 unlock only after this refresh.
        refreshUser(chat);
        ask(chat, "好");
        // The quota error marks the new reply in row 4 as failed.
        waitStatus(chat, 4, ChatMessage.Status.FAIL);
        assertNotNull(popup(chat, BuyVip40Dialog.class));
        chat.popupVip40.dismiss();
        // The link in the failed row opens the same dialog as the error.
        tap(chat, 4, "开通会员");
        assertNotNull(popup(chat, BuyVip40Dialog.class));
        chat.popupVip40.dismiss();

        // not VIP: the 3.5 dialog, and the link says so first
        server.setVip(false);
        refreshUser(chat);
        ask(chat, "行");
        waitStatus(chat, 6, ChatMessage.Status.FAIL);
        assertNotNull(popup(chat, BuyVip35Dialog.class));
        chat.popupVip35.dismiss();
        tap(chat, 6, "开通会员");
        // A non-VIP tap on the link shows this toast before the 3.5 dialog.
        assertEquals("您还不是VIP会员，请先购买", ShadowToast.getTextOfLatestToast());
        assertNotNull(popup(chat, BuyVip35Dialog.class));
    }
}
