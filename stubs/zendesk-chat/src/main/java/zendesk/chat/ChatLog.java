// Stand-in for the Zendesk Chat SDK (zendesk.chat), which no registry serves: no chat service is
// reached; the visitor's own messages make up the chat log.
package zendesk.chat;

/** One message of the chat log. */
public class ChatLog {
    private final String id;
    private final String message;
    private final long createdTimestamp;
    private final ChatParticipant chatParticipant;
    private final String displayName;

    /** A message of the visitor's own. */
    public ChatLog(String id, String message, long createdTimestamp) {
        this.id = id;
        this.message = message;
        this.createdTimestamp = createdTimestamp;
        this.chatParticipant = ChatParticipant.VISITOR;
        this.displayName = null;
    }

    public String getId() { return id; }

    public String getMessage() { return message; }

    public long getCreatedTimestamp() { return createdTimestamp; }

    public ChatParticipant getChatParticipant() { return chatParticipant; }

    public String getDisplayName() { return displayName; }
}
