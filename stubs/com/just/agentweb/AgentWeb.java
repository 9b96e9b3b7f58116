// Stand-in for the AgentWeb WebView library (not served here): a bare type.
package com.just.agentweb;

public class AgentWeb {
}
