/*
 * Runs an unlocked voice chat until the answer is being spoken, then pauses. tvVoiceType must read
 * Pause, and over three seconds of main-looper time no new clip may start. A tap on the content
 * root resumes to the Start state. VoiceSelectorPop then lists the server's three voices with the
 * first selected. Picking the third closes the pop, and a freshly opened pop shows the third as
 * selected, so the choice outlives the pop.
 */
package com.zalnorex.chatbot.ui.mediaGpt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mc.session.ui.dialog.VoiceSelectorPop;

import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import news.chatbxt.bxtb.AppStart;
import news.chatbxt.bxtb.R;

/** Job 4: the play-state button pauses the spoken answer and resumes; the settings button picks a voice of the server's list. */
public class PauseAndSelectorTest extends VoiceTestBase {

    @Test
    public void pauseStopsTheAnswer_resumeReturnsToTalk_settingsPickAVoice() throws Exception {
        launch(true).findViewById(com.mc.session.R.id.svMedia).performClick();
        MediaGptActivity voice = voiceScreen();
        waitReady(voice);
        List<String> clips = played(voice);
        talk(voice, "讲个笑话");
        // "Speech Output" marks that the answer has started playing. Pausing before it could not
        // show an answer being stopped.
        AppStart.waitFor(() -> text(voice, R.id.tvVoiceType).equals("Speech Output"));

        voice.findViewById(R.id.ivPlayState).performClick();
        assertEquals("Pause", text(voice, R.id.tvVoiceType));
        // heard is the clip count at the moment of pause. Idling three seconds and comparing the
        // counts shows that no further clip began.
        int heard = clips.size();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(heard, clips.size());
        assertEquals("Pause", text(voice, R.id.tvVoiceType));

        // a tap anywhere resumes from the pause: ready to talk again
        ((android.view.ViewGroup) voice.findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertTrue(voice.findViewById(R.id.llStart).isShown());

        voice.findViewById(R.id.ivSetting).performClick();
        VoiceSelectorPop pop = AppStart.popup(voice, VoiceSelectorPop.class);
        assertTrue(pop.isShow());
        RecyclerView list = pop.findViewById(com.mc.session.R.id.rv_voice);
        // The list fills from the server asynchronously. More than two children means all three
        // voices are bound.
        AppStart.waitFor(() -> list.getChildCount() > 2);
        List<String> voices = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            voices.add(((TextView) list.getChildAt(i).findViewById(com.mc.session.R.id.id_item_top_tv)).getText().toString());
        }
        assertEquals(List.of("标准女声", "温柔女声", "标准男声"), voices);
        assertTrue(list.getChildAt(0).isSelected());
        // Selecting a row closes the pop, which the next wait relies on.
        list.getChildAt(2).performClick();
        AppStart.waitFor(() -> !pop.isShow());
        voice.findViewById(R.id.ivSetting).performClick();
        // A new pop is looked up, so its selection comes from stored state rather than from the
        // old pop's views.
        VoiceSelectorPop again = AppStart.popup(voice, VoiceSelectorPop.class);
        RecyclerView list2 = again.findViewById(com.mc.session.R.id.rv_voice);
        AppStart.waitFor(() -> list2.getChildCount() > 2);
        assertFalse(list2.getChildAt(0).isSelected());
        assertTrue(list2.getChildAt(2).isSelected());
    }
}
