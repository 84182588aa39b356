/*
 * Runs one chat session end to end: the first question, sent from the home screen, streams its
 * reply; a second reply is stopped early; both are checked in the database. Ten older messages are
 * then saved into the same session, so reopening it from the history loads a first page of ten and
 * a pull-to-refresh loads the rest. On the reopened screen, an extra view holder bound to a
 * streaming reply must show the same text as the reply's own row. Positions follow messageList,
 * where each question is followed by its reply.
 */
package com.mc.session.ui.act.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.labels.LabelsView;
import com.mc.session.R;
import com.mc.session.bean.chat.ChatMessage;
import com.mc.session.bean.chat.TextMessageBody;
import com.mc.session.ui.act.chat.adapter.MessageAdapter;
import com.mc.session.ui.act.chat.adapter.viewholder.ChatRowViewHolder;
import com.mp.common.db.RoomHelper;
import com.mp.common.db.bean.ChatBean;
import com.mp.common.db.bean.SessionBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Collections;
import java.util.Date;
import java.util.List;

/** Job 1: ask, the reply streams in typed out, stop, everything saved, the session reopened with paging. */
public class AskTest extends ChatTestBase {

    @Test
    public void asksStreamsStopsSavesAndReopens() throws Exception {
        ChatActivity chat = openChat("你好");
        long sid = chat.sBean.getId();
        // welcome, the question, then an empty reply row with its spinner while the stop button is on
        waitFor(() -> row(chat, 2) != null);
        assertEquals(ChatMessage.WELCOME_MESSAGE, text(chat, 0));
        assertEquals("你好", text(chat, 1));
        assertTrue(row(chat, 2).findViewById(R.id.img_progress).isShown());
        assertTrue(stopShown(chat));
        // Streamed parts arrive while the status is still INPROGRESS, so the first words show
        // before the reply ends.
        waitFor(() -> text(chat, 2).startsWith("关于「你好」"));
        assertEquals(ChatMessage.Status.INPROGRESS, status(chat, 2));

        waitReply(chat, 2);
        String answer = text(chat, 2);
        assertTrue(answer, answer.endsWith("这是本次对话中的一个新问题。"));
        assertFalse(stopShown(chat));
        LabelsView labels = row(chat, 2).findViewById(R.id.labels);
        assertTrue(labels.isShown());
        assertEquals(2, labels.getChildCount());
        // Rows come back newest first: index 0 is the reply with status 1 and index 1 the
        // question; the welcome is not among the two saved rows.
        List<ChatBean> saved = db(cb -> RoomHelper.get().getChatList(sid, 10, 0, cb));
        assertEquals(2, saved.size());
        assertEquals(answer, saved.get(0).getMessage());
        assertEquals(1, saved.get(0).getStatus());
        assertEquals("你好", saved.get(1).getMessage());
        List<SessionBean> sessions = db(cb -> RoomHelper.get().getSessionList(10, 0, cb));
        assertEquals(answer, sessions.get(0).getDescribe());

        // the stop button ends a reply after its first part
        ask(chat, "再见");
        waitFor(() -> text(chat, 4).startsWith("关于「再见」"));
        // While a reply streams, the send button is the stop button. Clicking it marks the reply
        // SUCCESS at once, and three seconds of settling show that no later part is appended.
        chat.findViewById(R.id.id_iv_send).performClick();
        assertEquals(ChatMessage.Status.SUCCESS, status(chat, 4));
        settle(3000);
        assertFalse(text(chat, 4).contains("新问题"));
        assertFalse(stopShown(chat));

        // ten older rows, then the session reopened from the home screen's history
        for (int i = 0; i < 10; i++) {
            ChatBean bean = new ChatBean();
            bean.setType(1);
            bean.setDirect(2);
            bean.setStatus(1);
            bean.setSid(sid);
            bean.setMessage("旧消息" + i);
            bean.setCreationTime(new Date(System.currentTimeMillis() - 86400000L - 60000L * i));
            db(cb -> RoomHelper.get().saveChat(cb, bean));
        }
        home.findViewById(R.id.ivHistory).performClick();
        View name = shownText(home, "你好");
        // Climbs from the matched TextView to the RecyclerView's direct child, the item view that
        // carries the click handler.
        while (!(name.getParent() instanceof RecyclerView)) {
            name = (View) name.getParent();
        }
        name.performClick();
        Intent reopen = nextIntent();
        ChatActivity again = start(reopen);
        // Fourteen messages exist, and the first page holds the newest ten: six old ones, then the
        // four from this test, which puts the first question at 6. Refreshing prepends the last
        // four, putting the oldest at 0.
        waitFor(() -> again.messageList.size() == 10);
        assertEquals("你好", body(again, 6));
        ((SmartRefreshLayout) again.findViewById(R.id.srl)).autoRefresh();
        waitFor(() -> again.messageList.size() == 14);
        assertEquals("旧消息9", body(again, 0));

        // a row the list reuses, bound to a streaming reply, types it while the reply's own row
        // types on; bound to the next reply, it types that one alone
        server.setVip(true);
        RecyclerView list = again.findViewById(R.id.id_rv_chat);
        MessageAdapter adapter = (MessageAdapter) list.getAdapter();
        // A holder of row 0's view type, created outside the list's own holders and attached to
        // the activity so its text types as a shown view.
        ChatRowViewHolder reused = adapter.createViewHolder(list, adapter.getItemViewType(0));
        again.addContentView(reused.itemView, new ViewGroup.LayoutParams(-1, -2));
        TextView reusedText = reused.itemView.findViewById(R.id.tv_chatcontent);
        for (String question : new String[]{"早", "晚"}) {
            ask(again, question);
            // Read right after the click, this is the index the reply will take; status() returns
            // null until that message exists.
            int pos = again.messageList.size();
            waitFor(() -> status(again, pos) == ChatMessage.Status.INPROGRESS && !text(again, pos).isEmpty());
            int shown = text(again, pos).length();
            // The model's body runs ahead of the typed text. The extra holder must type up to this
            // body, while the wait below shows the reply's own row still growing and the reply
            // still INPROGRESS.
            String typing = body(again, pos);
            adapter.bindViewHolder(reused, pos);
            waitFor(() -> text(again, pos).length() > shown || status(again, pos) != ChatMessage.Status.INPROGRESS);
            assertEquals(ChatMessage.Status.INPROGRESS, status(again, pos));
            waitFor(() -> reusedText.length() >= typing.length());
            assertEquals(typing, reusedText.getText().toString());
            // Waiting for SUCCESS before the next question means the second round binds the holder
            // to a fresh streaming reply.
            waitReply(again, pos);
        }

        // leaving a session before its history is read
        Robolectric.buildActivity(ChatActivity.class, reopen).create().start().postCreate(null).resume().pause().stop();

        // a received message made with audio addresses keeps them once saved
        ChatMessage.createTextReceiveMessage("有声的回答", sid, Collections.singletonList("https://media.example/a.mp3"));
        List<ChatBean> voiced = db(cb -> RoomHelper.get().getChatList(sid, 1, 0, cb));
        assertEquals("[\"https://media.example/a.mp3\"]", voiced.get(0).getMessageMp3Urls());
    }

    private static String body(ChatActivity chat, int pos) {
        return ((TextMessageBody) chat.messageList.get(pos).getBody()).getMessage();
    }

    private static boolean stopShown(ChatActivity chat) {
        // Compares the resource the send button's background was built from with the stop icon.
        return shadowOf(chat.findViewById(R.id.id_iv_send).getBackground()).getCreatedFromResId() == R.drawable.icon_stop_btn;
    }
}
