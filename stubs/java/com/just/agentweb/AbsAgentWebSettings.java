// Stand-in for AgentWeb's settings hook (com.just.agentweb, not served): called once the WebView exists.
package com.just.agentweb;

public abstract class AbsAgentWebSettings {
    public abstract void bindAgentWebSupport(AgentWeb agentWeb);
}
