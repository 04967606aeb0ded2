/*
 * Returns a new, empty DataOrigin builder for the caller to fill in and build.
 */
package ai.dordevik.anurasdk.output.healthconnect;

import android.health.connect.datatypes.DataOrigin;

public abstract class DataOriginBuilders {
    public static DataOrigin.Builder newDataOriginBuilder() {
        return new DataOrigin.Builder();
    }
}
