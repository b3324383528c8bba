/*
 * Runs the top-up screen. onCreate reads the order from Intent extras, may warn a guest user in
 * legacy zh mode, and then asks the server for pay channels. GetPayTypesCallback reaches this
 * activity through MobySdk.getCurrentActivity() and calls showPayTypes, where a row click requests
 * a bill number; PrePayCallback can hand the order back to submitPayment, which runs
 * PayManager.doPay and reports the outcome to the login listener. The cancel, back and dialog
 * paths report 402, a failed payment 401 and a success 0. The order fields are set once in
 * onCreate and read by the later steps, and a polling timer lives until it is replaced or
 * onDestroy runs.
 */
package org.garrivo.sdk.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;
import org.garrivo.sdk.Resources2;
import org.garrivo.sdk.MobySdk;
import org.garrivo.sdk.ServerApi;
import org.garrivo.sdk.SdkUtils;
import org.garrivo.sdk.UserAccount;
import org.garrivo.sdk.UserManager;
import org.garrivo.sdk.plugin.PayManager;
import org.garrivo.sdk.plugin.PluginCallback;

/**
 * <h5>Top up activity</h5>
 */
public class PayActivity extends Activity {
    /**
     * Taken from the "billno" extra and sent to the server as "tradeno" in the order built on a
     * row click.
     */
    private String tradeNo;
    private String productId;
    private String price;
    private String cashType;
    private String goodsName;
    private String billInfo;
    /**
     * Passed only to the pay-type request, never put into the order.
     */
    private String reserved;
    private String notifyUrl;
    /**
     * Polls the bill status once a second for orders that carry a prepayid. submitPayment cancels
     * any old timer before starting a new one, and onDestroy cancels it, so at most one runs per
     * activity.
     */
    private Timer timer = null;

    /**
     * Used by the bind-warning dialog's positive button. It reports the cancelled payment (402)
     * and closes this screen before starting the account bind flow.
     */
    private void cancelPayAndBind() {
        MobySdk.getLoginListener().onPay(402);
        finish();
        MobySdk.bindAccount();
    }

    /**
     * Builds one single-entry map per channel name, holding its icon under "img" in list order, so
     * row i matches payTypes[i]. The match is case-sensitive, and any name not matched exactly
     * gets the google icon, so there is always one row per channel; e.g. ["alipay","card"] gives
     * the alipay and google icons.
     */
    private List<Map<String, Object>> buildPayItems(final List<String> payTypes) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (int i = 0; i < payTypes.size(); i++) {
            String type = payTypes.get(i);
            Map<String, Object> item;
            if (type.equals("alipay")) {
                item = new HashMap<>();
                item.put("img", Resources2.Drawables.alipay_01);
                items.add(item);
            } else if (type.equals("weipay")) {
                item = new HashMap<>();
                item.put("img", Resources2.Drawables.weipay_01);
                items.add(item);
            } else if (type.equals("paypal")) {
                item = new HashMap<>();
                item.put("img", Resources2.Drawables.paypal_01);
                items.add(item);
            } else if (type.equals("google")) {
                item = new HashMap<>();
                item.put("img", Resources2.Drawables.google_01);
                items.add(item);
            } else {
                item = new HashMap<>();
                item.put("img", Resources2.Drawables.google_01);
                items.add(item);
            }
        }
        return items;
    }

    /**
     * Shows the pay layout while the channel list is fetched. When there is no active user, an
     * empty user id is sent.
     */
    private void requestPayTypes() {
        setContentView(Resources2.Layouts.layout_pay);

        UserAccount user = UserManager.getInstance().getActiveUser();
        if (user == null)
            ServerApi.getInstance().requestPayTypes("", reserved, productId);
        else
            ServerApi.getInstance().requestPayTypes(user.getUserId(), reserved, productId);
    }

    /**
     * Show list of pay channels
     */
    public void showPayTypes(final List<String> payTypes) {
        // Reloads the layout, so the views looked up below are fresh ones even though
        // requestPayTypes already set it.
        setContentView(Resources2.Layouts.layout_pay);

        TextView titleView = (TextView) findViewById(Resources2.Ids.textViewPayNameTitle);
        titleView.setText(goodsName);

        TextView textViewPayPriceNumber = (TextView) findViewById(Resources2.Ids.textViewPayPriceNumber);
        // Any language other than zh, in any case, gets a leading dollar sign: price "6" shows
        // "$6", while zh shows "6元".
        if (!MobySdk.getLanguage().equalsIgnoreCase("zh")) {
            textViewPayPriceNumber.setText(String.format("$%s", price));
        } else {
            textViewPayPriceNumber.setText(String.format("%s元", price));
        }

        ListView payTypeList = (ListView) findViewById(Resources2.Ids.listView);
        List<Map<String, Object>> items = buildPayItems(payTypes);
        // SimpleAdapter binds each row's "img" value to ImageViewItem in layout_pay_item.
        SimpleAdapter adapter = new SimpleAdapter(this, items, Resources2.Layouts.layout_pay_item, new String[]{"img"}, new int[]{Resources2.Ids.ImageViewItem});
        payTypeList.setAdapter(adapter);

        payTypeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // SimpleAdapter reports the row position as the item id, so this picks the channel
                // at the tapped row.
                String payType = payTypes.get((int) id);
                // JSONObject.put with a null value leaves the key out, so a missing Intent extra
                // simply drops that field from the order.
                JSONObject order = new JSONObject();
                try {
                    order.put("tradeno", tradeNo);
                    order.put("productid", productId);
                    order.put("price", price);
                    order.put("cashtype", cashType);
                    order.put("paytype", payType);
                    order.put("goodsname", goodsName);
                    order.put("bill_info", billInfo);
                    order.put("notifyurl", notifyUrl);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Without an active user, the bill request goes out with an empty user id.
                UserAccount user = UserManager.getInstance().getActiveUser();
                if (user != null)
                    ServerApi.getInstance().requestBillNo(order, user.getUserId());
                else
                    ServerApi.getInstance().requestBillNo(order, "");
            }
        });
    }

    /**
     * Takes a server-prepared order and its bill number. Orders with a prepayid also start status
     * polling before PayManager.doPay runs. The callback splits failure (401 plus a toast) from
     * success (0), and only success posts the receipt and closes the screen.
     */
    public void submitPayment(final JSONObject order, final String billNo) {
        // The first run comes 1 s after scheduling and then repeats every 1 s on the timer's own
        // thread, calling queryBillStatus(billNo) until cancelled.
        if (order.has("prepayid")) {
            System.out.println("wxPay create timer");
            // Cancelling the previous timer first keeps a second submit from leaving two pollers
            // running.
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    ServerApi.getInstance().queryBillStatus(billNo);
                }
            }, 1000, 1000);
        }

        // This activity is passed to PayManager, and any activity result this screen receives is
        // forwarded to PayManager in onActivityResult.
        PayManager.doPay(order, new PluginCallback() {
            @Override
            public void onResult(int errcode, String error) {
                // A failure does not finish the activity, so the channel list stays on screen.
                MobySdk.getLoginListener().onPay(401);
                System.out.println("pay failure " + error);
                SdkUtils.showToast(error);
            }

            @Override
            public void onResultDetailed(int errcode, String purchaseData, String signature) {
                // Success is reported to the listener before the receipt is posted, whether or not
                // the post happens.
                MobySdk.getLoginListener().onPay(0);
                System.out.println("doPay result : " + purchaseData + " signature=" + signature);
                // Empty purchase data skips the server post, but success is still shown and the
                // screen still closes.
                if (!purchaseData.equalsIgnoreCase("")) {// send result to the server
                    try {
                        String payType;
                        JSONObject json = new JSONObject(purchaseData);
                        // The pay type comes from developerPayload, a JSON string nested in
                        // the purchase data, when present; otherwise from the purchase data's
                        // own paytype. A parse error skips the post but not the success toast.
                        if (json.has("developerPayload")) {
                            String developerPayload = json.getString("developerPayload");
                            JSONObject param = new JSONObject(developerPayload);
                            payType = param.getString("paytype");
                        } else {
                            payType = json.getString("paytype");
                        }
                        if (payType.equalsIgnoreCase("alipay") || payType.equalsIgnoreCase("weipay")) {
                            // nothing is posted for alipay and weipay
                        } else if (payType.equalsIgnoreCase("paypal")) {
                            // Matched case-insensitively, unlike buildPayItems. Any type other
                            // than alipay, weipay and paypal is posted as a Google purchase.
                            ServerApi.getInstance().postPayPal(purchaseData, signature);
                        } else {
                            ServerApi.getInstance().postGooglePay(purchaseData, signature);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                SdkUtils.showToast(PayActivity.this.getString(Resources2.Strings.paysucc));
                PayActivity.this.finish();
            }
        }, billNo, this);
    }

    /**
     * Takes a View so it can serve as a click handler. It finishes first and then reports 402,
     * like the other cancel paths.
     */
    public void actionBackGame(View v) {
        finish();
        MobySdk.getLoginListener().onPay(402);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // PayManager sees the result before the base class handles it.
        PayManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Reports 402 before the default back handling finishes the activity.
        MobySdk.getLoginListener().onPay(402);
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        System.err.println("MoboSDK.getInstance().onConfigurationChanged()");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        System.out.println("PayActivity onCreate");
        Intent intent = getIntent();
        // Each extra is null if absent; all are read once here and kept for the later steps.
        tradeNo = intent.getStringExtra("billno");
        productId = intent.getStringExtra("productid");
        price = intent.getStringExtra("price");
        cashType = intent.getStringExtra("cashtype");
        goodsName = intent.getStringExtra("goodsname");
        billInfo = intent.getStringExtra("bill_info");
        reserved = intent.getStringExtra("reserved");
        notifyUrl = intent.getStringExtra("notifyurl");

        // Registers this activity as current, so callbacks that use MobySdk.getCurrentActivity(),
        // such as GetPayTypesCallback and PrePayCallback, reach it.
        MobySdk.setCurrentActivity(this);

        boolean showBindWarning = false;
        // The bind warning applies only in legacy zh mode, to an active guest user; otherwise pay
        // types are requested right away.
        if (MobySdk.isLegacyZh()) {
            UserAccount user = UserManager.getInstance().getActiveUser();
            if (user != null && user.isGuest()) {
                showBindWarning = true;
            }
        }

        if (showBindWarning) {
            // The dialog replaces the pay-type request. Binding cancels the payment and starts the
            // bind flow; back reports 402 and closes.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(Resources2.Strings.err_1012))
                    .setMessage(getString(Resources2.Strings.err_1013))
                    .setPositiveButton(getString(Resources2.Strings.bind_email_or_phone), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            cancelPayAndBind();
                        }
                    }).setNegativeButton(getString(Resources2.Strings.back), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    MobySdk.getLoginListener().onPay(402);
                    PayActivity.this.finish();
                }
            });
            builder.create().show();
        } else {
            requestPayTypes();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        System.out.println("PayActivity onDestroy");
        // Stops status polling, so queryBillStatus is not called after the screen is gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Clears the current-activity reference only if it still points here, so an activity
        // registered since then is not unset.
        if (MobySdk.getCurrentActivity() == this)
            MobySdk.setCurrentActivity(null);
    }

    @Override
    protected void onPause() {
        super.onPause();

        System.err.println("PayActivity.onPause()");
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reapplies the current language setting on every resume.
        MobySdk.setLanguage(MobySdk.getLanguage());

        System.err.println("PayActivity.onResume()");
    }

    @Override
    protected void onStart() {
        super.onStart();

        System.err.println("PayActivity.onStart()");
    }

    @Override
    protected void onStop() {
        super.onStop();

        System.err.println("PayActivity.onStop()");
    }
}
