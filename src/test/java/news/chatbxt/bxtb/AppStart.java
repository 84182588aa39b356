package news.chatbxt.bxtb;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.launcher.ARouter;
import com.mb.net.net.exception.ApiException;
import com.mc.session.bean.chat.ChatMessage;
import com.mc.session.ui.act.homechat.HomeChatActivity;
import com.mp.common.db.ICallback;
import com.mp.common.db.bean.SessionBean;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import standin.ApiServer;

/**
 * Test side: starts the app as a person does (the stand-in server, then the manifest's launcher)
 * and lets the main looper run while the app works in the background.
 */
public final class AppStart {
    public static ApiServer server;

    /** The stand-in server; the app's API and greeting audio point at it. */
    public static ApiServer startServer() throws IOException {
        // Port 0 lets the server take a free port.
        server = ApiServer.start(0);
        // Set before any activity starts, so the app's API calls reach this server.
        System.setProperty("chat.api.url", server.baseUrl());
        // The greeting audio URLs point at this server's audio files too.
        ChatMessage.OPEN_MP3_URL = server.baseUrl() + "audio/open-20.wav";
        ChatMessage.OPEN_FORU_MP3_URL = server.baseUrl() + "audio/open4-20.wav";
        return server;
    }

    /** The launcher, and the home screen it opens once its common questions are in. */
    public static HomeChatActivity launch() {
        // Turned on before launch, so starting an intent that no installed app handles fails as on
        // a device.
        checkActivities();
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent intent = nextStarted();
        // The splash screen must open the home screen directly.
        assertEquals(HomeChatActivity.class.getName(), intent.getComponent().getClassName());
        HomeChatActivity home = Robolectric.buildActivity(HomeChatActivity.class, intent).setup().get();
        // Home counts as ready once the common-question list has at least one row.
        waitFor(() -> ((RecyclerView) home.findViewById(com.mc.session.R.id.rl)).getChildCount() > 0);
        return home;
    }

    /** As on a device, starting an activity that no installed app declares fails. */
    public static void checkActivities() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    /** Another app, installed with an activity that takes the intents of this filter (WeChat, the installer, the chooser). */
    public static void installApp(String packageName, IntentFilter filter) {
        ComponentName activity = new ComponentName(packageName, packageName + ".Main");
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.addActivityIfNotPresent(activity);
        // CATEGORY_DEFAULT is added because implicit activity intents resolve only to filters that
        // carry it.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        pm.addIntentFilterForActivity(activity, filter);
    }

    public static Intent nextStarted() {
        Intent[] next = new Intent[1];
        // Polls, since the next start may come only after background work.
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The session handed to the chat screen (ARouter's withObject "sBean"). */
    public static SessionBean sBean(Intent chat) {
        return ARouter.getInstance().navigation(SerializationService.class).parseObject(chat.getStringExtra("sBean"), SessionBean.class);
    }

    /** Text of the latest toast; blankj's toasts carry it in their view. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // Toasts with a custom view carry their text in the first TextView found in it. Otherwise
        // the text Robolectric recorded is used.
        TextView text = toast.getView() == null ? null : find(toast.getView(), TextView.class);
        return text != null ? text.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** The result of a RoomHelper call. */
    public static <T> T db(Consumer<ICallback<T>> call) {
        // result[1] is null while pending, true on success, and the Throwable on failure. Data of
        // null still counts as success.
        Object[] result = {null, null};
        call.accept(new ICallback<T>() {
            @Override
            public void onSuccess(T data) {
                result[0] = data;
                result[1] = true;
            }

            @Override
            public void onFailure(Throwable e) {
                result[1] = e;
            }
        });
        waitFor(() -> result[1] != null);
        // A failure fails the test here, with the Throwable as the actual value.
        assertEquals(true, result[1]);
        @SuppressWarnings("unchecked") T t = (T) result[0];
        return t;
    }

    /** The result of a call of the app's net layer. */
    public static <T> T net(Consumer<com.mb.net.net.response.ICallback<T>> call) {
        // Adapts the net callback onto db, so the same wait and failure check apply.
        return db(cb -> call.accept(new com.mb.net.net.response.ICallback<T>() {
            @Override
            public void onSuccess(T data) {
                cb.onSuccess(data);
            }

            @Override
            public void onFailure(ApiException e) {
                cb.onFailure(e);
            }
        }));
    }

    /** The shown view of this type in the activity's window (e.g. a popup), or null. */
    public static <T extends View> T popup(Activity activity, Class<T> type) {
        // Searches the whole decor view depth first; the first match wins.
        return find(activity.getWindow().getDecorView(), type);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Runs the main looper (and its clock) until cond holds; fails after 20 s. */
    public static void waitFor(BooleanSupplier cond) {
        // The 20 s deadline is wall-clock time, separate from the looper's clock, which advances
        // 50 ms per round.
        long end = System.currentTimeMillis() + 20000;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Each round advances the main looper's clock 50 ms and runs what is due. The sleep
            // gives background threads real time to work.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
