/*
 * Seeds twelve voice sessions, 13 hours apart, plus one chat row in 问题1. It then opens the history
 * drawer on the voice screen and checks paging, rename, delete and continue. The adapter mixes
 * date headers, which have a non-empty time, with session rows, which have an empty one, and
 * titles keeps only the sessions. The first page shows ten sessions newest first, and load-more
 * adds the last two. stored reads the database directly, and row scrolls until the wanted row has
 * a bound view.
 */
package com.zalnorex.chatbot.ui.mediaGpt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mc.session.bean.HistoryBean;
import com.mc.session.ui.dialog.DeleteDialog;
import com.mc.session.ui.dialog.RenameDialog;
import com.mc.session.utils.SessionUtil;
import com.mp.common.db.RoomHelper;
import com.mp.common.db.bean.ChatBean;
import com.mp.common.db.bean.SessionBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalnorex.chatbot.ui.dialog.VoiceHistoryAdapter;
import com.zalnorex.chatbot.ui.dialog.VoiceHistoryDialog;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import news.chatbxt.bxtb.AppStart;
import news.chatbxt.bxtb.R;

/** Job 5: the voice history drawer pages voice sessions under dates; tap continues one, rename, delete. */
public class VoiceHistoryTest extends VoiceTestBase {

    @Test
    public void drawerPagesRenamesDeletesAndContinuesSessions() throws Exception {
        launch(true).findViewById(com.mc.session.R.id.svMedia).performClick();
        // The ids are kept in creation order for the delete and continue checks.
        long[] ids = new long[12];
        for (int i = 0; i < 12; i++) {
            SessionBean s = SessionUtil.get().createUserSession("问题" + i, 3.5, 1);
            // Session i is i×13 hours old, so 问题0 is the newest and 问题11 the oldest. For example,
            // i = 2 is 26 hours back, which puts the sessions under different dates.
            s.setUpdateTime(new Date(System.currentTimeMillis() - i * 13 * 3600_000L));
            ids[i] = AppStart.<Long>db(cb -> RoomHelper.get().saveSession(cb, s));
        }
        ChatBean row = new ChatBean();
        // Gives 问题1 one message, so the delete can be shown to remove its chat rows as well.
        row.setSid(ids[1]);
        row.setMessage("问题1");
        row.setCid(1);
        AppStart.db(cb -> RoomHelper.get().saveChat(cb, row));

        // The screen is built only now, after seeding, from the intent the svMedia click started.
        MediaGptActivity voice = voiceScreen();
        voice.findViewById(R.id.ivHistory).performClick();
        VoiceHistoryDialog drawer = AppStart.popup(voice, VoiceHistoryDialog.class);
        RecyclerView rl = drawer.findViewById(R.id.rl);
        VoiceHistoryAdapter adapter = (VoiceHistoryAdapter) rl.getAdapter();
        AppStart.waitFor(() -> titles(adapter).size() == 10);
        // The first item is a date header, since its time is not empty.
        assertFalse(adapter.getItems().get(0).getTime().isEmpty());
        assertEquals("问题0", titles(adapter).get(0));
        ((SmartRefreshLayout) drawer.findViewById(R.id.srl)).autoLoadMore();
        AppStart.waitFor(() -> titles(adapter).size() == 12);
        assertEquals("问题11", titles(adapter).get(11));

        // rename 问题0
        row(rl, adapter, "问题0").findViewById(R.id.item_session_rename).performClick();
        RenameDialog rename = AppStart.popup(voice, RenameDialog.class);
        ((TextView) rename.findViewById(R.id.et_input)).setText("新名字");
        rename.findViewById(R.id.tv_confirm).performClick();
        // The new name must reach the database, not just the row.
        AppStart.waitFor(() -> stored().contains("新名字"));
        assertFalse(stored().contains("问题0"));

        // delete 问题1: the session and its messages go
        row(rl, adapter, "问题1").findViewById(R.id.item_session_delete).performClick();
        AppStart.popup(voice, DeleteDialog.class).findViewById(R.id.tv_confirm).performClick();
        AppStart.waitFor(() -> !stored().contains("问题1"));
        assertFalse(titles(adapter).contains("问题1"));
        // Deleting the session also removes its chat rows from the database.
        assertTrue(AppStart.<List<ChatBean>>db(cb -> RoomHelper.get().getChatList(ids[1], 10, 0, cb)).isEmpty());

        // a tap on 问题2 closes the drawer and continues that session here
        row(rl, adapter, "问题2").performClick();
        // Checked right after the click with no wait, so the drawer closes synchronously.
        assertFalse(drawer.isShow());
        assertEquals(ids[2], voice.getUserSession().getId());
    }

    private static List<String> titles(VoiceHistoryAdapter adapter) {
        List<String> titles = new ArrayList<>();
        for (HistoryBean bean : adapter.getItems()) {
            if (bean.getTime().isEmpty()) {
                titles.add(bean.getTitle());
            }
        }
        return titles;
    }

    private static List<String> stored() {
        List<String> titles = new ArrayList<>();
        // A page size of 20 covers all twelve sessions in one read.
        for (SessionBean s : AppStart.<List<SessionBean>>db(cb -> RoomHelper.get().getVoiceSessionList(20, 0, cb))) {
            titles.add(s.getTitle());
        }
        return titles;
    }

    private static View row(RecyclerView rl, VoiceHistoryAdapter adapter, String title) {
        int pos = 0;
        // The title must be present: an absent one runs past the end and throws
        // IndexOutOfBoundsException.
        while (!title.equals(adapter.getItems().get(pos).getTitle())) {
            pos++;
        }
        // Rows off screen have no view holder, so the list is scrolled first and then polled until
        // the holder is bound.
        rl.scrollToPosition(pos);
        int at = pos;
        AppStart.waitFor(() -> rl.findViewHolderForAdapterPosition(at) != null);
        return rl.findViewHolderForAdapterPosition(at).itemView;
    }
}
