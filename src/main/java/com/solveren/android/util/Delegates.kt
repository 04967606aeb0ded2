/*
 * Property delegates that find a view by id on first read, run an initializer on it and cache it
 * in the closure. The activity variant clears its cache on onDestroy; the view variant clears it
 * when the host view is detached from the window. After a cache reset, the next read looks the
 * view up again and reruns the initializer.
 */
package com.solveren.android.util

import android.view.View

import androidx.activity.ComponentActivity
import androidx.annotation.IdRes
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import kotlin.properties.ReadOnlyProperty

fun <V : View> ComponentActivity.finding(
    @IdRes idRes: Int,
    initializer: V.() -> Unit = {}
): ReadOnlyProperty<Any?, V> {
    // Each delegate instance has its own cache, captured by the lambda below.
    var cache: V? = null
    return ReadOnlyProperty { _, _ ->
        val v = cache
        if (v != null) v else {
            val found = findViewById<V>(idRes)
            // If no view is found, nothing is cached or observed, and every later read repeats the
            // lookup.
            if (found != null) {
                lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        cache = null
                    }
                })
                // The initializer runs before caching, so it runs once for each successful lookup
                // after a reset.
                initializer(found)
                cache = found
            }
            @Suppress("UNCHECKED_CAST")
            found as V
        }
    }
}

fun <V : View> View.finding(
    @IdRes idRes: Int,
    initializer: V.() -> Unit = {}
): ReadOnlyProperty<Any?, V?> {
    var cache: V? = null
    return ReadOnlyProperty { _, _ ->
        val v = cache
        if (v != null) v else {
            // The result is nullable, unlike in the activity variant.
            val found = findViewById<V?>(idRes)
            if (found != null) {
                // While the host view is not attached, the result is not cached, so each read
                // repeats the lookup and reruns the initializer.
                if (!isAttachedToWindow) cache = null else {
                    this.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                        override fun onViewAttachedToWindow(v: View) {}

                        override fun onViewDetachedFromWindow(v: View) {
                            // The listener removes itself, so at most one is registered for each
                            // attach cycle.
                            removeOnAttachStateChangeListener(this)
                            cache = null
                        }
                    })
                }
                initializer(found)
                cache = found
            }
            found
        }
    }
}
