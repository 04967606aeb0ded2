/*
 * Holds three dimension resource ids; these are ids, not sizes, and must be resolved through
 * resources.
 */
package androidx.recyclerview;

public abstract class R$dimen {
    public static int fastscroll_default_thickness = 2131165436;
    public static int fastscroll_margin = 2131165437;
    public static int fastscroll_minimum_range = 2131165438;
}
