/*
 * A property delegate that uses the owning Parameters object itself as the source, so it fits only
 * properties declared on Parameters types; reads return T?.
 */
package com.solveren.parameters

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import org.jetbrains.annotations.TestOnly

internal class ParameterProperty<T: Any>(
    private val key: ParameterKey<T>
) : ReadWriteProperty<Parameters, T?> {
    override fun getValue(thisRef: Parameters, property: KProperty<*>): T? =
        thisRef[key]

    @TestOnly
    override fun setValue(thisRef: Parameters, property: KProperty<*>, value: T?) {
        thisRef[key] = value
    }
}
