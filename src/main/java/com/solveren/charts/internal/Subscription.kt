/*
 * Interface with a single end() method and no return value.
 */
package com.solveren.charts.internal

internal interface Subscription {
    fun end()
}
