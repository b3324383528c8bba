/*
 * Turns the pay-type response into a list of channel names and hands it to the current PayActivity
 * through showPayTypes. A non-1 status toasts msg, and JSON errors are only logged.
 */
package org.garrivo.sdk.callbacks;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import org.garrivo.sdk.MobySdk;
import org.garrivo.sdk.SdkUtils;
import org.garrivo.sdk.activities.PayActivity;

public class GetPayTypesCallback extends HttpCallback {
    public GetPayTypesCallback(String tag) {
        super(tag);
    }

    @Override
    public void handleResponse(String response) {
        try {
            JSONObject respJson = new JSONObject(response);
            JSONObject dataObj;
            JSONArray typesJson;

            int status = respJson.getInt("status");
            String msg = respJson.getString("msg");

            if (status != 1) {
                SdkUtils.showToast(msg);
            } else {
                dataObj = respJson.getJSONObject("data");
                System.out.println("getPayTypes " + response);
                // When singlepay is true, nothing further happens here, and the screen keeps the
                // layout set by requestPayTypes.
                if (!dataObj.getBoolean("singlepay")) {
                    typesJson = dataObj.getJSONArray("types");
                    PayActivity activity = (PayActivity) MobySdk.getCurrentActivity();
                    List<String> payTypes = new ArrayList<>();
                    // Names keep the server's order, which fixes the row order and the
                    // position-to-channel lookup in showPayTypes.
                    for (int index = 0; index < typesJson.length(); index++) {
                        payTypes.add(typesJson.getString(index));
                    }
                    activity.showPayTypes(payTypes);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
