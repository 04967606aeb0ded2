// Stand-in for the Zendesk Chat SDK (zendesk.chat), which no registry serves: no chat service is
// reached; the visitor's own messages make up the chat log.
package zendesk.chat;

public class Providers {
    private final ChatProvider chatProvider = new ChatProvider();
    private final ConnectionProvider connectionProvider = new ConnectionProvider();
    private final ProfileProvider profileProvider = new ProfileProvider();

    Providers() {}

    public ChatProvider chatProvider() { return chatProvider; }

    public ConnectionProvider connectionProvider() { return connectionProvider; }

    public ProfileProvider profileProvider() { return profileProvider; }
}
