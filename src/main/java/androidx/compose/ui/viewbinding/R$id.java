/*
 * Holds one view id as a static int, for use wherever a resource id is expected.
 */
package androidx.compose.ui.viewbinding;

public abstract class R$id {
    public static int binding_reference = 2131427462;
}
