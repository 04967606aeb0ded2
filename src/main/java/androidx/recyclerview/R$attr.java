/*
 * Holds one attribute resource id as a static int for style lookups.
 */
package androidx.recyclerview;

public abstract class R$attr {
    public static int recyclerViewStyle = 2130969671;
}
