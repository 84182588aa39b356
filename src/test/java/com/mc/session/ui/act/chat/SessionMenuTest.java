/*
 * Takes one chat through the session menu behind the info button. The rename is confirmed by
 * reading the stored session title. The new-session button finishes the screen, and the started
 * intent becomes a blank chat whose first question titles it. Deleting finishes that screen and
 * removes both its session row and its messages. The first session is read once more at the end,
 * which shows the delete touched only its own id.
 */
package com.mc.session.ui.act.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.mc.session.R;
import com.mc.session.ui.dialog.RenameDialog;
import com.mp.common.db.RoomHelper;
import com.mp.common.db.bean.ChatBean;
import com.mp.common.db.bean.SessionBean;

import org.junit.Test;

import java.util.List;

/** Job 5: the session menu — rename, new session, delete. */
public class SessionMenuTest extends ChatTestBase {

    @Test
    public void renamesMakesNewAndDeletesSessions() throws Exception {
        ChatActivity chat = openChat("你好");
        long sid = chat.sBean.getId();
        waitReply(chat, 2);

        chat.findViewById(R.id.ivInfo).performClick();
        clickText(chat, "重命名");
        RenameDialog rename = popup(chat, RenameDialog.class);
        ((TextView) rename.findViewById(R.id.et_input)).setText("我的会话");
        rename.findViewById(R.id.tv_confirm).performClick();
        // The title is written through a database callback, so it is polled until it lands.
        waitFor(() -> "我的会话".equals(session(sid).getTitle()));

        // a new blank session replaces this screen; its first question titles it
        chat.findViewById(R.id.ivNewSession).performClick();
        assertTrue(chat.isFinishing());
        ChatActivity blank = start(nextIntent());
        assertEquals(4, blank.sBean.getJumpType());
        waitFor(() -> blank.messageList.size() == 1);
        ask(blank, "早上好");
        waitReply(blank, 2);
        long sid2 = blank.sBean.getId();
        assertNotEquals(sid, sid2);
        assertEquals("早上好", session(sid2).getTitle());

        // delete: its messages and the session are gone, the screen closes
        blank.findViewById(R.id.ivInfo).performClick();
        clickText(blank, "删除对话");
        clickText(blank, "删除");
        assertTrue(blank.isFinishing());
        waitFor(() -> session(sid2) == null);
        // This reads a page of at most ten messages of the deleted session; an empty page means
        // none are left.
        List<ChatBean> rows = db(cb -> RoomHelper.get().getChatList(sid2, 10, 0, cb));
        assertEquals(0, rows.size());
        assertEquals("我的会话", session(sid).getTitle());
    }

    /**
     * Finds a session by id among the first twenty stored sessions and returns null when it is
     * absent, so a session past that page would also read as absent.
     */
    private static SessionBean session(long id) {
        List<SessionBean> all = db(cb -> RoomHelper.get().getSessionList(20, 0, cb));
        for (SessionBean s : all) {
            if (s.getId() == id) {
                return s;
            }
        }
        return null;
    }
}
