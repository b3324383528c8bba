// Stand-in for Facebook's GraphResponse: the response handed along with a Graph API answer
// (the callers read only the JSONObject passed beside it).
package com.facebook;

public final class GraphResponse {
    /**
     * Carries nothing, unlike the real response with its JSON and error.
     */
    GraphResponse() {
    }
}
