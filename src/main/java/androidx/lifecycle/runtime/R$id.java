/*
 * Holds a single int resource id, read as a static field wherever a view id is needed.
 */
package androidx.lifecycle.runtime;

public abstract class R$id {
    public static int view_tree_lifecycle_owner = 2131429106;
}
