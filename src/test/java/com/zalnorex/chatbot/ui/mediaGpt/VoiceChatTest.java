/*
 * Asks one spoken question on an unlocked voice screen (voiceType 0). The answer must play as four
 * task clips, each to its end, and must be saved as one voice session titled with the question,
 * whose describe equals the answer. The session holds two chat rows, and the answer row lists the
 * played clip URIs as JSON. A latch holds the player's playback thread until both rows are stored,
 * which shows that saving does not wait on playback.
 */
package com.zalnorex.chatbot.ui.mediaGpt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.view.View;

import com.google.android.exoplayer2.Player;
import com.google.gson.Gson;
import com.mc.session.R;
import com.mp.common.db.RoomHelper;
import com.mp.common.db.bean.ChatBean;
import com.mp.common.db.bean.SessionBean;

import org.junit.Test;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import news.chatbxt.bxtb.AppStart;

/** Job 1: the voice tab opens the voice screen; a spoken question is sent, its answer played and saved. */
public class VoiceChatTest extends VoiceTestBase {

    @Test
    public void spokenQuestionIsAnsweredAloudAndSaved() throws Exception {
        launch(true).findViewById(R.id.svMedia).performClick();
        MediaGptActivity voice = voiceScreen();
        assertEquals(0, voice.voiceType);
        waitReady(voice);
        List<String> clips = played(voice);
        // A one-element array lets the listener change the count from inside the anonymous class.
        int[] ends = {0};
        player(voice).addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                // Counts STATE_ENDED transitions. Four of them means every clip reached its end
                // rather than being replaced midway.
                ends[0] += state == Player.STATE_ENDED ? 1 : 0;
            }
        });
        // the first clip loads slowly: the player's thread is held until the whole answer is in
        CountDownLatch loading = new CountDownLatch(1);
        // The posted task parks the playback looper for up to 20 s. countDown below releases it
        // once the rows exist.
        new Handler(player(voice).getPlaybackLooper()).post(() -> {
            try {
                loading.await(20, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });

        talk(voice, "今天天气怎么样");
        // getUserSession stays null until the question creates a session. Two rows are the
        // question and the answer.
        AppStart.waitFor(() -> voice.getUserSession() != null && AppStart.<List<ChatBean>>db(
                cb -> RoomHelper.get().getChatList(voice.getUserSession().getId(), 10, 0, cb)).size() == 2);
        loading.countDown();
        AppStart.waitFor(() -> clips.size() == 4 && voice.findViewById(news.chatbxt.bxtb.R.id.llStart).isShown());
        assertEquals("every clip is heard to its end", 4, ends[0]);
        for (int i = 0; i < 4; i++) {
            // Clip i's file name carries _i, so the played order must follow the answer's order.
            assertTrue(clips.get(i), clips.get(i).matches(".*/audio/task\\d+_" + i + "-\\d+\\.wav"));
        }

        List<SessionBean> sessions = AppStart.db(cb -> RoomHelper.get().getVoiceSessionList(10, 0, cb));
        assertEquals(1, sessions.size());
        SessionBean session = sessions.get(0);
        assertEquals("今天天气怎么样", session.getTitle());
        assertEquals(session.getId(), voice.getUserSession().getId());
        List<ChatBean> rows = AppStart.db(cb -> RoomHelper.get().getChatList(session.getId(), 10, 0, cb));
        assertEquals(2, rows.size());
        // The two rows are told apart by direct, where 1 is the question and 2 the answer, so
        // their stored order is not relied on.
        ChatBean question = rows.get(0).getDirect() == 1 ? rows.get(0) : rows.get(1);
        ChatBean answer = rows.get(0).getDirect() == 2 ? rows.get(0) : rows.get(1);
        assertEquals("今天天气怎么样", question.getMessage());
        assertTrue(answer.getMessage().startsWith("关于「今天天气怎么样」"));
        assertEquals(session.getDescribe(), answer.getMessage());
        // The answer row stores its clip URIs as a JSON string array, equal to the played list in
        // order.
        assertEquals(clips, List.of(new Gson().fromJson(answer.getMessageMp3Urls(), String[].class)));
        assertEquals(View.GONE, voice.findViewById(news.chatbxt.bxtb.R.id.tvVoiceTime).getVisibility());
    }
}
