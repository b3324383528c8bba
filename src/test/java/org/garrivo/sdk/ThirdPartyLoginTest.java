/*
 * Logs in through the Google, Facebook and WeChat buttons on the login screen; each test first
 * adds, or leaves out, a device account of that platform's type in the shadow AccountManager.
 * loginWith opens a fresh login screen, clicks a button and returns the user id from the first
 * result. loginAgainWith first wipes saved SDK accounts and restarts, so an equal id shows the
 * server maps the same platform account to the same user. The failure tests cancel the chooser or
 * call plugin callbacks directly, then read the tip dialog; when results stay at just "init 0", no
 * login reached the game.
 */
package org.garrivo.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.appsflyer.AppsFlyerLib;
import com.facebook.login.LoginResult;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import org.garrivo.sdk.activities.LoginActivity;
import org.garrivo.sdk.plugin.FacebookPluginSDK;
import org.garrivo.sdk.plugin.GooglePluginSDK;
import org.garrivo.sdk.plugin.PluginManager;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;

/** Google and Facebook (en) and WeChat (zh) log in from the main screen's platform buttons. */
public class ThirdPartyLoginTest extends SdkTestBase {
    private static final int FACEBOOK = Resources2.Ids.imageView5;
    /**
     * GOOGLE and WECHAT are the same view id. GOOGLE is only clicked after an English init and
     * WECHAT only under the zh qualifier with a zh init.
     */
    private static final int GOOGLE = Resources2.Ids.imageView4, WECHAT = Resources2.Ids.imageView4;
    private final Application app = RuntimeEnvironment.getApplication();

    private void addAccount(String name, String type) {
        shadowOf(AccountManager.get(app)).addAccount(new Account(name, type));
    }

    /** Clicks a platform button on a fresh login screen; the user id the game was given. */
    private String loginWith(int button) {
        // Cleared so that results.get(0) is this login's result, not the init or an earlier login.
        results.clear();
        LoginActivity screen = login(false);
        click(screen, button);
        waitFor(() -> !results.isEmpty());
        // Success must also close the login screen.
        assertTrue(results.get(0), results.get(0).startsWith("login 0 ") && screen.isFinishing());
        return results.get(0).substring("login 0 ".length());
    }

    /** The same person on a fresh install: no saved SDK accounts, the same device account. */
    private String loginAgainWith(int button) throws Exception {
        // Also clears results and inits the game again in the same language.
        forgetSavedAccounts();
        return loginWith(button);
    }

    private boolean logged(String tag, String text) {
        // A prefix match on each log line of the tag.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.startsWith(text));
    }

    @Test
    public void googleLogsInSendsTheAdIdAndAppsFlyerIdAndTracksTheLogin() throws Exception {
        addAccount("ann.lee@gmail.com", "com.google");
        initGame("en");
        waitFor(() -> !PluginManager.getGaid().isEmpty()); // the ad id is read off the main thread
        String id = loginWith(GOOGLE);

        // Read on a separate thread, since AdvertisingIdClient must not be called on the main
        // thread; the uuid sent with the third-party login must equal this id.
        String adId = Executors.newSingleThreadExecutor().submit(() -> AdvertisingIdClient.getAdvertisingIdInfo(app).getId()).get();
        assertEquals("google", server.lastParams("user/third").get("type"));
        assertEquals(adId, server.lastParams("user/third").get("uuid"));
        // Tracking events reach the server later than the login result, so the login event is
        // waited for before all events are checked.
        waitFor(() -> server.events().stream().anyMatch(e -> e.get("action").equals("mgsdk_user_third_google")));
        // Every event the server received must carry the AppsFlyer id, not just the login event.
        for (Map<String, String> event : server.events())
            assertEquals(AppsFlyerLib.getInstance().getAppsFlyerUID(app), event.get("flyerid"));
        assertTrue(logged("AppEventsLogger", "logEvent af_login"));
        assertTrue(logged("AppsFlyer", "trackEvent af_login"));

        assertEquals(id, loginAgainWith(GOOGLE));
    }

    @Test
    public void googleWithoutAnAccountStartsTheChooserWhoseCancelSaysLoginCancel() {
        initGame("en");
        LoginActivity screen = login(false);
        click(screen, GOOGLE);
        IntentForResult chooser = shadowOf(screen).getNextStartedActivityForResult();
        // The chooser is started for a result, and receiveResult hands the cancel back to the
        // screen under this request code.
        assertEquals(1000, chooser.requestCode);
        shadowOf(screen).receiveResult(chooser.intent, Activity.RESULT_CANCELED, null);
        assertEquals("login cancel", lastTip());

        // asked again, the chooser opens again; an account chosen there logs in
        click(screen, GOOGLE);
        chooser = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(1000, chooser.requestCode);
        // The account exists before the result comes back, so the SDK finds it when it handles
        // RESULT_OK with an empty intent.
        addAccount("bo@gmail.com", "com.google");
        shadowOf(screen).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent());
        // The newest result is checked, since results was not cleared and starts with "init 0".
        waitFor(() -> !results.isEmpty() && results.get(results.size() - 1).startsWith("login 0 "));
    }

    @Test
    public void aPlatformLoginThatCannotFinishIsReportedAsFailed() {
        initGame("en");
        LoginActivity screen = login(false);
        click(screen, GOOGLE);
        ((GooglePluginSDK) PluginManager.googlePlugin).onConnected(null); // connected, but no person to read
        // Connected with no person to read, the tip shows the English failure text.
        assertEquals("login failed", lastTip());

        PluginManager.googlePlugin = null; // its plugin did not start
        click(screen, GOOGLE);
        // Without a plugin, the tip is different Chinese text, even though the game was inited in
        // English.
        assertEquals("登录失败", lastTip());

        click(screen, FACEBOOK);
        ((FacebookPluginSDK) PluginManager.facebookPlugin).loginCallback.onSuccess(new LoginResult(null)); // no profile comes back
        // Facebook's failure reaches the tip later, so it is waited for.
        waitFor(() -> "login failed".equals(lastTip()));
        // None of the three failures reached the game's listener.
        assertEquals(List.of("init 0"), results);
    }

    @Test
    public void facebookLogsInFromItsButtonAndAgainAsTheSameUser() throws Exception {
        addAccount("cy.doe@example.com", "com.facebook.auth.login");
        initGame("en");
        String id = loginWith(FACEBOOK);
        // The server receives "fb" as the type for Facebook.
        assertEquals("fb", server.lastParams("user/third").get("type"));
        assertEquals(id, loginAgainWith(FACEBOOK));
    }

    @Test
    public void facebookWithoutAnAccountShowsItsCancel() {
        initGame("en");
        LoginActivity screen = login(false);
        click(screen, FACEBOOK);
        IntentForResult chooser = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(64206, chooser.requestCode);
        shadowOf(screen).receiveResult(chooser.intent, Activity.RESULT_CANCELED, null);
        // Facebook's cancel text differs from the "login cancel" Google shows.
        assertEquals("cancel login", lastTip());
    }

    @Test
    @Config(qualifiers = "zh")
    public void wechatLogsInFromTheZhButtonAndAgainAsTheSameUser() throws Exception {
        addAccount("wx_dana", "com.tencent.mm.account");
        initGame("zh");
        String id = loginWith(WECHAT);
        assertEquals("wechat", server.lastParams("user/third").get("type"));
        assertEquals(id, loginAgainWith(WECHAT));
    }

    @Test
    @Config(qualifiers = "zh")
    public void wechatWithoutAnAccountIsRefused() {
        initGame("zh");
        LoginActivity screen = login(false);
        click(screen, WECHAT);
        // The refusal is seen only as a tip, so it is waited for.
        waitFor(() -> "cancel login".equals(lastTip()));
        // No login result, and the login screen stays open.
        assertTrue(results.equals(List.of("init 0")) && !screen.isFinishing());
    }
}
