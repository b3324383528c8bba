// Stand-in for Facebook's AccessToken: the signed-in account's token, with a user id computed from
// the device account's name.
package com.facebook;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class AccessToken {
    private static AccessToken current = null;

    private final String accountName;
    private final String userId;

    public AccessToken(String accountName) {
        this.accountName = accountName;
        // Unlike Facebook's server-issued id, this id is derived: the first 13 hex digits of the
        // MD5 (52 bits) give a positive long.
        this.userId = String.valueOf(Long.parseLong(md5("user:" + accountName).substring(0, 13), 16));
    }

    public static synchronized AccessToken getCurrentAccessToken() {
        return current;
    }

    public static synchronized void setCurrentAccessToken(AccessToken token) {
        current = token;
    }

    public String getUserId() {
        return userId;
    }

    String getAccountName() {
        return accountName;
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (NoSuchAlgorithmException e) {
            throw new FacebookException(e.getMessage());
        }
    }
}
