/*
 * Wraps this effect in a MapEffect, and mapping runs with the builder as its receiver.
 */
package com.solveren.tea.effects

fun <A, B> Effect<A>.map(mapping: MapEffectBuilder<A, B>.(A) -> B): MapEffect<A, B> {
    return MapEffectBuilder<A, B>(this).apply { map { mapping(it) } }.build()
}
