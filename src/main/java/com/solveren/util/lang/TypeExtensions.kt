package com.solveren.util.lang

import kotlin.reflect.KClass

/** Returns true if this type is or is a subtype of the provided generic type. */
inline fun <reified A> KClass<*>.isSubtypeOf(): Boolean {
    // This checks that this class is assignable to A, not the reverse.
    return A::class.java.isAssignableFrom(java)
}
