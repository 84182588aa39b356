/*
 * Helpers shared by the chat tests: one server per test class, the app started through its
 * launcher, and lookups that read rows, popups and texts from the view tree. Most helpers end in
 * waitFor, which both advances the main looper and polls a condition. Such a helper returns only
 * once its effect is visible, or the test fails with a timeout. The home activity opened by
 * openHome is kept in a static field so later helpers can send questions from it.
 */
package com.mc.session.ui.act.chat;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BasePopupView;
import com.mb.net.net.exception.ApiException;
import com.mc.session.R;
import com.mc.session.bean.chat.ChatMessage;
import com.mp.common.bean.User;
import com.mp.common.biz.UserBiz;
import com.mp.common.db.ICallback;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Predicate;

import news.chatbxt.bxtb.AppStart;
import standin.ApiServer;

/**
 * Chat tests start the stand-in server and the app from its launcher, then ask on the home screen,
 * which opens the chat screen. While waiting, the main looper's clock runs on in steps, so the
 * screen's delayed polls and the rows' typing (real threads) both go on. Text is measured for real
 * (native graphics), so a touch lands on the word it aims at.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class ChatTestBase {
    /**
     * Static so that the class-level start and stop manage one server for all tests of a subclass;
     * tests change its answers through its setters.
     */
    static ApiServer server;
    /**
     * Set by openHome and used by homeAsk and by tests that go back to the home screen.
     */
    static Activity home;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiServer.start(0);
        // Set before any test starts the app, so the property already holds the server's address
        // when the app starts.
        System.setProperty("chat.api.url", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Each round moves the looper clock 40 ms, runs what became due, checks the condition, then
     * sleeps 5 ms of real time so background threads get to run. After 6000 rounds (240 s of
     * looper time and at least 30 s of real time) the test fails. The check comes after idling, so
     * even a condition that is already true costs one 40 ms step.
     */
    static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 6000; i++) {
            idle(40);
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out");
    }

    /**
     * Counts 40 per check, matching waitFor's step: settle(3000) passes after 75 rounds, which is
     * 3000 ms of looper time.
     */
    static void settle(long ms) {
        long[] t = {0};
        waitFor(() -> (t[0] += 40) >= ms);
    }

    /**
     * Each getNextStartedActivity call removes one intent from the queue, so repeated calls return
     * starts in order and none twice.
     */
    static Intent nextIntent() {
        Intent[] intent = new Intent[1];
        waitFor(() -> (intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return intent[0];
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T start(Intent intent) throws Exception {
        T activity = Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        idle(0);
        return activity;
    }

    static void openHome() throws Exception {
        AppStart.checkActivities();
        // The launcher activity starts the home screen itself; that intent is taken from the queue
        // and started to obtain home.
        start(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("news.chatbxt.bxtb"));
        home = start(nextIntent());
    }

    /** The app's start (launcher, home screen), then a question sent on the home screen. */
    static ChatActivity openChat(String question) throws Exception {
        openHome();
        return homeAsk(question);
    }

    static ChatActivity homeAsk(String question) throws Exception {
        ((TextView) home.findViewById(R.id.id_et_content)).setText(question);
        home.findViewById(R.id.id_iv_send).performClick();
        // The send click starts the chat screen, whose intent is taken and started here.
        return start(nextIntent());
    }

    static void ask(ChatActivity chat, String question) {
        ((TextView) chat.findViewById(R.id.id_et_content)).setText(question);
        chat.findViewById(R.id.id_iv_send).performClick();
    }

    static ChatMessage.Status status(ChatActivity chat, int pos) {
        // Returns null while the list is shorter than pos, so waits on a status keep polling until
        // that message exists.
        return chat.messageList.size() > pos ? chat.messageList.get(pos).getStatus() : null;
    }

    static void waitStatus(ChatActivity chat, int pos, ChatMessage.Status status) {
        // Also requires the row to be bound, so text() after the wait reads the real row and not
        // the empty fallback.
        waitFor(() -> status(chat, pos) == status && row(chat, pos) != null);
    }

    static void waitReply(ChatActivity chat, int pos) {
        waitStatus(chat, pos, ChatMessage.Status.SUCCESS);
    }

    static View row(ChatActivity chat, int pos) {
        // The holder is null when that position is not laid out.
        RecyclerView.ViewHolder holder = ((RecyclerView) chat.findViewById(R.id.id_rv_chat)).findViewHolderForAdapterPosition(pos);
        return holder == null ? null : holder.itemView;
    }

    static TextView content(ChatActivity chat, int pos) {
        return row(chat, pos).findViewById(R.id.tv_chatcontent);
    }

    static String text(ChatActivity chat, int pos) {
        // Returns an empty string while the row is not bound, so callers can poll with startsWith
        // without a null check.
        return row(chat, pos) == null ? "" : content(chat, pos).getText().toString();
    }

    /** A finger down and up on this word of a row's text: links fire, other touches tap the row. */
    static void tap(ChatActivity chat, int pos, String word) {
        TextView view = content(chat, pos);
        int offset = view.getText().toString().lastIndexOf(word);
        Layout layout = view.getLayout();
        int line = layout.getLineForOffset(offset);
        // x is the middle of the word's first character, halfway between its left edge and the
        // next character's, shifted by the view's padding; y is the middle of that line. For
        // example, edges at 100 and 120 with padding 10 give x = 10 + 110 = 120. lastIndexOf means
        // the final occurrence of the word is hit.
        float x = view.getTotalPaddingLeft() + (layout.getPrimaryHorizontal(offset) + layout.getPrimaryHorizontal(offset + 1)) / 2;
        float y = view.getTotalPaddingTop() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // The 100 ms of idle lets the click or link action run before the caller checks its
        // effect.
        idle(100);
    }

    @SuppressWarnings("unchecked")
    static <T extends BasePopupView> T popup(Activity activity, Class<T> type) {
        // Does not wait: returns null unless a matching popup is already showing.
        return (T) find(activity.getWindow().getDecorView(), v -> type.isInstance(v) && ((BasePopupView) v).isShow());
    }

    /** The last shown view with this text (popups lie above the page), once there is one. */
    static View shownText(Activity activity, String text) {
        View[] found = new View[1];
        // contentEquals compares against any CharSequence, so styled text matches by its
        // characters.
        waitFor(() -> (found[0] = find(activity.getWindow().getDecorView(),
                v -> v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText()))) != null);
        return found[0];
    }

    static void clickText(Activity activity, String text) {
        shownText(activity, text).performClick();
        // idle(0) runs the tasks the click posted.
        idle(0);
    }

    static View find(View v, Predicate<View> match) {
        // Depth first, and a later match replaces an earlier one, so the last match in child order
        // wins; for the decor view, that is the one drawn on top.
        View found = match.test(v) ? v : null;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), match);
            found = f != null ? f : found;
        }
        return found;
    }

    @SuppressWarnings("unchecked")
    static <T> T db(Consumer<ICallback<T>> call) {
        // A private sentinel tells a missing answer apart from a null result. onFailure stores the
        // Throwable in the same slot, so the wait ends either way.
        Object none = new Object();
        Object[] result = {none};
        call.accept(new ICallback<T>() {
            @Override
            public void onSuccess(T data) {
                result[0] = data;
            }

            @Override
            public void onFailure(Throwable e) {
                result[0] = e;
            }
        });
        // waitFor both idles the main looper and sleeps, so callbacks posted there or run on
        // another thread both get through.
        waitFor(() -> result[0] != none);
        return (T) result[0];
    }

    /** The user as the server now has it. */
    static void refreshUser(Activity owner) {
        // onFailure leaves done false, so a failed refresh ends in waitFor's timeout.
        boolean[] done = {false};
        UserBiz.get().refresh((androidx.lifecycle.LifecycleOwner) owner, new com.mb.net.net.response.ICallback<User>() {
            @Override
            public void onSuccess(User data) {
                done[0] = true;
            }

            @Override
            public void onFailure(ApiException e) {
            }
        });
        waitFor(() -> done[0]);
    }
}
