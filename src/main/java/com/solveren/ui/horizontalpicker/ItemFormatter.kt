/*
 * Turns a float picker value into display text; lambdas can implement it.
 */
package com.solveren.ui.horizontalpicker

fun interface ItemFormatter {
    fun format(value: Float): String
}
