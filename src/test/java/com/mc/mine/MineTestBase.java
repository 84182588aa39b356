/*
 * Shared base for the account module's Robolectric tests. One ApiServer runs for the whole class,
 * and its base URL goes into the chat.api.url system property; replyWith can switch that property
 * to a one-off HttpServer. The page helpers open activities through ActivityController and keep
 * each controller for later lifecycle calls. They also run the main looper while polling, because
 * network replies are delivered there.
 */
package com.mc.mine;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mc.mine.ui.act.my.MyActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import news.chatbxt.bxtb.AppStart;
import standin.ApiServer;

/** Starts the stand-in server; openAccountPage goes from the launcher through home to the account page. */
@RunWith(RobolectricTestRunner.class)
public abstract class MineTestBase {
    /**
     * Shared by every test in the class; tests also use its base URL to build the addresses they
     * expect.
     */
    protected static ApiServer server;
    private static HttpServer other;
    /**
     * Maps each activity opened by start to its controller, so pauseAndResume can drive that
     * activity's lifecycle.
     */
    private static final Map<Activity, ActivityController<?>> CONTROLLERS = new HashMap<>();

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiServer.start(0);
        // replyWith changes this property and the @After method resets it to this URL.
        System.setProperty("chat.api.url", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void checkActivities() {
        AppStart.checkActivities();
    }

    @After
    public void backToStandIn() {
        // Stops any server replyWith started, with no delay, and points the property back at
        // ApiServer, so one test's override does not carry into the next.
        if (other != null) other.stop(0);
        other = null;
        System.setProperty("chat.api.url", server.baseUrl());
    }

    /** Points the app at a server answering each call with code 200 and the data given for its path, or code 400 for null. */
    protected static void replyWith(Function<String, String> dataForPath) throws IOException {
        // Port 0 lets the system pick a free loopback port, which is read back below to build the
        // URL.
        other = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        other.createContext("/", ex -> {
            String data = dataForPath.apply(ex.getRequestURI().getPath());
            // Example: a path mapped to "[]" gives {"code":200,"msg":"success","data":[]}. The
            // data is inserted as it is, so it must already be valid JSON.
            byte[] body = (data == null ? "{\"code\":400,\"msg\":\"错误\"}" : "{\"code\":200,\"msg\":\"success\",\"data\":" + data + "}").getBytes("UTF-8");
            // The HTTP status is 200 even for the error body; only the JSON code tells a failure
            // apart.
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        other.start();
        System.setProperty("chat.api.url", "http://127.0.0.1:" + other.getAddress().getPort() + "/");
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper (where network answers arrive) until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) {
        // At most 1000 rounds with a 10 ms sleep each, so roughly ten seconds plus looper time
        // before the test fails.
        for (int i = 0; i < 1000; i++) {
            // Idling before the check runs queued callbacks, so a condition already met after them
            // returns without a sleep.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out");
    }

    protected static Intent nextIntent() {
        Intent[] intent = new Intent[1];
        // The one-slot array lets the lambda keep the intent it polled. getNextStartedActivity
        // removes each intent it returns, so each call sees the next one.
        waitFor(() -> (intent[0] = shadowOf(app()).getNextStartedActivity()) != null);
        return intent[0];
    }

    /** The page the app opened next, created and resumed. */
    protected static <T extends Activity> T nextPage() {
        return start(nextIntent());
    }

    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T start(Intent intent) {
        try {
            Class<T> c = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // setup runs create, start, postCreate, resume and visible, so the returned activity
            // is on screen.
            ActivityController<T> controller = Robolectric.buildActivity(c, intent).setup();
            CONTROLLERS.put(controller.get(), controller);
            // Idling here lets work posted during start-up finish before the caller reads views.
            shadowOf(Looper.getMainLooper()).idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** The app's start: launcher, home screen, then a tap on the home screen's user icon. */
    protected static MyActivity openAccountPage() {
        // Starts the package's launch activity, and the first page it opens is taken to be the
        // home screen.
        start(app().getPackageManager().getLaunchIntentForPackage(app().getPackageName()));
        Activity home = nextPage();
        home.findViewById(com.mc.session.R.id.ivUser).performClick();
        MyActivity my = nextPage();
        // A non-empty name row means the user data has reached the page.
        waitFor(() -> !rightText(my, R.id.idMineName).isEmpty());
        return my;
    }

    /** As when a page opened from it closes. */
    protected static void pauseAndResume(Activity activity) {
        // Only activities opened through start have a controller; for any other activity get
        // returns null and this throws.
        CONTROLLERS.get(activity).pause().resume();
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static void setText(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Right-hand text of a SettingBar row. */
    protected static String rightText(Activity activity, int id) {
        ViewGroup bar = activity.findViewById(id);
        // Child 1 is taken as the right-hand text, so the SettingBar row's children must keep that
        // order.
        return ((TextView) bar.getChildAt(1)).getText().toString();
    }

    protected static boolean shown(Activity activity, int id) {
        View v = activity.findViewById(id);
        return v != null && v.isShown();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps the last shown view with this text (popups lie above the page). */
    protected static void clickText(Activity activity, String text) {
        View[] found = new View[1];
        find(activity.getWindow().getDecorView(), text, found);
        // Throws NullPointerException if no shown view carries the text.
        found[0].performClick();
    }

    private static void find(View v, String text, View[] found) {
        // Each match overwrites the one before it in depth-first order, so the last match wins.
        // contentEquals compares characters, so styled text matches its plain string.
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) {
            found[0] = v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                find(((ViewGroup) v).getChildAt(i), text, found);
            }
        }
    }
}
