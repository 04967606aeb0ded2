/*
 * Pairs one attribute-id array with twelve index fields that name its positions, so
 * styled-attribute reads pick entries by constant rather than by literal number.
 */
package androidx.recyclerview;

public abstract class R$styleable {
    /**
     * Twelve entries; the index fields below cover 0 through 11 once each, so any change to this
     * array's order or length must be matched in those indices.
     */
    public static int[] RecyclerView = new int[]{16842948, 16842987, 16842993, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969260, 2130969681, 2130970204, 2130970216};
    public static int RecyclerView_android_clipToPadding = 1;
    public static int RecyclerView_android_descendantFocusability = 2;
    public static int RecyclerView_android_orientation = 0;
    public static int RecyclerView_fastScrollEnabled = 3;
    public static int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
    public static int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
    public static int RecyclerView_fastScrollVerticalThumbDrawable = 6;
    public static int RecyclerView_fastScrollVerticalTrackDrawable = 7;
    public static int RecyclerView_layoutManager = 8;
    public static int RecyclerView_reverseLayout = 9;
    public static int RecyclerView_spanCount = 10;
    /**
     * Highest index, 11, addresses the last entry.
     */
    public static int RecyclerView_stackFromEnd = 11;
}
