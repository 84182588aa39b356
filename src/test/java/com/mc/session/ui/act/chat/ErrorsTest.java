package com.mc.session.ui.act.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import com.mc.session.bean.chat.ChatMessage;
import com.mc.session.ui.dialog.MessageMoreDialog;
import com.mp.common.biz.UserBiz;
import com.mp.common.dialog.BuyVip35Dialog;
import com.mp.common.dialog.SimpleTwoButtonDialog;

import org.junit.Test;

/** Job 2: the server's errors — locked device, retry link (touch on it), quota with its purchase dialog and link, token gone. */
public class ErrorsTest extends ChatTestBase {
    /**
     * The exact failure text the reply row shows once the free questions are used up.
     */
    static final String QUOTA = "您的提问次数已经用完啦，您可以开通会员享受无限提问权益哦~";

    @Test
    public void showsErrorsAndTheirWayOut() throws Exception {
        // 12005: a failed reply with the retry link, and the lock-device dialog
        server.setLocked(true);
        ChatActivity chat = openChat("好");
        waitStatus(chat, 2, ChatMessage.Status.FAIL);
        assertEquals("当前网络问题，请重试", text(chat, 2));
        assertNotNull(popup(chat, SimpleTwoButtonDialog.class));

        // a touch beside the link is the row's tap (its menu); a touch on "重试" asks again in the same row
        server.setLocked(false);
        // "当" lies outside the link, so the touch is a row tap and opens the row's menu. The menu
        // must be dismissed before the next touch.
        tap(chat, 2, "当");
        popup(chat, MessageMoreDialog.class).dismiss();
        assertEquals(ChatMessage.Status.FAIL, status(chat, 2));
        waitFor(() -> row(chat, 2) != null);
        tap(chat, 2, "重试");
        // The retry reuses row 2 at once, so the list stays at three messages.
        assertEquals(ChatMessage.Status.CREATE, status(chat, 2));
        waitReply(chat, 2);
        assertEquals(3, chat.messageList.size());

        // free answers used up: 300000 shows the quota text, the 3.5 purchase dialog and its "开通会员" link
        ask(chat, "行");
        // Rows 4 and 6 still answer. The third question in this block, at row 8, fails on quota.
        waitReply(chat, 4);
        ask(chat, "对");
        waitReply(chat, 6);
        ask(chat, "是");
        waitStatus(chat, 8, ChatMessage.Status.FAIL);
        assertEquals(QUOTA, text(chat, 8));
        assertNotNull(popup(chat, BuyVip35Dialog.class));
        // Dismissed, so the next popup check can only find the dialog the link opens.
        chat.popupVip35.dismiss();
        tap(chat, 8, "开通会员");
        assertNotNull(popup(chat, BuyVip35Dialog.class));
        chat.popupVip35.dismiss();

        // 10001: the token is gone, so the device logs in again
        String token = UserBiz.get().getToken();
        // After this the next question gets 10001. The device logs in again and gets a new,
        // non-empty token.
        server.expireTokens();
        ask(chat, "嗯");
        waitFor(() -> !token.equals(UserBiz.get().getToken()));
        assertNotEquals("", UserBiz.get().getToken());
        // and its reply is marked failed, so the screen takes questions again
        assertEquals(ChatMessage.Status.FAIL, status(chat, 10));
    }
}
