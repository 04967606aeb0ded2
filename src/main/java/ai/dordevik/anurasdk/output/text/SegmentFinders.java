/*
 * Casts an untyped object to SegmentFinder; a mismatched type throws ClassCastException.
 */
package ai.dordevik.anurasdk.output.text;

import android.text.SegmentFinder;

public abstract class SegmentFinders {
    public static SegmentFinder toSegmentFinder(Object object) {
        return (SegmentFinder) object;
    }
}
