// Stand-in for the Zendesk Chat SDK (zendesk.chat), which no registry serves: no chat service is
// reached; the visitor's own messages make up the chat log.
package zendesk.chat;

import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/** The chat as the visitor writes it: sent messages join the log; no agent answers. */
public class ChatProvider {
    private final List<Observer<ChatState>> observers = new ArrayList<>();
    private final List<ChatLog> logs = new ArrayList<>();
    private ChatState chatState;

    ChatProvider() {}

    public synchronized ChatState getChatState() { return chatState; }

    public synchronized void observeChatState(ObservationScope scope, final Observer<ChatState> observer) {
        observers.add(observer);
        scope.onCancel(() -> {
            synchronized (ChatProvider.this) { observers.remove(observer); }
        });
        // As the SDK does, a new observer is told the chat's current state at once.
        if (chatState != null) observer.update(chatState);
    }

    public ChatLog sendMessage(String message) {
        ChatLog log = new ChatLog(UUID.randomUUID().toString(), message, System.currentTimeMillis());
        synchronized (this) { logs.add(log); }
        publish(true);
        return log;
    }

    public void endChat(ZendeskCallback<Boolean> callback) {
        synchronized (this) { logs.clear(); }
        publish(false);
        if (callback != null) callback.onSuccess(true);
    }

    /** No service sends mail: the transcript request fails. */
    public void sendEmailTranscript(String email, ZendeskCallback<Boolean> callback) {
        if (callback != null) callback.onError(new ErrorResponse("No chat service to send a transcript"));
    }

    private void publish(boolean chatting) {
        List<Observer<ChatState>> current;
        ChatState state;
        synchronized (this) {
            state = chatState = new ChatState(new ArrayList<>(logs), chatting);
            current = new ArrayList<>(observers);
        }
        for (Observer<ChatState> o : current) o.update(state);
    }
}
