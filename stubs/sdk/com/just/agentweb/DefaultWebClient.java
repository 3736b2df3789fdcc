// Stand-in for the AgentWeb SDK (com.just.agentweb), which no registry serves: called members only.
package com.just.agentweb;

/** Holds the choice of how links that leave the page (other apps, schemes) are opened. */
public class DefaultWebClient {
    /** Open other apps directly, ask the user first, or refuse. */
    public enum OpenOtherPageWays {
        DERECT, ASK, DISALLOW
    }
}
