/*
 * Casts an untyped object to OnBackInvokedCallback, throwing ClassCastException when its type does
 * not match.
 */
package ai.dordevik.anurasdk.output.window;

import android.window.OnBackInvokedCallback;

public abstract class OnBackInvokedCallbacks {
    public static OnBackInvokedCallback toOnBackInvokedCallback(Object object) {
        return (OnBackInvokedCallback) object;
    }
}
