/*
 * Lets Dagger Provider and Lazy act as property delegates by calling get() on every read, and lets
 * a read-only delegate's value be mapped.
 */
package com.solveren.util

import dagger.Lazy
import javax.inject.Provider
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

operator fun <T> Provider<T>.getValue(receiver: Any, property: KProperty<*>): T = get()

operator fun <T> Lazy<T>.getValue(receiver: Any, property: KProperty<*>): T = get()

/**
 * The mapper runs on every read, and its result is not cached.
 */
fun <This, T, R> ReadOnlyProperty<This, T>.map(mapper: (T) -> R): ReadOnlyProperty<This, R> =
    object : ReadOnlyProperty<This, R> {
        override fun getValue(thisRef: This, property: KProperty<*>): R =
            mapper(this@map.getValue(thisRef, property))
    }
