/*
 * Rounds to one decimal and strips ".0", so 12.0 shows as 12.
 */
package com.solveren.macros.ui

fun Double.displayMacroFormat() = "%.1f".format(this).replace(".0", "")
