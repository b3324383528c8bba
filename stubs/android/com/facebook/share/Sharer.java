// Stand-in for Facebook's Sharer: holds the result type of a share.
package com.facebook.share;

public interface Sharer {
    class Result {
    }
}
