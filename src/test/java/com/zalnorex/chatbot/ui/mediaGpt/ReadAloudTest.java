/*
 * Sends 你好 from home and builds the chat screen from the intent that the send started. It then
 * waits for the reply at adapter position 2 to end with its known last sentence. That reply's play
 * button opens MediaGptActivity with voiceType 1 and the reply text as path. Four tts clips, one
 * per sentence, must then play before Start shows.
 */
package com.zalnorex.chatbot.ui.mediaGpt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mc.session.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import news.chatbxt.bxtb.AppStart;

/** Job 2: a chat reply's play button opens the voice screen, which reads the reply aloud clip by clip. */
public class ReadAloudTest extends VoiceTestBase {

    @Test
    public void chatReplyIsReadAloud() throws Exception {
        android.app.Activity home = launch(true);
        ((TextView) home.findViewById(R.id.id_et_content)).setText("你好");
        home.findViewById(R.id.id_iv_send).performClick();
        android.app.Activity chat = Robolectric.buildActivity(
                com.mc.session.ui.act.chat.ChatActivity.class, AppStart.nextStarted()).setup().get();
        RecyclerView rv = chat.findViewById(R.id.id_rv_chat);
        // Waiting for the last sentence, not just any text, makes the later comparison with
        // voice.path use the complete reply.
        AppStart.waitFor(() -> reply(rv).endsWith("这是本次对话中的一个新问题。"));
        rv.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.id_mp3_ll).performClick();

        MediaGptActivity voice = voiceScreen();
        assertEquals(1, voice.voiceType);
        // For voiceType 1, path carries the reply text itself, not a file.
        assertEquals(reply(rv), voice.path);
        List<String> clips = played(voice);
        // the reply's four sentences, one clip each, played in turn; then the screen is ready to talk
        AppStart.waitFor(() -> clips.size() == 4 && voice.findViewById(news.chatbxt.bxtb.R.id.llStart).isShown());
        for (String clip : clips) {
            assertTrue(clip, clip.matches(".*/audio/tts\\d+-\\d+\\.wav"));
        }
    }

    private static String reply(RecyclerView rv) {
        RecyclerView.ViewHolder row = rv.findViewHolderForAdapterPosition(2);
        // Returns "" while position 2 has no bound holder, so waitFor keeps polling instead of
        // failing on null.
        return row == null ? "" : ((TextView) row.itemView.findViewById(R.id.tv_chatcontent)).getText().toString();
    }
}
