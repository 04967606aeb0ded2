/*
 * Class-based locator key; data class equality makes same-class keys equal.
 */
package com.solveren.services

import kotlin.reflect.KClass

@OptIn(Incubating::class)
internal data class KeyImpl<T : Locatable>(val klass: KClass<T>) : ServiceLocator.Key<T>
