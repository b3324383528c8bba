/*
 * No-op result receiver; the plugins use code 0 for success, 1 for failure and 2 for cancel.
 */
package org.garrivo.sdk.plugin;

public class PluginCallback {
    public void onResult(int code, String msg) {

    }

    public void onResultDetailed(int code, String id, String verify){

    }
}
