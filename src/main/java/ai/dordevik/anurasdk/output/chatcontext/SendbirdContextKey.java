/*
 * Implements a key provider that holds one SendbirdContext in a public final field, set once by
 * the constructor and never reassigned.
 */
package ai.dordevik.anurasdk.output.chatcontext;

import com.sendbird.android.internal.di.EKeyProvider;
import com.sendbird.android.internal.main.SendbirdContext;

/**
 * Key provider holding a {@link SendbirdContext}.
 */
public final class SendbirdContextKey implements EKeyProvider {
    public final SendbirdContext sendbirdContext;

    public SendbirdContextKey(SendbirdContext sendbirdContext) {
        this.sendbirdContext = sendbirdContext;
    }
}
