/*
 * Gives static access to an Android NetworkEvent builder; each call constructs a new one.
 */
package ai.dordevik.anurasdk.output.metrics;

import android.media.metrics.NetworkEvent;

public abstract class NetworkEventFactory {
    /**
     * Returns a new builder.
     */
    public static NetworkEvent.Builder newNetworkEventBuilder() {
        return new NetworkEvent.Builder();
    }
}
