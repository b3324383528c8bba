/*
 * Drives the pay screen the game opens for an order, checking what it shows, what each of the four
 * pay types reports to the game's listener, and how cancelling and the bind prompt behave. Most
 * tests first log in a guest, then build PayActivity from an order intent through payScreen, wait
 * for its type list to fill, and tap rows by index into TYPES. The four payment libraries share
 * one paid switch set through setPaid, so every type succeeds or every type fails. The @After hook
 * destroys every screen built and resets that switch, so the next test starts unpaid. Outcomes are
 * read from the base class's results list as "pay <code>" strings and counted.
 */
package org.garrivo.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.alipay.sdk.app.PayTask;
import com.android.billingclient.api.BillingClient;
import com.galvaria.tank01.R;
import com.paypal.android.sdk.payments.PayPalService;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import org.garrivo.sdk.activities.LoginActivity;
import org.garrivo.sdk.activities.PayActivity;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class PaymentTest extends SdkTestBase {
    // the server's order of rows
    private static final String[] TYPES = {"google", "paypal", "weipay", "alipay"};
    private final List<ActivityController<PayActivity>> screens = new ArrayList<>();

    @After
    public void closeScreensAndUnpay() {
        for (ActivityController<PayActivity> screen : screens)
            screen.pause().stop().destroy(); // stops weipay's bill polling
        // The paid switch is static state in the payment libraries, so it would carry into the
        // next test unless it is reset here.
        setPaid(false);
    }

    /**
     * Sets one outcome in the test hooks of all four libraries, in TYPES order: Google billing,
     * PayPal, WeChat and Alipay.
     */
    private static void setPaid(boolean paid) {
        BillingClient.setPaidForTest(paid);
        PayPalService.setPaidForTest(paid);
        WXAPIFactory.setPaidForTest(paid);
        PayTask.setPaidForTest(paid);
    }

    /**
     * Inits the game and logs in with createGuest true, then blocks until the listener records a
     * successful login with any user id; no tap on the login screen is needed for this to pass.
     */
    private void guest(String language) {
        initGame(language);
        login(true);
        waitFor(() -> results.stream().anyMatch(r -> r.startsWith("login 0 ")));
    }

    /** The pay screen as the game starts it, once its pay types have arrived (unless it asks to bind). */
    private PayActivity payScreen(boolean withTypes) {
        // The order the game passes: bill number, product, price "6" in cashtype USD, goods name,
        // and the extra bill fields; the tests read goodsname and price back from the screen.
        Intent order = new Intent(game, PayActivity.class).putExtra("billno", "G-7").putExtra("productid", "gems60")
                .putExtra("price", "6").putExtra("cashtype", "USD").putExtra("goodsname", "60 gems")
                .putExtra("bill_info", "lv 3 + vip").putExtra("reserved", "r1").putExtra("notifyurl", "http://game/notify");
        // setup() takes the activity through create, start and resume before it is returned.
        ActivityController<PayActivity> screen = Robolectric.buildActivity(PayActivity.class, order).setup();
        screens.add(screen);
        // The wait is skipped when withTypes is false, because a screen that asks to bind never
        // gets a list and the wait would time out.
        if (withTypes)
            waitFor(() -> list(screen.get()).getAdapter() != null);
        return screen.get();
    }

    private static ListView list(PayActivity pay) {
        // Null when the layout holds no list, as on the bind prompt.
        return pay.findViewById(Resources2.Ids.listView);
    }

    private static void tap(PayActivity pay, int row) {
        ListView list = list(pay);
        // performItemClick needs a row view, so one is built from the adapter for that position;
        // the position is also passed as the item id.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
    }

    @Test
    public void thePayScreenShowsTheGoodsThePriceInDollarsAndOneRowPerType() {
        guest("en");
        PayActivity pay = payScreen(true);
        assertEquals("60 gems", text(pay, Resources2.Ids.textViewPayNameTitle));
        // "$6" comes from price "6" with cashtype USD under English.
        assertEquals("$6", text(pay, Resources2.Ids.textViewPayPriceNumber));
        // One row per type, so four rows.
        assertEquals(TYPES.length, list(pay).getAdapter().getCount());
    }

    @Test
    @Config(qualifiers = "zh")
    public void inChineseThePriceIsInYuan() {
        initGame("zh"); // nobody logged in: no bind warning
        // The same price extra "6" as payScreen always sends, shown with the yuan sign under the
        // zh qualifier.
        assertEquals("6元", text(payScreen(true), Resources2.Ids.textViewPayPriceNumber));
    }

    @Test
    public void eachTypeUnpaidReportsFailureAndShowsIt() {
        guest("en");
        // The toast each row should leave, in TYPES order; alipay's is in Chinese, the other three
        // in English.
        String[] shown = {"pay cancel", "pay cancel", "pay cancel", "用户取消"};
        for (int i = 0; i < TYPES.length; i++) {
            // A new screen each round, since the screen that failed stays open.
            PayActivity pay = payScreen(true);
            tap(pay, i);
            // "pay 401" results add up over the loop, so the wait after row i needs i + 1 of them;
            // after alipay, with i = 3, that is four. The copy is effectively final, as the lambda
            // requires.
            int failures = i + 1;
            waitFor(() -> results.stream().filter(r -> r.equals("pay 401")).count() == failures);
            assertEquals(TYPES[i], shown[i], ShadowToast.getTextOfLatestToast());
            // A failed payment leaves the screen open for another try.
            assertFalse(TYPES[i], pay.isFinishing());
        }
        assertFalse(results.contains("pay 0"));
    }

    @Test
    public void eachTypePaidReportsSuccessClosesAndGoogleAndPaypalPayTheBillAndTrackIt() {
        guest("en");
        // Every library succeeds from here until the @After hook resets it.
        setPaid(true);
        for (int i = 0; i < TYPES.length; i++) {
            PayActivity pay = payScreen(true);
            tap(pay, i);
            int successes = i + 1;
            waitFor(() -> results.stream().filter(r -> r.equals("pay 0")).count() == successes);
            assertEquals(TYPES[i], "Payment successful", ShadowToast.getTextOfLatestToast());
            assertTrue(TYPES[i], pay.isFinishing());
            // Only rows 0 and 1, google and paypal, are checked for a bill the server marks paid
            // and for logged purchases.
            if (i < 2) {
                // The newest bill the server issued, which is this tap's, read before waiting on
                // it.
                String bill = server.lastBillNo();
                // The purchase logs add up over the loop: one of each after google, two after
                // paypal. The AppEventsLogger line carries 6.0 USD from the order's price and
                // cashtype.
                waitFor(() -> server.isPaid(bill) && tracked("AppsFlyer", "af_purchase") == successes
                        && tracked("AppEventsLogger", "logPurchase 6.0 USD") == successes);
                // TYPES[successes - 1] is TYPES[i], so an AppsFlyer purchase line must name both
                // this bill and this type.
                assertTrue(ShadowLog.getLogsForTag("AppsFlyer").stream()
                        .anyMatch(log -> log.msg.contains("af_purchase") && log.msg.contains(bill) && log.msg.contains(TYPES[successes - 1])));
            }
        }
        assertFalse(results.contains("pay 401"));
    }

    private static long tracked(String tag, String event) {
        // Counts log lines under the tag that contain the event text; the count covers the whole
        // test, because logs are not cleared between taps.
        return ShadowLog.getLogsForTag(tag).stream().filter(log -> log.msg.contains(event)).count();
    }

    @Test
    public void aBillTheServerReportsPaidWhilePollingReportsSuccessAndCloses() {
        guest("en");
        PayActivity pay = payScreen(true);
        tap(pay, 2); // weipay, unpaid in WeChat
        // WeChat reports failure first, and the screen stays open.
        waitFor(() -> results.contains("pay 401"));
        // Only the server changes; WeChat stays unpaid, so success can come only from the screen
        // asking the server about this bill.
        server.markPaid(server.lastBillNo());
        waitFor(() -> results.contains("pay 0"));
        assertTrue(pay.isFinishing());
    }

    @Test
    public void backAndTheBackButtonReportCancel() {
        guest("en");
        PayActivity pay = payScreen(true);
        click(pay, R.id.btn_back);
        assertTrue(pay.isFinishing());
        // The cancel code 402 must be the newest result.
        assertEquals("pay 402", results.get(results.size() - 1));
        // A second screen, closed with the system back action, must add a second 402.
        payScreen(true).onBackPressed();
        assertEquals(2, results.stream().filter(r -> r.equals("pay 402")).count());
    }

    @Test
    @Config(qualifiers = "zh")
    public void aLegacyChineseGuestIsAskedToBindAndTheBindButtonCancelsAndOpensBinding() {
        guest("zh");
        // Built without waiting for types, since this guest gets the bind prompt instead of a
        // list.
        PayActivity pay = payScreen(false);
        assertEquals("游客账号需要先绑定手机号或邮箱才能充值。", lastTip());
        // The screen has no list view at all.
        assertEquals(null, list(pay));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the click posted, so the cancel report, the finish and the start of the
        // binding screen have all happened before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(results.contains("pay 402"));
        assertTrue(pay.isFinishing());
        Intent binding = shadowOf(game).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), binding.getComponent().getClassName());
        // The -1 default makes a missing flag extra fail the check against 2.
        assertEquals(2, binding.getIntExtra("flag", -1));
    }
}
