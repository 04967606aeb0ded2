// Stand-in for the Zendesk Chat SDK (zendesk.chat), which no registry serves: no chat service is
// reached; the visitor's own messages make up the chat log.
package zendesk.chat;

/** Who wrote a chat log entry. */
public enum ChatParticipant {
    VISITOR,
    AGENT
}
