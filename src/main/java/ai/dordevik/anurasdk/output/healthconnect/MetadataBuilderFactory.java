/*
 * Supplies a new, empty Health Connect Metadata.Builder from a static method.
 */
package ai.dordevik.anurasdk.output.healthconnect;

import android.health.connect.datatypes.Metadata;

public abstract class MetadataBuilderFactory {
    public static Metadata.Builder createMetadataBuilder () {
        return new Metadata.Builder();
    }
}
