/*
 * Hands out a new, empty Android DeletionRequest builder; each call returns a separate builder.
 */
package ai.dordevik.anurasdk.output.measurement;

import android.adservices.measurement.DeletionRequest;

public abstract class DeletionRequestFactory {

    public static DeletionRequest.Builder newBuilder() {
        return new DeletionRequest.Builder();
    }
}
