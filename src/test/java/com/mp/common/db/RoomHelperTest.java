/*
 * Each call goes through await, which hands RoomHelper a callback and turns the main looper until
 * a success or a failure arrives. The fill-in tests build rows with chat and session, save them,
 * and read them back. Only writesLandInTheOrderMade queues calls without awaiting them, then
 * awaits a final read.
 */
package com.mp.common.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.mp.common.db.bean.ChatBean;
import com.mp.common.db.bean.SessionBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Date;
import java.util.List;
import java.util.function.Consumer;

/**
 * The rules the chat and history screens rest on: pages of a session's messages come newest
 * first, a session's messages go with it when it is deleted, and writes land in the order made.
 * Real Room, results on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RoomHelperTest {

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void pagesComeNewestFirst() {
        // Twelve messages of session 7 are one second apart, so m11 is the newest. The single
        // message of session 8 is newer still but must not show up in session 7's pages.
        long base = System.currentTimeMillis();
        for (int i = 0; i < 12; i++) {
            ChatBean bean = chat(7, "m" + i, base + i * 1000L);
            await(cb -> RoomHelper.get().saveChat(cb, bean));
        }
        ChatBean other = chat(8, "other", base + 99_000L);
        await(cb -> RoomHelper.get().saveChat(cb, other));

        // Limit 10 with offset 0 gives m11 down to m2; offset 10 then leaves only m1 and m0.
        List<ChatBean> first = await(cb -> RoomHelper.get().getChatList(7, 10, 0, cb));
        assertEquals(10, first.size());
        assertEquals("m11", first.get(0).getMessage());
        assertEquals("m2", first.get(9).getMessage());
        List<ChatBean> second = await(cb -> RoomHelper.get().getChatList(7, 10, 10, cb));
        assertEquals(2, second.size());
        assertEquals("m1", second.get(0).getMessage());
        assertEquals("m0", second.get(1).getMessage());
    }

    @Test
    public void deletingASessionTakesItsMessagesOnly() {
        SessionBean text = session(0);
        SessionBean voice = session(1);
        // The two sessions differ only in the voice flag, 0 or 1, and must get distinct ids.
        long textId = await(cb -> RoomHelper.get().saveSession(cb, text));
        long voiceId = await(cb -> RoomHelper.get().saveSession(cb, voice));
        assertTrue(voiceId != textId);
        ChatBean a = chat(textId, "a", 1000L);
        ChatBean b = chat(voiceId, "b", 2000L);
        await(cb -> RoomHelper.get().saveChat(cb, a));
        await(cb -> RoomHelper.get().saveChat(cb, b));

        // cleanChat clears the text session's messages, then deleteSession removes the row itself,
        // each call awaited in turn.
        this.<String>await(cb -> RoomHelper.get().cleanChat(textId, cb));
        this.<String>await(cb -> RoomHelper.get().deleteSession(cb, textId));

        assertEquals(0, this.<List<ChatBean>>await(cb -> RoomHelper.get().getChatList(textId, 10, 0, cb)).size());
        assertEquals(1, this.<List<ChatBean>>await(cb -> RoomHelper.get().getChatList(voiceId, 10, 0, cb)).size());
        // getSessionList returns only text sessions, so it is empty once the text one is gone,
        // while getVoiceSessionList still finds the voice one.
        assertEquals(0, this.<List<SessionBean>>await(cb -> RoomHelper.get().getSessionList(10, 0, cb)).size());
        List<SessionBean> voices = await(cb -> RoomHelper.get().getVoiceSessionList(10, 0, cb));
        assertEquals(1, voices.size());
        assertEquals(voiceId, voices.get(0).getId());
    }

    /** Two saves of one reply made in a row (in progress, then done) must land in that order. */
    @Test
    public void writesLandInTheOrderMade() {
        // A row with fixed id 4242 and cid 77 is saved first, so the updates below change an
        // existing row.
        ChatBean saved = chat(9, "v", 1000L);
        saved.setId(4242);
        saved.setCid(77);
        await(cb -> RoomHelper.get().saveChat(cb, saved));
        // Thirty updates are queued back to back with empty callbacks and no waiting, so only the
        // order in which RoomHelper applies them decides the final message.
        for (int i = 0; i < 30; i++) {
            ChatBean update = chat(9, "v" + i, 1000L);
            update.setId(4242);
            update.setCid(77);
            RoomHelper.get().updateChat(new ICallback<String>() {
                @Override
                public void onSuccess(String data) {
                }

                @Override
                public void onFailure(Throwable e) {
                }
            }, update);
        }
        // getChat looks the row up by cid 77; reading v29 means the last update queued was also
        // the last one applied.
        assertEquals("v29", this.<ChatBean>await(cb -> RoomHelper.get().getChat(77, cb)).getMessage());
    }

    /**
     * Builds an unsaved message with type 1, direct 1, the given session id and the given creation
     * time.
     */
    private static ChatBean chat(long sid, String message, long time) {
        ChatBean bean = new ChatBean();
        bean.setSid(sid);
        bean.setType(1);
        bean.setDirect(1);
        bean.setMessage(message);
        bean.setCreationTime(new Date(time));
        return bean;
    }

    /**
     * Builds an unsaved session titled by its voice flag (s0 or s1), with both timestamps set to
     * now.
     */
    private static SessionBean session(int voice) {
        SessionBean bean = new SessionBean();
        bean.setTitle("s" + voice);
        bean.setVoice(voice);
        bean.setCreationTime(new Date());
        bean.setUpdateTime(new Date());
        return bean;
    }

    /** Runs one RoomHelper call and waits for its result, which must arrive on the main thread. */
    @SuppressWarnings("unchecked")
    private <T> T await(Consumer<ICallback<T>> call) {
        // One-element arrays carry the result and the done flag out of the anonymous callback,
        // whose captured locals must be effectively final.
        Object[] result = new Object[1];
        boolean[] done = new boolean[1];
        call.accept(new ICallback<T>() {
            @Override
            public void onSuccess(T data) {
                // A success delivered off the main thread fails the call here.
                assertSame(Looper.getMainLooper(), Looper.myLooper());
                result[0] = data;
                done[0] = true;
            }

            @Override
            public void onFailure(Throwable e) {
                // The throwable is stored like a result, then rethrown once the wait loop ends.
                result[0] = e;
                done[0] = true;
            }
        });
        // Polls for up to ten seconds. Each pass runs the main looper's queued work, where results
        // are posted, then sleeps five milliseconds so background database work can go on.
        long end = System.currentTimeMillis() + 10_000;
        while (!done[0] && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A timeout fails with no result, and a delivered failure is rethrown as an
        // AssertionError, so the test stops at the call that broke.
        assertTrue("no result", done[0]);
        if (result[0] instanceof Throwable) {
            throw new AssertionError((Throwable) result[0]);
        }
        return (T) result[0];
    }
}
