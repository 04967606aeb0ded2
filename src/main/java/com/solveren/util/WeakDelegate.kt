/*
 * Backs a property with a weak reference, so reading it returns null once the held object has been
 * garbage collected; assigning null drops the reference, and weak() creates the delegate with an
 * optional start value.
 */
package com.solveren.util

import java.lang.ref.WeakReference
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class WeakDelegate<T>(value: T?) : ReadWriteProperty<Any, T?> {
    private var weakRef = value?.let(::WeakReference)
    override fun getValue(
        thisRef: Any,
        property: KProperty<*>
    ): T? = weakRef?.get()

    override fun setValue(
        thisRef: Any,
        property: KProperty<*>,
        value: T?
    ) {
        weakRef = value?.let(::WeakReference)
    }
}

fun <T> weak(value: T? = null): WeakDelegate<T> = WeakDelegate(value)
