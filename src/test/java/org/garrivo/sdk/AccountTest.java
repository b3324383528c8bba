package org.garrivo.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.Spinner;
import android.widget.TextView;

import com.galvaria.tank01.R;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.garrivo.sdk.activities.LoginActivity;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

public class AccountTest extends SdkTestBase {

    private LoginActivity mainScreen(String language) {
        initGame(language);
        return login(false);
    }

    private UserAccount active() {
        return UserManager.getInstance().getActiveUser();
    }

    /** Waits for the game to be told of a login and returns that line. */
    private String loggedIn() {
        waitFor(() -> results.stream().anyMatch(r -> r.startsWith("login ")));
        return results.stream().filter(r -> r.startsWith("login ")).findFirst().get();
    }

    private void waitForView(LoginActivity screen, int id) {
        waitFor(() -> screen.findViewById(id) != null);
    }

    private void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Registers on the register screen; the need-bind screen opens for the new, unbound account. */
    private void register(LoginActivity screen, String name, String password) {
        click(screen, R.id.btn_register);
        fillRegistration(screen, name, password);
    }

    private void fillRegistration(LoginActivity screen, String name, String password) {
        type(screen, Resources2.Ids.editUserId, name);
        type(screen, Resources2.Ids.editUserPassword, password);
        type(screen, Resources2.Ids.editUserPasswordCommit, password);
        click(screen, Resources2.Ids.button_commit);
        waitForView(screen, Resources2.Ids.textView2);
    }

    /** The process ends and the game starts again: only what was saved survives. */
    private void restartApp() throws Exception {
        Field instance = UserManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        results.clear();
        initGame("en");
    }

    /** The game starts again on another device: the server knows the accounts, nothing is saved here. */
    private void freshInstall() throws Exception {
        restartApp();
        game.getSharedPreferences("garrivo_sdk_users", 0).edit().clear().commit();
        UserManager.getInstance().reloadUserList();
    }

    private List<String> events() {
        return server.events().stream().map(e -> e.get("action")).collect(Collectors.toList());
    }

    @Test
    public void quickStartMakesAGuestShowsItAndEnterGameReportsIt() {
        LoginActivity screen = mainScreen("en");
        click(screen, Resources2.Ids.button3);
        waitForView(screen, Resources2.Ids.btnGuest);

        assertTrue(active().isLoginTypeTwo());
        assertEquals(active().getUsername(), text(screen, Resources2.Ids.textView_guestusername));
        assertEquals(active().getPassword(), text(screen, Resources2.Ids.textView_guestpwd));
        assertTrue(results.isEmpty() || !results.get(results.size() - 1).startsWith("login"));
        click(screen, Resources2.Ids.btnGuest);
        assertEquals("login 0 " + active().getUserId(), loggedIn());
        assertTrue(screen.isFinishing());
        waitFor(() -> events().contains("mgsdk_user_guest"));
    }

    @Test
    public void loginWithGuestCreationMakesAGuestWithoutAScreenOrReports201() throws Exception {
        initGame("en");
        LoginActivity screen = login(true);
        assertEquals("login 0 " + active().getUserId(), loggedIn());
        assertTrue(screen.isFinishing());
        assertNull(screen.findViewById(Resources2.Ids.btnMobileReg));

        freshInstall();
        server.shutdown();
        screen = login(true);
        assertEquals("login 201 ", loggedIn());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anAccountLogsInWithNameAndPassword() throws Exception {
        LoginActivity screen = mainScreen("en");
        register(screen, "tanker01", "secret1");
        String id = active().getUserId();
        freshInstall();
        screen = login(false);
        click(screen, R.id.btn_login);
        type(screen, Resources2.Ids.editUserId, "tanker01");
        type(screen, Resources2.Ids.editUserPassword, "secret1");
        click(screen, Resources2.Ids.button_commit);
        assertEquals("login 0 " + id, loggedIn());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theLoginScreenRefusesBadNamesEmptyPasswordsAndWrongPasswords() {
        LoginActivity screen = mainScreen("en");
        click(screen, R.id.btn_login);
        for (String name : new String[] {"tank5", "a_name_of_21_letters_"}) {
            type(screen, Resources2.Ids.editUserId, name);
            type(screen, Resources2.Ids.editUserPassword, "secret1");
            click(screen, Resources2.Ids.button_commit);
            assertEquals(screen.getString(Resources2.Strings.err_1008), lastTip());
        }
        type(screen, Resources2.Ids.editUserId, "tanker01");
        type(screen, Resources2.Ids.editUserPassword, "");
        click(screen, Resources2.Ids.button_commit);
        assertEquals(screen.getString(Resources2.Strings.err_1009), lastTip());

        type(screen, Resources2.Ids.editUserPassword, "wrong");
        click(screen, Resources2.Ids.button_commit);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("wrong"));
        assertNull(active());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void registrationLogsTheAccountInAndAsksToBindThenEnterGameReportsIt() {
        LoginActivity screen = mainScreen("en");
        register(screen, "tanker02", "secret2");
        assertEquals("tanker02", active().getUsername());
        assertEquals(-1, active().getBindStatus());

        click(screen, Resources2.Ids.button1);
        assertEquals("login 0 " + active().getUserId(), loggedIn());
        assertTrue(events().contains("mgsdk_user_register"));
    }

    @Test
    public void registrationRefusesDifferentPasswordsAndATakenName() throws Exception {
        LoginActivity screen = mainScreen("en");
        click(screen, R.id.btn_register);
        type(screen, Resources2.Ids.editUserId, "tanker03");
        type(screen, Resources2.Ids.editUserPassword, "secret3");
        type(screen, Resources2.Ids.editUserPasswordCommit, "secret4");
        click(screen, Resources2.Ids.button_commit);
        assertEquals(screen.getString(Resources2.Strings.err_1001), lastTip());
        type(screen, Resources2.Ids.editUserPasswordCommit, "secret3");
        click(screen, Resources2.Ids.button_commit);
        waitForView(screen, Resources2.Ids.textView2);

        freshInstall();
        screen = login(false);
        click(screen, R.id.btn_register);
        type(screen, Resources2.Ids.editUserId, "tanker03");
        type(screen, Resources2.Ids.editUserPassword, "other3");
        type(screen, Resources2.Ids.editUserPasswordCommit, "other3");
        click(screen, Resources2.Ids.button_commit);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertNull(active());
    }

    /** zh phone registration up to the code screen; returns the code the server sent. */
    private String sendPhoneCode(LoginActivity screen, String phone) {
        type(screen, Resources2.Ids.editPhoneNumber, phone);
        click(screen, Resources2.Ids.button_commit);
        waitForView(screen, Resources2.Ids.editPhoneCode);
        return server.code(phone, "reg");
    }

    @Test
    @Config(qualifiers = "zh")
    public void phoneRegistrationSendsACodeAndMakesTheAccountAWrongCodeIsRefused() {
        LoginActivity screen = mainScreen("zh");
        click(screen, Resources2.Ids.btnMobileReg);
        String code = sendPhoneCode(screen, "13800000001");
        type(screen, Resources2.Ids.editUserPassword, "secret5");
        type(screen, Resources2.Ids.editPhoneCode, code.equals("000000") ? "111111" : "000000");
        click(screen, Resources2.Ids.button_commit);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertNull(active());

        type(screen, Resources2.Ids.editPhoneCode, code);
        click(screen, Resources2.Ids.button_commit);
        assertEquals("login 0 " + active().getUserId(), loggedIn());
        assertEquals("13800000001", active().getUsername());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void savedAccountsSurviveARestartAndTheNewestLogsInByItself() throws Exception {
        LoginActivity screen = mainScreen("en");
        register(screen, "tanker04", "secret4");
        String id = active().getUserId();
        results.clear();
        MobySdk.login(false);
        assertEquals("login 0 " + id, loggedIn());
        assertNull(shadowOf(game).getNextStartedActivity());

        restartApp();
        screen = login(false);
        assertEquals("tanker04", text(screen, Resources2.Ids.editUserId));
        assertEquals("login 0 " + id, loggedIn());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void switchAccountListsNewestFirstLogsTheChosenOneInAndBackReports202() {
        LoginActivity screen = mainScreen("en");
        click(screen, Resources2.Ids.button3);
        waitForView(screen, Resources2.Ids.btnGuest);
        UserAccount guest = active();
        click(screen, Resources2.Ids.btnGuest);

        MobySdk.switchAccount();
        LoginActivity chooser = open(LoginActivity.class);
        waitFor(() -> chooser.findViewById(Resources2.Ids.btn_reg_user).getTag() != null);
        click(chooser, Resources2.Ids.btn_reg_user);
        fillRegistration(chooser, "tanker06", "secret6");
        results.clear();

        MobySdk.switchAccount();
        LoginActivity again = open(LoginActivity.class);
        Spinner spinner = again.findViewById(Resources2.Ids.user_spinner);
        assertEquals("tanker06", spinner.getAdapter().getItem(0));
        assertEquals(guest.getUsername(), spinner.getAdapter().getItem(1));
        spinner.setSelection(1);
        assertEquals("login 0 " + guest.getUserId(), loggedIn());
        assertTrue(again.isFinishing());

        results.clear();
        MobySdk.switchAccount();
        LoginActivity last = open(LoginActivity.class);
        click(last, Resources2.Ids.imgChooseBack);
        assertTrue(results.contains("login 202 "));
    }
}
