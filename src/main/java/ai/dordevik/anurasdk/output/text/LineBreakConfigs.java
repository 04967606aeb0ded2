/*
 * Returns a new LineBreakConfig builder on each call, so callers never share builder state.
 */
package ai.dordevik.anurasdk.output.text;

import android.graphics.text.LineBreakConfig;

public abstract class LineBreakConfigs {
    public static LineBreakConfig.Builder createLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }
}
