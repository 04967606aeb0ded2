// Stand-in for the Zendesk Chat SDK (zendesk.chat), which no registry serves: no chat service is
// reached; the visitor's own messages make up the chat log.
package zendesk.chat;

/** No service is reached: connecting only marks the visitor as connected. */
public class ConnectionProvider {
    private boolean connected;

    ConnectionProvider() {}

    public void connect() { connected = true; }

    public void disconnect() { connected = false; }

    public boolean isConnected() { return connected; }
}
