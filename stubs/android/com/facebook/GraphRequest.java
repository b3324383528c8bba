// Stand-in for Facebook's GraphRequest: a "/me" request answered on the main looper from the
// token's account (id, name, email, token_for_business), limited to the requested "fields".
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;

public class GraphRequest {
    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters != null ? parameters : new Bundle();
    }

    public void executeAsync() {
        // The answer is built locally on the calling thread from the token's account, with no
        // network call as the real request makes.
        final JSONObject object = accessToken == null ? null : me();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onCompleted(object, new GraphResponse());
                }
            }
        });
    }

    private JSONObject me() {
        String account = accessToken.getAccountName();
        String userId = accessToken.getUserId();
        String fields = parameters.getString("fields", "id,name");
        JSONObject object = new JSONObject();
        try {
            for (String field : fields.split(",")) {
                field = field.trim();
                if (field.equals("id")) {
                    object.put("id", userId);
                } else if (field.equals("name")) {
                    object.put("name", nameOf(account));
                } else if (field.equals("email")) {
                    object.put("email", account.contains("@") ? account
                            : account.replaceAll("\\s+", "").toLowerCase(Locale.ROOT) + "@facebook.example");
                } else if (field.equals("token_for_business")) {
                    object.put("token_for_business", AccessToken.md5("business:" + userId));
                }
            }
            if (!object.has("id")) {
                object.put("id", userId);
            }
        } catch (JSONException e) {
            throw new FacebookException(e.getMessage());
        }
        return object;
    }

    private static String nameOf(String account) {
        int at = account.indexOf('@');
        String local = at >= 0 ? account.substring(0, at) : account;
        StringBuilder name = new StringBuilder();
        for (String part : local.split("[._\\s]+")) {
            if (part.isEmpty()) {
                continue;
            }
            if (name.length() > 0) {
                name.append(' ');
            }
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return name.length() > 0 ? name.toString() : account;
    }
}
