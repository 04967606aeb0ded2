/*
 * Builds a BoringLayout, the platform layout for single-line text, by passing eleven arguments
 * straight to its constructor.
 */
package ai.dordevik.anurasdk.output.text;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;

public abstract class BoringLayouts {
    /**
     * Argument order must match the constructor exactly: spacingMultiplier and spacingAddition are
     * adjacent floats, so swapping them still compiles but changes line spacing.
     */
    public static BoringLayout createBoringLayout(CharSequence charSequence, TextPaint textPaint, int width, Layout.Alignment alignment, float spacingMultiplier, float spacingAddition, BoringLayout.Metrics metrics, boolean includePadding, TextUtils.TruncateAt truncateAt, int ellipsizedWidth, boolean useFallbackLineSpacing) {
        return new BoringLayout(charSequence, textPaint, width, alignment, spacingMultiplier, spacingAddition, metrics, includePadding, truncateAt, ellipsizedWidth, useFallbackLineSpacing);
    }
}
