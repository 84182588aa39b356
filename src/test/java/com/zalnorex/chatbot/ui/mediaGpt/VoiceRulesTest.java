package com.zalnorex.chatbot.ui.mediaGpt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.mp.common.db.RoomHelper;
import com.mp.common.db.bean.SessionBean;

import org.junit.Test;

import java.time.Duration;
import java.util.List;

import news.chatbxt.bxtb.AppStart;
import news.chatbxt.bxtb.R;

/** Rules: Finish ends the recognition itself (silence sends nothing) and stops the timer; a refused answer or question fails. */
public class VoiceRulesTest extends VoiceTestBase {

    @Test
    public void silentFinishReturnsToTalk_refusedAnswerShowsFailure() throws Exception {
        launch(true).findViewById(com.mc.session.R.id.svMedia).performClick();
        MediaGptActivity voice = voiceScreen();
        waitReady(voice);

        // An empty sentence: the microphone hears only silence.
        talk(voice, "");
        // Finish hides the timer at once.
        assertEquals(View.GONE, voice.findViewById(R.id.tvVoiceTime).getVisibility());
        AppStart.waitFor(() -> voice.findViewById(R.id.llStart).isShown());
        // the recording timer is over: a minute later nothing has clicked Finish again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(voice.findViewById(R.id.llStart).isShown());
        // Silence creates no session.
        assertTrue(AppStart.<List<SessionBean>>db(cb -> RoomHelper.get().getVoiceSessionList(10, 0, cb)).isEmpty());

        // the server no longer answers in voice: the answer's poll is refused
        server.setVoice(false);
        talk(voice, "你好");
        AppStart.waitFor(() -> text(voice, R.id.tvVoiceType).equals("connect failed"));
        // The refusal shows the server's message as a toast.
        assertEquals("您还未开通语音会员，开通后即可语音对话", AppStart.toast());

        // a tap leaves the failure; now the question itself is refused: that fails too, and stays shown
        ((ViewGroup) voice.findViewById(android.R.id.content)).getChildAt(0).performClick();
        // A locked device has the question itself refused, before any answer poll.
        server.setLocked(true);
        talk(voice, "你好");
        AppStart.waitFor(() -> text(voice, R.id.tvVoiceType).equals("connect failed"));
        assertEquals("设备已被锁定，请先解绑设备", AppStart.toast());
        // A second later the failure is still shown and has not gone back to talk.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("connect failed", text(voice, R.id.tvVoiceType));
    }
}
