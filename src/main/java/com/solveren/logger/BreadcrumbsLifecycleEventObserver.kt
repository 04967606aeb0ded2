/*
 * Builds a lifecycle observer that records a parent's pause and resume as warning-level
 * breadcrumbs through NoomLogger.
 */
package com.solveren.logger

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

fun breadcrumbsLifecycleEventObserver(
    parent: Any
): LifecycleEventObserver {
    return LifecycleEventObserver { _, event ->
        if ((parent.javaClass.simpleName != "NoopFragment")
            && parent.javaClass.simpleName != "ModalCardFragment"
        ) {
            // All other events, ON_ANY included, have empty branches and log nothing.
            when (event) {
                Lifecycle.Event.ON_ANY -> {
                }
                Lifecycle.Event.ON_CREATE -> {
                }
                Lifecycle.Event.ON_PAUSE -> {
                    NoomLogger.w("onPause", parent.javaClass.simpleName)
                }
                Lifecycle.Event.ON_RESUME -> NoomLogger.w("onResume", parent.javaClass.simpleName)
                Lifecycle.Event.ON_STOP -> {
                }
                Lifecycle.Event.ON_START -> {
                }
                Lifecycle.Event.ON_DESTROY -> {
                }
            }
        }
    }
}
