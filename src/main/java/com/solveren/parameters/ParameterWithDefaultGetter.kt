/*
 * A delegate that reads a defaulted parameter from a fixed source, so the property type is a
 * non-null T; the owning object is ignored.
 */
package com.solveren.parameters

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import org.jetbrains.annotations.TestOnly

internal class ParameterWithDefaultGetter<R, T : Any>(
    private val key: ParameterWithDefaultKey<T>,
    private val source: Parameters
) : ReadWriteProperty<R, T> {
    override fun getValue(thisRef: R, property: KProperty<*>): T =
        source[key]

    @TestOnly
    override fun setValue(thisRef: R, property: KProperty<*>, value: T) {
        // A test-only write that goes to the source, not the owner.
        source[key] = value
    }
}
