/*
 * Implements a key provider that holds one BaseMessage in a public final field assigned only by
 * the constructor.
 */
package ai.dordevik.anurasdk.output.message;

import com.sendbird.android.internal.di.EKeyProvider;
import com.sendbird.android.message.BaseMessage;

/**
 * Key provider holding a {@link BaseMessage}.
 */
public final class BaseMessageKey implements EKeyProvider {
    public final BaseMessage baseMessage;

    public BaseMessageKey(BaseMessage baseMessage) {
        this.baseMessage = baseMessage;
    }
}
