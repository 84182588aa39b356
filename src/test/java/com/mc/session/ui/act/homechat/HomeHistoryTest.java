/*
 * Fills the database with sessions whose update times are known, then drives the history drawer of
 * the home screen. It checks rows under date headers, paging on load-more, opening, renaming and
 * deleting a session, and starting a blank one. The test server is started once for the class,
 * before any launch.
 */
package com.mc.session.ui.act.homechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mc.session.R;
import com.mc.session.ui.dialog.ChatHistoryAdapter;
import com.mc.session.ui.dialog.ChatHistoryDialog;
import com.mc.session.ui.dialog.DeleteDialog;
import com.mc.session.ui.dialog.RenameDialog;
import com.mc.session.utils.SessionUtil;
import com.mp.common.db.RoomHelper;
import com.mp.common.db.bean.ChatBean;
import com.mp.common.db.bean.SessionBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;
import java.util.List;

import news.chatbxt.bxtb.AppStart;

@RunWith(RobolectricTestRunner.class)
public class HomeHistoryTest {
    @BeforeClass
    public static void server() throws Exception {
        AppStart.startServer();
    }

    /**
     * Creates a user session through SessionUtil and overrides its update time, so the drawer's
     * order and date header can be predicted. It returns the id that the database assigned.
     */
    private static long save(String title, long updated, double version, int voice) {
        SessionBean bean = SessionUtil.get().createUserSession(title, version, voice);
        bean.setUpdateTime(new Date(updated));
        return AppStart.<Long>db(cb -> RoomHelper.get().saveSession(cb, bean));
    }

    /**
     * Opens the drawer and waits until the adapter holds the expected count; that count includes
     * header rows as well as sessions.
     */
    private static RecyclerView openDrawer(HomeChatActivity home, int rows) {
        home.findViewById(R.id.ivHistory).performClick();
        RecyclerView list = AppStart.popup(home, ChatHistoryDialog.class).findViewById(R.id.rl);
        AppStart.waitFor(() -> list.getAdapter().getItemCount() == rows);
        return list;
    }

    /**
     * The row must already be laid out; a position scrolled out of view would have no view holder.
     */
    private static View row(RecyclerView list, int position, int id) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void sessionsUnderDateHeadersNewestFirstByPages_openRenameDeleteNew() {
        HomeChatActivity home = AppStart.launch();
        long now = System.currentTimeMillis();
        long newest = save("会话0", now, 4.0, 0);
        // Sessions 1 to 9 are seconds before now and fall under today. Sessions 10 and 11 are
        // three days back and fall under the seven-day header; for example, i = 10 gives now minus
        // 3 days minus 10 seconds.
        for (int i = 1; i < 12; i++) {
            save("会话" + i, i < 10 ? now - i * 1000L : now - 3 * 86400000L - i * 1000L, 3.5, 0);
        }
        // A voice session (last argument 1) is stored with today's time, yet none of the row
        // counts below include it.
        save("语音会话", now, 3.5, 1);
        // A message is attached to the newest session, so the delete below can be checked to
        // remove its messages too.
        ChatBean message = new ChatBean();
        message.setSid(newest);
        AppStart.db(cb -> RoomHelper.get().saveChat(cb, message));

        // Eleven rows are the today header plus a first page of ten sessions, newest first: 会话0,
        // then 会话1 to 会话9.
        RecyclerView list = openDrawer(home, 11);
        ChatHistoryAdapter adapter = (ChatHistoryAdapter) list.getAdapter();
        assertEquals("今天", adapter.getItem(0).getTime());
        assertEquals("会话0", adapter.getItem(1).getTitle());
        assertEquals("会话9", adapter.getItem(10).getTitle());
        ((SmartRefreshLayout) AppStart.popup(home, SmartRefreshLayout.class)).autoLoadMore();
        // The next page adds the seven-day header and the two older sessions, giving 1 + 10 + 1 +
        // 2 = 14 rows.
        AppStart.waitFor(() -> adapter.getItemCount() == 14);
        assertEquals("7天内", adapter.getItem(11).getTime());
        assertEquals("会话11", adapter.getItem(13).getTitle());

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        SessionBean opened = AppStart.sBean(AppStart.nextStarted());
        assertEquals(newest, opened.getId());
        // A session opened from history reaches the chat screen with jumpType 3 and its stored 4.0
        // version.
        assertEquals(3, opened.getJumpType());
        assertEquals(4.0, opened.getVersion(), 0);

        RecyclerView again = openDrawer(home, 11);
        // Row 0 is the header and row 1 the newest session, so row 2 is 会话1.
        row(again, 2, R.id.item_session_rename).performClick();
        RenameDialog rename = AppStart.popup(home, RenameDialog.class);
        ((EditText) rename.findViewById(R.id.et_input)).setText("新名称");
        rename.findViewById(R.id.tv_confirm).performClick();
        AppStart.waitFor(() -> "新名称".equals(((TextView) row(again, 2, R.id.id_session_name)).getText().toString()));
        // getSessionList counts only text sessions, as RoomHelperTest shows: twelve, minus the
        // deleted one, leaves eleven, and the renamed session then sorts first.
        row(again, 1, R.id.item_session_delete).performClick();
        AppStart.popup(home, DeleteDialog.class).findViewById(R.id.tv_confirm).performClick();
        AppStart.waitFor(() -> AppStart.<List<SessionBean>>db(cb -> RoomHelper.get().getSessionList(20, 0, cb)).size() == 11);
        List<SessionBean> left = AppStart.db(cb -> RoomHelper.get().getSessionList(20, 0, cb));
        assertEquals("新名称", left.get(0).getTitle());
        assertTrue(left.stream().noneMatch(s -> s.getId() == newest));
        assertTrue(AppStart.<List<ChatBean>>db(cb -> RoomHelper.get().getChatList(newest, 10, 0, cb)).isEmpty());

        AppStart.popup(home, ChatHistoryDialog.class).findViewById(R.id.id_new_session).performClick();
        SessionBean blank = AppStart.sBean(AppStart.nextStarted());
        assertEquals(4, blank.getJumpType());
        assertEquals("", blank.getTitle());
    }
}
