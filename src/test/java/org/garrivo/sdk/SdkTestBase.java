/*
 * A shared harness that runs each SDK test the way a game process would. Before each test it
 * copies console output into printed, clears the SDK's process-wide singleton and plugin fields,
 * and starts an SdkServer on the port named by the SDK URL string; afterwards it stops the server,
 * clears the current activity and restores the console. Tests call initGame, then login or other
 * SDK calls, then open, because open reads the next activity the game started. waitFor lets
 * main-thread and background work move forward until a condition holds. Every SDK callback lands
 * in results as a string such as "login 0 <id>" or "pay 401", which tests poll and count.
 */
package org.garrivo.sdk;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.garrivo.sdk.activities.LoginActivity;
import org.garrivo.sdk.plugin.PayManager;
import org.garrivo.sdk.plugin.PluginManager;
import org.garrivo.server.SdkServer;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Runs each test as the game does: the server stand-in on the port the URL strings name, a game
 * activity, MobySdk.init with a listener that records every result.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class SdkTestBase {
    protected SdkServer server;
    /**
     * Replaced by each initGame call; open and several tests read the activities started from it.
     */
    protected Activity game;
    /**
     * A synchronized list, so callbacks can add to it from any thread while the test thread polls
     * it.
     */
    protected final List<String> results = Collections.synchronizedList(new ArrayList<String>());
    /** What the app printed to System.out and System.err during the test. */
    protected final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    /**
     * The real streams, taken when the test object is built, so the copies write through to them
     * and stopServer can put them back.
     */
    private final PrintStream out = System.out, err = System.err;

    /**
     * Records each callback as "init code", "login code userId" or "pay code"; tests match these
     * exact strings.
     */
    protected final SdkCallback listener = new SdkCallback() {
        public void onSdkInit(int code) { results.add("init " + code); }
        public void onLogin(int code, String userId) { results.add("login " + code + " " + userId); }
        public void onPay(int code) { results.add("pay " + code); }
    };

    @Before
    public void startServer() throws Exception {
        System.setOut(copyToPrinted(out));
        System.setErr(copyToPrinted(err));
        // The plugins and the accounts are made once per process; each test is a new process of the app.
        forgetUserManager();
        PluginManager.wechatPlugin = null;
        PluginManager.facebookPlugin = null;
        PluginManager.googlePlugin = null;
        PayManager.plugins = null;
        server = new SdkServer(MobySdk.getAppSecret());
        // The port comes from the English SDK URL resource, so the SDK's requests reach this
        // server with no change to that URL.
        server.start(Uri.parse(RuntimeEnvironment.getApplication().getString(Resources2.Strings.mgsdkurl_en)).getPort());
    }

    /** The process ends with the test: its last screen's progress dialog goes with it (as in onDestroy). */
    @After
    public void stopServer() throws IOException {
        server.shutdown();
        // Clears the SDK's current activity so the next test does not start with this test's last
        // screen.
        MobySdk.setCurrentActivity(null);
        System.setOut(out);
        System.setErr(err);
    }

    private PrintStream copyToPrinted(PrintStream stream) {
        // Each byte goes both to the real stream and to printed; true turns on autoflush.
        return new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                stream.write(b);
                printed.write(b);
            }
        }, true);
    }

    protected void initGame(String language) {
        // A plain Activity plays the game. Init counts as done once the listener has reported
        // "init 0".
        game = Robolectric.buildActivity(Activity.class).setup().get();
        MobySdk.init(game, listener, language, false);
        waitFor(() -> results.contains("init 0"));
    }

    /** The screen the game's last call started, as Android would open it. */
    protected <T extends Activity> T open(Class<T> type) {
        // Takes the intent off the queue, so a second open for the same start fails the assertion.
        Intent intent = shadowOf(game).getNextStartedActivity();
        assertTrue("started " + intent, intent != null && intent.getComponent().getClassName().equals(type.getName()));
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected LoginActivity login(boolean createGuest) {
        MobySdk.login(createGuest);
        return open(LoginActivity.class);
    }

    /** The process ends and the game starts again: only what was saved survives. */
    protected void restartApp() throws Exception {
        forgetUserManager();
        // Cleared so that waits such as the one for "init 0" cannot pass on results from before
        // the restart.
        results.clear();
        // Re-inits in the language the SDK now reports, so a restart keeps the test's language.
        initGame(MobySdk.getLanguage());
    }

    private static void forgetUserManager() throws Exception {
        // Clears the static instance through reflection, so the next getInstance builds a new
        // UserManager.
        Field instance = UserManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** The game starts again on another device: the server knows the accounts, nothing is saved here. */
    protected void forgetSavedAccounts() throws Exception {
        // Wipes the preferences file the SDK saves accounts in; commit writes before returning, so
        // the restart sees the empty file.
        RuntimeEnvironment.getApplication().getSharedPreferences("garrivo_sdk_users", 0).edit().clear().commit();
        restartApp();
    }

    protected static void waitFor(BooleanSupplier condition) {
        // Ten seconds from now; a condition still false by then fails with "timed out".
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            // Runs queued main-thread work each round, then sleeps 20 ms so background threads can
            // progress.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected static void click(Activity screen, int id) {
        View view = screen.findViewById(id);
        assertTrue("no view " + id, view != null);
        view.performClick();
        // Runs what the click posted to the main thread, so its effects are visible when click
        // returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The message of the tip box SdkUtils.showTips opened last, or null. */
    protected static String lastTip() {
        // Null when no dialog has been shown yet.
        return ShadowAlertDialog.getLatestAlertDialog() == null ? null
                : shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }
}
