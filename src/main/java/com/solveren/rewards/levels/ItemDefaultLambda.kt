/*
 * A function that ignores its argument and always returns null.
 */
package com.solveren.rewards.levels

@Suppress("unused")
private object ItemDefaultLambda : (Any?) -> Nothing? {
    override fun invoke(p1: Any?) = null
}
