// Stand-in for WeChat OpenSDK's BaseReq: the base of every request an app sends to WeChat.
package com.tencent.mm.opensdk.modelbase;

/**
 * Lacks the SDK's transaction field, getType() and checkArgs().
 */
public abstract class BaseReq {
}
