// Stand-in for the Zendesk Chat SDK (zendesk.chat), which no registry serves: no chat service is
// reached; the visitor's own messages make up the chat log.
package com.zendesk.service;

public class ErrorResponse {
    private final String reason;

    public ErrorResponse(String reason) { this.reason = reason; }

    public String getReason() { return reason; }
}
