/*
 * Wraps kotlinx.coroutines' combine so that the latest values of two to five flows come out as a
 * Pair, Triple, Quadruple or Quintuple, with no transform lambda at the call site. The library
 * function is imported under another name so it does not clash with these overloads. The
 * member-style and flowCombine variants all route to the two-flow overload.
 */
package com.solveren.util.coroutines

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine as combineFlows

/**
 * The latest values of the flows as one tuple, emitted whenever any of them emits once all have
 * emitted.
 */
fun <A, B> combine(a: Flow<A>, b: Flow<B>): Flow<Pair<A, B>> =
    combineFlows(a, b) { va, vb -> Pair(va, vb) }

/**
 * Same pattern as the two-flow version, with the values packed into a Triple in argument order.
 */
fun <A, B, C> combine(a: Flow<A>, b: Flow<B>, c: Flow<C>): Flow<Triple<A, B, C>> =
    combineFlows(a, b, c) { va, vb, vc -> Triple(va, vb, vc) }

fun <A, B, C, D> combine(a: Flow<A>, b: Flow<B>, c: Flow<C>, d: Flow<D>): Flow<Quadruple<A, B, C, D>> =
    combineFlows(a, b, c, d) { va, vb, vc, vd -> Quadruple(va, vb, vc, vd) }

fun <A, B, C, D, E> combine(
    a: Flow<A>,
    b: Flow<B>,
    c: Flow<C>,
    d: Flow<D>,
    e: Flow<E>,
): Flow<Quintuple<A, B, C, D, E>> =
    combineFlows(a, b, c, d, e) { va, vb, vc, vd, ve -> Quintuple(va, vb, vc, vd, ve) }

/**
 * The JVM name is needed because an extension's receiver becomes its first parameter, so this
 * would otherwise clash with the top-level two-flow combine(Flow, Flow).
 */
@JvmName("combineWith")
fun <A, B> Flow<A>.combine(other: Flow<B>): Flow<Pair<A, B>> = combine(this, other)

/**
 * Same result as combine(a, b), under a name that does not shadow the library's combine.
 */
fun <A, B> flowCombine(a: Flow<A>, b: Flow<B>): Flow<Pair<A, B>> = combine(a, b)

/**
 * Renamed on the JVM for the same reason as combineWith: the receiver turns into the first Flow
 * parameter.
 */
@JvmName("flowCombineWith")
fun <A, B> Flow<A>.flowCombine(other: Flow<B>): Flow<Pair<A, B>> = combine(this, other)

/**
 * Four-value tuple for the four-flow overload; the out variance lets a Quadruple of subtypes be
 * used where one of supertypes is expected.
 */
data class Quadruple<out A, out B, out C, out D>(val first: A, val second: B, val third: C, val fourth: D)

data class Quintuple<out A, out B, out C, out D, out E>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
    val fifth: E,
)
