// Stand-in for the AgentWeb SDK (com.just.agentweb), which no registry serves: called members only.
package com.just.agentweb;

/** The default UI controller (dialogs, loading, errors); the stand-in shows nothing of its own. */
public class AgentWebUIControllerImplBase {
    public AgentWebUIControllerImplBase() {
    }
}
