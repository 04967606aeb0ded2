// Stand-in for the Zendesk Chat SDK (zendesk.chat), which no registry serves: no chat service is
// reached; the visitor's own messages make up the chat log.
package zendesk.chat;

import android.content.Context;

public final class Chat {
    private static Providers providers;

    private Chat() {}

    public static synchronized void init(Context context, String accountKey) {
        if (providers == null) providers = new Providers();
    }

    public static synchronized Providers providers() { return providers; }
}
