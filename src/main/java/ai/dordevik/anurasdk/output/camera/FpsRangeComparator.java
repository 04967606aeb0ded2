package ai.dordevik.anurasdk.output.camera;

import java.util.Comparator;

/**
 * Puts the steadiest fast ranges first: higher lower bound first, then the narrower range.
 */
public class FpsRangeComparator implements Comparator<FpsRange> {
    @Override
    public int compare(FpsRange a, FpsRange b) {
        if (a.lower != b.lower) {
            return Integer.compare(b.lower, a.lower);
        }
        return Integer.compare(a.upper, b.upper);
    }
}
