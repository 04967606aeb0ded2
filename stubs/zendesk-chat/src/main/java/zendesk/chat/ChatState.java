// Stand-in for the Zendesk Chat SDK (zendesk.chat), which no registry serves: no chat service is
// reached; the visitor's own messages make up the chat log.
package zendesk.chat;

import java.util.Collections;
import java.util.List;

public class ChatState {
    private final List<ChatLog> chatLogs;
    private final boolean chatting;

    public ChatState(List<ChatLog> chatLogs, boolean chatting) {
        this.chatLogs = Collections.unmodifiableList(chatLogs);
        this.chatting = chatting;
    }

    public List<ChatLog> getChatLogs() { return chatLogs; }

    public boolean isChatting() { return chatting; }
}
