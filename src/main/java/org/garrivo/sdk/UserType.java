/*
 * Lists where an account comes from: the SDK's own login or a provider.
 */
package org.garrivo.sdk;

public enum UserType {
    UT_GARRIVO,
    UT_QQ,
    UT_WECHAT,
    UT_SINAWEIBO,
    UT_FACEBOOK,
    UT_GOOGLEPLUS
}
