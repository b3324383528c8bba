/*
 * End-to-end tests of the SDK's login flows on Robolectric. Each test starts the game in a
 * language, opens the login screen and drives it by clicking and typing into views by id. It then
 * checks three things: what the game was told through the results list, the account UserManager
 * holds as active, and the events and codes the test server recorded. The helpers wrap the common
 * steps. Many steps finish asynchronously, so checks wait with waitFor before asserting.
 */
package org.garrivo.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.Spinner;
import android.widget.TextView;

import com.galvaria.tank01.R;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.garrivo.sdk.activities.LoginActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class AccountTest extends SdkTestBase {

    /**
     * Starts the game in the given language and returns the screen that login(false) opens; unlike
     * login(true), this makes no guest by itself.
     */
    private LoginActivity mainScreen(String language) {
        initGame(language);
        return login(false);
    }

    /**
     * Read fresh on each call, so it follows switches and upgrades made during a test.
     */
    private UserAccount active() {
        return UserManager.getInstance().getActiveUser();
    }

    /** Waits for the game to be told of a login and returns that line. */
    private String loggedIn() {
        // Returns the first login line, so tests that log in more than once clear results first in
        // order to read the newest.
        waitFor(() -> results.stream().anyMatch(r -> r.startsWith("login ")));
        return results.stream().filter(r -> r.startsWith("login ")).findFirst().get();
    }

    /** Waits for the game to be told of a login, of the account now active. */
    private void assertActiveLoggedIn() {
        String login = loggedIn();
        // The line has the form "login <code> <userId>", and here the code must be 0 and the id
        // must be the active account's.
        assertEquals("login 0 " + active().getUserId(), login);
    }

    private void waitForView(LoginActivity screen, int id) {
        // findViewById turns non-null once the screen has switched to a layout holding this id.
        waitFor(() -> screen.findViewById(id) != null);
    }

    private void waitForToast(String text) {
        // Waits for a toast with exactly this text; an earlier toast with other text keeps it
        // waiting.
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
        // Returns only once textView2 shows, that is, after the server accepted the registration.
        waitForView(screen, Resources2.Ids.textView2);
    }

    private List<String> events() {
        // Keeps each server event's "action" in arrival order, for the contains and lastIndexOf
        // checks.
        return server.events().stream().map(e -> e.get("action")).collect(Collectors.toList());
    }

    @Test
    public void quickStartMakesAGuestShowsItAndEnterGameReportsIt() {
        LoginActivity screen = mainScreen("en");
        // button3 makes a guest; btnGuest appears on the screen that shows the guest's generated
        // name and password.
        click(screen, Resources2.Ids.button3);
        waitForView(screen, Resources2.Ids.btnGuest);

        assertTrue(active().isGuest());
        assertEquals(active().getUsername(), text(screen, Resources2.Ids.textView_guestusername));
        assertEquals(active().getPassword(), text(screen, Resources2.Ids.textView_guestpwd));
        // Until btnGuest is clicked, the last result must not be a login, so making the guest
        // alone does not report it to the game.
        assertTrue(results.isEmpty() || !results.get(results.size() - 1).startsWith("login"));
        click(screen, Resources2.Ids.btnGuest);
        assertActiveLoggedIn();
        assertTrue(screen.isFinishing());
        // The guest event reaches the server asynchronously, hence the wait.
        waitFor(() -> events().contains("mgsdk_user_guest"));
    }

    @Test
    public void loginWithGuestCreationMakesAGuestWithoutAScreenOrReports201() throws Exception {
        initGame("en");
        // login(true) creates a guest without showing the main screen, which the missing
        // btnMobileReg confirms.
        LoginActivity screen = login(true);
        assertActiveLoggedIn();
        assertTrue(screen.isFinishing());
        assertNull(screen.findViewById(Resources2.Ids.btnMobileReg));

        // With no saved account and the server down, guest creation fails: the game gets code 201
        // with an empty id, and the screen still closes.
        forgetSavedAccounts();
        server.shutdown();
        screen = login(true);
        assertEquals("login 201 ", loggedIn());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anAccountLogsInWithNameAndPassword() throws Exception {
        LoginActivity screen = mainScreen("en");
        // A password with symbols and a space checks that login sends it unchanged; forgetting the
        // saved accounts forces a typed login instead of the automatic one.
        register(screen, "tanker01", "Lm4#c&r+e%41 k");
        String id = active().getUserId();
        forgetSavedAccounts();
        screen = login(false);
        click(screen, R.id.btn_login);
        type(screen, Resources2.Ids.editUserId, "tanker01");
        type(screen, Resources2.Ids.editUserPassword, "Lm4#c&r+e%41 k");
        click(screen, Resources2.Ids.button_commit);
        assertEquals("login 0 " + id, loggedIn());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theLoginScreenRefusesBadNamesEmptyPasswordsAndWrongPasswords() {
        LoginActivity screen = mainScreen("en");
        click(screen, R.id.btn_login);
        // Names of five and of 21 letters are both refused with err_1008 before any request, while
        // "tanker01", eight letters, passes.
        for (String name : new String[] {"tank5", "a_name_of_21_letters_"}) {
            type(screen, Resources2.Ids.editUserId, name);
            type(screen, Resources2.Ids.editUserPassword, "secret1");
            click(screen, Resources2.Ids.button_commit);
            assertEquals(screen.getString(Resources2.Strings.err_1008), lastTip());
        }
        type(screen, Resources2.Ids.editUserId, "tanker01");
        type(screen, Resources2.Ids.editUserPassword, "");
        click(screen, Resources2.Ids.button_commit);
        // An empty password gives the err_1009 tip before any request.
        assertEquals(screen.getString(Resources2.Strings.err_1009), lastTip());

        // A wrong password does reach the server, whose message is toasted; no account becomes
        // active and the screen stays open.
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
        // A newly registered account starts with bind status -1, and binding later sets it to 1.
        assertEquals("tanker02", active().getUsername());
        assertEquals(-1, active().getBindStatus());

        // button1 on the need-bind screen enters the game without binding, which reports the
        // login.
        click(screen, Resources2.Ids.button1);
        assertActiveLoggedIn();
        waitFor(() -> events().contains("mgsdk_user_register"));
    }

    @Test
    public void registrationRefusesDifferentPasswordsAndATakenName() throws Exception {
        LoginActivity screen = mainScreen("en");
        click(screen, R.id.btn_register);
        type(screen, Resources2.Ids.editUserId, "tanker03");
        type(screen, Resources2.Ids.editUserPassword, "secret3");
        type(screen, Resources2.Ids.editUserPasswordCommit, "secret4");
        click(screen, Resources2.Ids.button_commit);
        // Mismatched passwords give err_1001 without a request; correcting just the confirmation
        // then registers.
        assertEquals(screen.getString(Resources2.Strings.err_1001), lastTip());
        type(screen, Resources2.Ids.editUserPasswordCommit, "secret3");
        click(screen, Resources2.Ids.button_commit);
        waitForView(screen, Resources2.Ids.textView2);

        // The saved list is wiped so the second attempt starts from the main screen, where the
        // server refuses the taken name with this toast.
        forgetSavedAccounts();
        screen = login(false);
        click(screen, R.id.btn_register);
        type(screen, Resources2.Ids.editUserId, "tanker03");
        type(screen, Resources2.Ids.editUserPassword, "other3");
        type(screen, Resources2.Ids.editUserPasswordCommit, "other3");
        click(screen, Resources2.Ids.button_commit);
        waitForToast("user name already taken");
    }

    /** zh phone registration up to the code screen; returns the code the server sent. */
    private String sendPhoneCode(LoginActivity screen, String phone) {
        // The code is read only after editPhoneCode shows, from what the server recorded for this
        // phone under the "reg" purpose.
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
        // Picks a code that differs from the real one either way: if the server sent "000000",
        // "111111" is typed, otherwise "000000".
        type(screen, Resources2.Ids.editPhoneCode, code.equals("000000") ? "111111" : "000000");
        click(screen, Resources2.Ids.button_commit);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertNull(active());

        type(screen, Resources2.Ids.editPhoneCode, code);
        click(screen, Resources2.Ids.button_commit);
        assertActiveLoggedIn();
        // The phone number becomes the account's username.
        assertEquals("13800000001", active().getUsername());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void savedAccountsSurviveARestartAndTheNewestLogsInByItself() throws Exception {
        LoginActivity screen = mainScreen("en");
        register(screen, "tanker04", "secret4");
        String id = active().getUserId();
        // With an account saved, MobySdk.login(false) reports it at once and starts no activity.
        results.clear();
        MobySdk.login(false);
        assertEquals("login 0 " + id, loggedIn());
        assertNull(shadowOf(game).getNextStartedActivity());
        long loginTime = active().getLoginTime();

        // After the restart, the saved list must give back the same login time, and the screen
        // shows the saved name and logs it in by itself.
        restartApp();
        assertEquals(loginTime, UserManager.getInstance().getLastUser().getLoginTime());
        screen = login(false);
        assertEquals("tanker04", text(screen, Resources2.Ids.editUserId));
        assertEquals("login 0 " + id, loggedIn());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void accountsSortByLoginTimesDaysApartAndHashAsTheyCompare() {
        // Two accounts share id 100002 and one differs. The 30-day gap makes the later login
        // compare greater, and the same-id pair collapses to one set entry, so equality and hash
        // follow the user id.
        UserAccount older = new UserAccount(), newer = new UserAccount(), sameAsNewer = new UserAccount();
        older.setUserId("100001");
        newer.setUserId("100002");
        sameAsNewer.setUserId("100002");
        older.setLoginTime(1765000000000L);
        newer.setLoginTime(older.getLoginTime() + Duration.ofDays(30).toMillis());
        assertTrue(newer.compareTo(older) > 0);
        assertEquals(Set.of(newer), new HashSet<>(List.of(newer, sameAsNewer)));
    }

    @Test
    public void switchAccountListsNewestFirstLogsTheChosenOneInAndBackReports202() {
        LoginActivity screen = mainScreen("en");
        // A guest is made and entered first, so two accounts are saved once the chooser registers
        // a second one.
        click(screen, Resources2.Ids.button3);
        waitForView(screen, Resources2.Ids.btnGuest);
        UserAccount guest = active();
        click(screen, Resources2.Ids.btnGuest);

        MobySdk.switchAccount();
        LoginActivity chooser = open(LoginActivity.class);
        // The chooser is ready once btn_reg_user carries a tag, so the click waits for it.
        waitFor(() -> chooser.findViewById(Resources2.Ids.btn_reg_user).getTag() != null);
        click(chooser, Resources2.Ids.btn_reg_user);
        fillRegistration(chooser, "tanker06", "secret6");
        results.clear();

        MobySdk.switchAccount();
        LoginActivity again = open(LoginActivity.class);
        Spinner spinner = again.findViewById(Resources2.Ids.user_spinner);
        // Newest first: tanker06, registered last, sits at 0 and the guest at 1, as
        // getUsersNewestFirst orders them.
        assertEquals("tanker06", spinner.getAdapter().getItem(0));
        assertEquals(guest.getUsername(), spinner.getAdapter().getItem(1));
        // Selecting an entry logs that account in right away, with no confirm button.
        spinner.setSelection(1);
        assertEquals("login 0 " + guest.getUserId(), loggedIn());
        assertTrue(again.isFinishing());

        results.clear();
        MobySdk.switchAccount();
        LoginActivity last = open(LoginActivity.class);
        // Leaving the chooser through back reports code 202 with an empty id.
        click(last, Resources2.Ids.imgChooseBack);
        assertTrue(results.contains("login 202 "));
    }

    @Test
    public void aGuestUpgradesToANamedAccountKeepingItsId() {
        LoginActivity screen = mainScreen("en");
        click(screen, Resources2.Ids.button3);
        waitForView(screen, Resources2.Ids.btnGuest);
        String id = active().getUserId();
        // btn_level_to_user turns the guest into a named account, and mismatched passwords again
        // give err_1001.
        click(screen, Resources2.Ids.btn_level_to_user);
        type(screen, Resources2.Ids.editUserId, "tanker07");
        type(screen, Resources2.Ids.editUserPassword, "secret7");
        type(screen, Resources2.Ids.editUserPasswordCommit, "secret8");
        click(screen, Resources2.Ids.button_commit);
        assertEquals(screen.getString(Resources2.Strings.err_1001), lastTip());

        type(screen, Resources2.Ids.editUserPasswordCommit, "secret7");
        click(screen, Resources2.Ids.button_commit);
        // The report carries the guest's id, so the upgrade keeps the same account and changes
        // only its name and guest flag.
        assertEquals("login 0 " + id, loggedIn());
        assertEquals("tanker07", active().getUsername());
        assertFalse(active().isGuest());
        assertTrue(screen.isFinishing());
    }

    @Test
    @Config(qualifiers = "zh")
    public void bindAccountBindsALegacyGuestToAPhoneWithACode() {
        initGame("zh");
        // The guest made by login(true) is the account bound here; loggedIn() only waits for its
        // report before results are cleared.
        login(true);
        loggedIn();
        String id = active().getUserId();
        results.clear();

        // bindAccount opens its own LoginActivity, which goes through the same phone code steps as
        // registration, including the "reg" code purpose.
        MobySdk.bindAccount();
        LoginActivity screen = open(LoginActivity.class);
        String code = sendPhoneCode(screen, "13800000002");
        type(screen, Resources2.Ids.editUserPassword, "secret9");
        type(screen, Resources2.Ids.editPhoneCode, code);
        click(screen, Resources2.Ids.button_commit);
        assertEquals("login 0 " + id, loggedIn());
        assertEquals(1, active().getBindStatus());
        assertEquals("13800000002", active().getUsername());
        // The typed password must not appear in the printed output.
        assertFalse(printed.toString().contains("secret9"));
    }

    /** A registered account on the bind screen, its code sent to the address. */
    private LoginActivity bindScreenWithCodeSent(String address) {
        LoginActivity screen = mainScreen("en");
        // Waiting for the server's recorded code, rather than for a view, makes sure the send has
        // finished before the screen is returned.
        register(screen, "tanker08", "secret8");
        click(screen, R.id.btn_bind);
        type(screen, Resources2.Ids.editPhoneMail, address);
        click(screen, Resources2.Ids.btn_code);
        waitFor(() -> server.code(address, "bind") != null);
        return screen;
    }

    @Test
    public void bindingSendsACodeCountsDownAndBindsTheAccount() {
        LoginActivity screen = bindScreenWithCodeSent("tank@mail.example");
        TextView codeButton = screen.findViewById(Resources2.Ids.btn_code);
        // The code button stays disabled during the countdown. After 15 idle seconds it shows 45,
        // which fits a countdown from 60 that drops one each second.
        assertFalse(codeButton.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertEquals(screen.getString(Resources2.Strings.time_count_format, 45), codeButton.getText().toString());

        type(screen, Resources2.Ids.editCode, server.code("tank@mail.example", "bind"));
        click(screen, Resources2.Ids.button_commit);
        assertActiveLoggedIn();
        assertEquals(1, active().getBindStatus());
        assertFalse(printed.toString().contains("secret8"));
    }

    @Test
    public void aDestroyedLoginScreenStopsItsCountdown() throws Exception {
        initGame("en");
        MobySdk.login(false);
        // The screen is built directly, set up and destroyed, and its private handler and
        // countdownTask are then read by reflection. After destroy, no countdown tick may still be
        // pending.
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class, shadowOf(game).getNextStartedActivity())
                .setup().destroy().get();
        Field handler = LoginActivity.class.getDeclaredField("handler"), countdown = LoginActivity.class.getDeclaredField("countdownTask");
        handler.setAccessible(true);
        countdown.setAccessible(true);
        assertFalse(((Handler) handler.get(screen)).hasCallbacks((Runnable) countdown.get(screen)));
    }

    @Test
    public void bindingRefusesAnEmptyAddressOrCodeAndAWrongCode() {
        LoginActivity screen = bindScreenWithCodeSent("tank2@mail.example");
        // An empty code gives err_1011 and an empty address gives err_1010, both before any
        // request.
        type(screen, Resources2.Ids.editCode, "");
        click(screen, Resources2.Ids.button_commit);
        assertEquals(screen.getString(Resources2.Strings.err_1011), lastTip());
        type(screen, Resources2.Ids.editPhoneMail, "");
        click(screen, Resources2.Ids.btn_code);
        assertEquals(screen.getString(Resources2.Strings.err_1010), lastTip());

        type(screen, Resources2.Ids.editPhoneMail, "tank2@mail.example");
        // Chooses a code certain to differ from the one sent, then checks that the account stays
        // unbound at -1.
        type(screen, Resources2.Ids.editCode, "999999".equals(server.code("tank2@mail.example", "bind")) ? "888888" : "999999");
        click(screen, Resources2.Ids.button_commit);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(-1, active().getBindStatus());
    }

    /** An account bound to tank3@mail.example, then the game on another device. */
    private LoginActivity loginScreenOfABoundAccount() throws Exception {
        LoginActivity screen = bindScreenWithCodeSent("tank3@mail.example");
        // Completes the bind with the real code and waits for the report, then forgets the saved
        // accounts so the next screen is the named-login one.
        type(screen, Resources2.Ids.editCode, server.code("tank3@mail.example", "bind"));
        click(screen, Resources2.Ids.button_commit);
        loggedIn();
        forgetSavedAccounts();
        screen = login(false);
        click(screen, R.id.btn_login);
        return screen;
    }

    @Test
    public void aForgottenPasswordIsResetThroughTheBoundAddress() throws Exception {
        LoginActivity screen = loginScreenOfABoundAccount();
        click(screen, R.id.btn_forget_password);
        // The forgot-password screen first shows the support contact text.
        assertTrue(text(screen, Resources2.Ids.textViewKeFuQQ).contains("QQ:800012345"));
        // The reset starts from the account name, not the address, and the next screen ends with
        // the bound address after a space.
        type(screen, Resources2.Ids.editPhoneMail, "tanker08");
        click(screen, Resources2.Ids.button_commit);
        waitForView(screen, Resources2.Ids.textViewBindPhoneMail);
        assertTrue(text(screen, Resources2.Ids.textViewBindPhoneMail).endsWith(" tank3@mail.example"));

        click(screen, Resources2.Ids.button_commit);
        waitForView(screen, Resources2.Ids.sendCode);
        type(screen, Resources2.Ids.editUserPassword, "newsecret");
        // The reset code is recorded under the "fpwd" purpose for the bound address.
        type(screen, Resources2.Ids.editPhoneCode, server.code("tank3@mail.example", "fpwd"));
        click(screen, Resources2.Ids.button_commit);
        // The reset logs the account in, and signing in again with the new password must give the
        // same line, so the same id.
        String login = loggedIn();

        forgetSavedAccounts();
        screen = login(false);
        click(screen, R.id.btn_login);
        type(screen, Resources2.Ids.editUserId, "tanker08");
        type(screen, Resources2.Ids.editUserPassword, "newsecret");
        click(screen, Resources2.Ids.button_commit);
        assertEquals(login, loggedIn());
        assertFalse(printed.toString().contains("newsecret"));
    }

    @Test
    public void aForgottenUserNameIsShownForTheBoundAddressAndAnUnknownOneIsRefused() throws Exception {
        LoginActivity screen = loginScreenOfABoundAccount();
        click(screen, R.id.btn_forget_user);
        // An address bound to no account is refused with a toast.
        type(screen, Resources2.Ids.editPhoneMail, "nobody@mail.example");
        click(screen, Resources2.Ids.button_commit);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        type(screen, Resources2.Ids.editPhoneMail, "tank3@mail.example");
        click(screen, Resources2.Ids.button_commit);
        // For the bound address, the screen shows editUserId holding the account name.
        waitForView(screen, Resources2.Ids.editUserId);
        assertEquals("tanker08", text(screen, Resources2.Ids.editUserId));
    }

    @Test
    public void withThePrivacyBoxUntickedEveryEntryIsRefusedAndThePolicyOpens() {
        LoginActivity screen = mainScreen("en");
        // Clicking privateImg unticks the privacy box.
        click(screen, Resources2.Ids.privateImg);
        int[] entries = {Resources2.Ids.button3, R.id.btn_login, R.id.btn_register, Resources2.Ids.btnMobileReg,
                Resources2.Ids.imageView5, Resources2.Ids.imageView4};
        // While the box is unticked, each entry must open a new dialog with err_1014 and leave the
        // main screen in place.
        for (int entry : entries) {
            Object before = ShadowAlertDialog.getLatestAlertDialog();
            click(screen, entry);
            assertNotSame(before, ShadowAlertDialog.getLatestAlertDialog());
            assertEquals(screen.getString(Resources2.Strings.err_1014), lastTip());
            assertNotNull(screen.findViewById(Resources2.Ids.privateImg));
        }

        TextView policy = screen.findViewById(Resources2.Ids.txtPrivate);
        Spanned text = (Spanned) policy.getText();
        // The first clickable span in the policy text opens a view intent for the policy page.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(policy);
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getDataString().endsWith("privacypolicy.html"));
    }

    @Test
    public void loginEventsReachThePointLogWithTheSdkParameters() {
        initGame("en");
        login(true);
        // The id is cut from the "login 0 <id>" line. A second login(false) then logs the saved
        // guest in and sends mgsdk_login_end.
        String id = loggedIn().substring("login 0 ".length());
        MobySdk.login(false);
        waitFor(() -> events().contains("mgsdk_login_end"));

        // lastIndexOf picks the latest end event, whose fields must give the account id, the os
        // and the language the game started with.
        Map<String, String> end = server.events().get(events().lastIndexOf("mgsdk_login_end"));
        assertEquals(id, end.get("account"));
        assertEquals("android", end.get("os"));
        assertEquals("en", end.get("lang"));
        waitFor(() -> events().containsAll(List.of("mgsdk_login_start", "mgsdk_user_guest")));
    }

    @Test
    public void inChineseTheScreensShowTheChineseStrings() {
        LoginActivity screen = mainScreen("zh");
        // The zh screen's texts come from the Chinese resources, and quick start (button3) is
        // disabled there.
        assertEquals("登录", text(screen, R.id.btn_login));
        assertEquals("该功能暂未开放。", text(screen, Resources2.Ids.TextView01));
        assertFalse(screen.findViewById(Resources2.Ids.button3).isEnabled());
    }
}
