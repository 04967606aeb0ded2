/*
 * Implements a key provider that holds one MessageManagerImpl in a public final field, set once by
 * the constructor and never reassigned.
 */
package ai.dordevik.anurasdk.output.messaging2;

import com.sendbird.android.internal.di.EKeyProvider;
import com.sendbird.android.internal.message.MessageManagerImpl;

/**
 * Key provider holding a {@link MessageManagerImpl}.
 */
public final class MessageManagerKey implements EKeyProvider {
    public final MessageManagerImpl messageManager;

    public MessageManagerKey(MessageManagerImpl messageManager) {
        this.messageManager = messageManager;
    }
}
