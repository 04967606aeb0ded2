/*
 * A property delegate that reads a nullable parameter from a fixed source and ignores the owning
 * object, so properties on any type R can use it.
 */
package com.solveren.parameters

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import org.jetbrains.annotations.TestOnly

internal class ParameterGetter<R, T: Any>(
    private val key: ParameterKey<T>,
    private val source: Parameters
) : ReadWriteProperty<R, T?> {
    override fun getValue(thisRef: R, property: KProperty<*>): T? =
        source[key]

    @TestOnly
    override fun setValue(thisRef: R, property: KProperty<*>, value: T?) {
        source[key] = value
    }
}
