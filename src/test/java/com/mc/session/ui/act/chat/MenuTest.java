package com.mc.session.ui.act.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mc.session.R;
import com.mc.session.bean.chat.ChatMessage;
import com.mc.session.ui.dialog.MessageMoreDialog;
import com.mc.session.ui.dialog.ReissueDialog;
import com.mp.common.dialog.BuyVip35Dialog;
import com.mp.common.dialog.SimpleTwoButtonDialog;

import org.junit.Test;

import news.chatbxt.bxtb.AppStart;

/** Job 4: the menu of a reply — copy, share, search, play voice, edit (VIP gate, question style), retry. */
public class MenuTest extends ChatTestBase {

    /**
     * Row 2 is the reply to 你好, and every menu call below acts on it. After the edits and retries
     * further down, the list grows to rows 3 to 6.
     */
    @Test
    public void replyMenuDoesEachAction() throws Exception {
        ChatActivity chat = openChat("你好");
        waitReply(chat, 2);
        String answer = text(chat, 2);

        menu(chat, "复制");
        ClipboardManager cm = (ClipboardManager) chat.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(answer, cm.getPrimaryClip().getItemAt(0).getText().toString());
        // Copying ends the selection, so the marked row goes back to -1.
        assertEquals(-1, ChatActivity.selPos);

        // An app for ACTION_CHOOSER is registered first, so the share action has somewhere to go.
        AppStart.installApp("android", new IntentFilter(Intent.ACTION_CHOOSER));
        menu(chat, "分享");
        Intent share = nextIntent();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals(answer, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        menu(chat, "搜索");
        Intent search = nextIntent();
        assertEquals("com.mp.common.ui.WebViewActivity", search.getComponent().getClassName());
        // Search uses the question above the reply, URL-encoded, not the reply text.
        assertEquals("https://www.baidu.com/s?ie=utf-8&wd=" + Uri.encode("你好"), search.getStringExtra("url"));

        menu(chat, "播放语音");
        Intent voice = nextIntent();
        assertEquals("com.zalnorex.chatbot.ui.mediaGpt.MediaGptActivity", voice.getComponent().getClassName());
        assertEquals(1, voice.getIntExtra("voiceType", -1));
        assertEquals(answer, voice.getStringExtra("path"));

        // edit: without VIP the purchase dialog opens instead of sending
        menu(chat, "编辑");
        // Without VIP, the confirm opens the purchase dialog.
        edit(chat, "你好吗");
        assertNotNull(popup(chat, BuyVip35Dialog.class));
        chat.popupVip35.dismiss();
        // Three rows still means nothing was sent.
        assertEquals(3, chat.messageList.size());

        // a question style is sent with its title, after the question above
        menu(chat, "编辑");
        clickText(chat, "更简短");
        // The style prompt goes in row 3. Its reply in row 4 opens with the style title in 【】.
        waitFor(() -> text(chat, 4).startsWith("【更简短】关于「请把上面的回答写得更简短」"));
        assertEquals("请把上面的回答写得更简短", text(chat, 3));
        waitReply(chat, 4);
        assertTrue(text(chat, 4).endsWith("它接着上一个问题「你好」提出。"));

        // a retry that fails marks its own row, not the newest one
        server.setLocked(true);
        menu(chat, "重新生成");
        waitFor(() -> popup(chat, SimpleTwoButtonDialog.class) != null);
        // The retry of row 2 fails on row 2 only. Row 4, the newest reply, keeps SUCCESS.
        assertEquals(ChatMessage.Status.FAIL, status(chat, 2));
        assertEquals(ChatMessage.Status.SUCCESS, status(chat, 4));
        popup(chat, SimpleTwoButtonDialog.class).dismiss();
        server.setLocked(false);

        // retry asks the question above again in the same row
        menu(chat, "重新生成");
        // A retry empties the row before the new answer arrives in the same position.
        assertEquals("", text(chat, 2));
        waitReply(chat, 2);
        assertTrue(text(chat, 2).contains("关于「你好」"));

        // edit as a VIP sends the edited question
        server.setVip(true);
        // The new VIP state reaches the screen only through this refresh.
        refreshUser(chat);
        menu(chat, "编辑");
        edit(chat, "你好吗");
        // Five rows exist by now, so the edited question lands in row 5 and its reply in row 6.
        waitFor(() -> text(chat, 6).contains("关于「你好吗」"));
        assertEquals("你好吗", text(chat, 5));
    }

    /** A tap on the first reply's text opens its menu (the row is marked), then the item. */
    private static void menu(ChatActivity chat, String item) {
        ((RecyclerView) chat.findViewById(R.id.id_rv_chat)).scrollToPosition(2);
        waitFor(() -> row(chat, 2) != null);
        content(chat, 2).performClick();
        // Lets the dialog that the click posts actually show.
        idle(0);
        assertNotNull(popup(chat, MessageMoreDialog.class));
        // While the menu is open, the row is marked as selected.
        assertEquals(2, ChatActivity.selPos);
        clickText(chat, item);
        idle(0);
    }

    private static void edit(ChatActivity chat, String question) {
        ReissueDialog dialog = popup(chat, ReissueDialog.class);
        ((TextView) dialog.findViewById(R.id.et_input)).setText(question);
        dialog.findViewById(R.id.tv_sure).performClick();
        idle(0);
    }
}
