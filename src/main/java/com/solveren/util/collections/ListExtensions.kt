package com.solveren.util.collections

import arrow.core.NonEmptyList
import arrow.core.Option
import kotlin.reflect.KClass

public fun <A> List<A>.nonEmptyOrNull(): NonEmptyList<A>? =
        NonEmptyList.fromList(this).orNull()

public fun <A> List<A>.requireNotEmpty(): NonEmptyList<A> =
        requireNotNull(nonEmptyOrNull())

public fun <A> List<A>.requireNotEmpty(lazyMessage: () -> Any): NonEmptyList<A> =
        requireNotNull(nonEmptyOrNull(), lazyMessage)

public fun <A> List<Option<A>>.filterNotNone(): List<A> =
        filterNotNoneTo(ArrayList())

public fun <C: MutableCollection<in A>, A> List<Option<A>>.filterNotNoneTo(destination: C): C {
    forEach {
        val a = it.orNull()
        // A Some holding null also yields null here and is skipped, just like None.
        if (a != null) destination.add(a)
    }
    return destination
}

public fun <T: Any> List<T>?.ifNullOrEmpty(defaultValue: () -> List<T>): List<T> =
        if (this != null && isNotEmpty()) this else defaultValue()

/**
 * Returns a new collection where the first entry of the provided class appears first.
 * If a matching class is not present in the list, this function returns the original list
 * unaffected.
 */
public fun <A : Any> List<A>.moveToTop(clazz: KClass<out A>): List<A> {
    val testCase = firstOrNull {
        clazz.isInstance(it)
    }
    return if (testCase != null) {
        // Every element equal to the match is dropped, not only the first, so equal duplicates
        // collapse into the single moved entry.
        listOf(testCase) + this.filter { it != testCase }
    } else {
        this
    }
}
