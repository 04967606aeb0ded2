/*
 * Pairs each vertical scroll direction with a signed integer: UP 1, DOWN -1.
 */
package com.solveren.util

internal enum class VerticalScroll(val direction: Int) {
    UP(1), DOWN(-1),
}
