/*
 * Narrows an untyped object to the platform's accessibility services state change listener
 * interface.
 */
package ai.dordevik.anurasdk.output.accessibility;

import android.view.accessibility.AccessibilityManager;

public abstract class AccessibilityListenerCaster {

    public static AccessibilityManager.AccessibilityServicesStateChangeListener cast(Object listener) {
        // A non-matching type throws ClassCastException here; null is returned unchanged.
        return (AccessibilityManager.AccessibilityServicesStateChangeListener) listener;
    }
}
