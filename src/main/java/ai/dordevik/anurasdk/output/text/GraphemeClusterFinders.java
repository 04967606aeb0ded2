/*
 * Creates a segment finder over the grapheme cluster boundaries of the given text, measured with
 * the given paint.
 */
package ai.dordevik.anurasdk.output.text;

import android.text.GraphemeClusterSegmentFinder;
import android.text.TextPaint;

public abstract class GraphemeClusterFinders {
    public static GraphemeClusterSegmentFinder createGraphemeClusterSegmentFinder(CharSequence charSequence, TextPaint textPaint) {
        return new GraphemeClusterSegmentFinder(charSequence, textPaint);
    }
}
