/*
 * Index-aware mapping over Arrow NonEmptyList and joining a List with one, each rebuilding a
 * NonEmptyList from a head and tail.
 */
package com.solveren.util.collections

import arrow.core.NonEmptyList

@JvmName("flatMapIndexed")
public inline fun <A, B> NonEmptyList<A>.flatMapIndexed(f: (index: Int, a: A) -> NonEmptyList<B>): NonEmptyList<B> {
    val head = f(0, head).all
    // Tail indices are shifted by one, so the head gets 0 and the first tail item gets 1.
    val list = tail.flatMapIndexed { index, item -> f(index + 1, item).all }
    // first() cannot throw: the head's result is a NonEmptyList.
    return NonEmptyList((head + list).first(), (head + list).drop(1))
}

public inline fun <A, B> NonEmptyList<A>.mapIndexed(f: (index: Int, a: A) -> B): NonEmptyList<B> {
    val head = f(0, head)
    val list = tail.mapIndexed { index, item -> f(index + 1, item) }
    return NonEmptyList(head, list)
}

/**
 * An empty receiver returns other unchanged.
 */
public operator fun <T> List<T>.plus(other: NonEmptyList<T>): NonEmptyList<T> =
        if (isEmpty()) other else NonEmptyList(this.first(), this.drop(1) + other.toList())
