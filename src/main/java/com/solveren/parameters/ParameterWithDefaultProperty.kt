package com.solveren.parameters

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import org.jetbrains.annotations.TestOnly

/**
 * Reads from the owning Parameters; a missing value reads as the key's default.
 */
internal class ParameterWithDefaultProperty<T : Any>(
    private val key: ParameterWithDefaultKey<T>
) : ReadWriteProperty<Parameters, T> {
    override fun getValue(thisRef: Parameters, property: KProperty<*>): T =
        thisRef[key]

    @TestOnly
    override fun setValue(thisRef: Parameters, property: KProperty<*>, value: T) {
        thisRef[key] = value
    }
}
