// Stand-in for the Zendesk Chat SDK (zendesk.chat), which no registry serves: no chat service is
// reached; the visitor's own messages make up the chat log.
package zendesk.chat;

import java.util.ArrayList;
import java.util.List;

/** Observers registered under a scope stop receiving updates once it is cancelled. */
public class ObservationScope {
    private final List<Runnable> onCancel = new ArrayList<>();
    private boolean cancelled;

    public synchronized void cancel() {
        cancelled = true;
        for (Runnable r : onCancel) r.run();
        onCancel.clear();
    }

    public synchronized boolean isCancelled() { return cancelled; }

    synchronized void onCancel(Runnable action) {
        if (cancelled) action.run(); else onCancel.add(action);
    }
}
