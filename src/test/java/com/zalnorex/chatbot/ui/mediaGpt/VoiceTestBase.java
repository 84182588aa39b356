package com.zalnorex.chatbot.ui.mediaGpt;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.mc.session.ui.act.homechat.HomeChatActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Lazy;
import news.chatbxt.bxtb.AppStart;
import news.chatbxt.bxtb.R;
import standin.ApiServer;

/**
 * Voice tests: the stand-in server, the app from its launcher (microphone allowed), then the voice
 * screen the app opens. The microphone is Robolectric's AudioRecord, fed with a sentence's bytes.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class VoiceTestBase {
    /**
     * Shared by all tests of a class: started once before them, stopped after them.
     */
    static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The home screen, for a user whose voice chat the server has (or has not) unlocked. */
    static HomeChatActivity launch(boolean voice) {
        // The unlock state is set on the server before the app launches.
        server.setVoice(voice);
        // Recording permission is granted up front so Start does not stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        return AppStart.launch();
    }

    /** The voice screen the app opens next. */
    static MediaGptActivity voiceScreen() {
        // Built from the intent the app actually started, so the screen gets its extras.
        return Robolectric.buildActivity(MediaGptActivity.class, AppStart.nextStarted()).setup().get();
    }

    /** Waits until the engine is ready and the screen offers Start. */
    static void waitReady(MediaGptActivity voice) {
        AppStart.waitFor(() -> voice.findViewById(R.id.llStart).isShown());
    }

    /** From now on the microphone hears this sentence (UTF-8 bytes), then silence. */
    static void speak(String sentence) {
        ByteBuffer speech = ByteBuffer.wrap(sentence.getBytes(UTF_8));
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                // Every read fills the whole request: zeros, with any sentence bytes left written
                // over them. Returning size each time means the recorder never sees an end of
                // input.
                Arrays.fill(data, offset, offset + size, (byte) 0);
                // Reads take bytes under a lock so two reads never take the same bytes.
                synchronized (speech) {
                    int n = Math.min(size, speech.remaining());
                    speech.get(data, offset, n);
                }
                return size;
            }
        });
    }

    /** Says the sentence between Start and Finish. */
    static void talk(MediaGptActivity voice, String sentence) {
        speak(sentence);
        voice.findViewById(R.id.llStart).performClick();
        // Idling lets recording start and read the sentence before Finish.
        shadowOf(Looper.getMainLooper()).idle();
        voice.findViewById(R.id.llFinish).performClick();
    }

    /** Records the clips the screen's player is given (the one it holds, then each new one), in order. */
    static List<String> played(MediaGptActivity voice) throws Exception {
        SimpleExoPlayer player = player(voice);
        List<String> clips = new ArrayList<>();
        // A clip already loaded before the listener is added is recorded first, so it is not lost.
        if (player.getCurrentMediaItem() != null) {
            clips.add(player.getCurrentMediaItem().localConfiguration.uri.toString());
        }
        player.addListener(new Player.Listener() {
            @Override
            public void onMediaItemTransition(MediaItem item, int reason) {
                clips.add(item.localConfiguration.uri.toString());
            }
        });
        return clips;
    }

    /** The screen's player. */
    static SimpleExoPlayer player(MediaGptActivity voice) throws Exception {
        // The player is a Kotlin lazy property whose backing field is mPlayer$delegate. getValue
        // creates the player if it has not been made yet.
        java.lang.reflect.Field f = MediaGptActivity.class.getDeclaredField("mPlayer$delegate");
        f.setAccessible(true);
        return (SimpleExoPlayer) ((Lazy<?>) f.get(voice)).getValue();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
