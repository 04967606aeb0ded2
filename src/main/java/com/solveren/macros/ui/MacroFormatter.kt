package com.solveren.macros.ui

/**
 * Rounds to one decimal and drops a trailing zero: 12.04 gives "12", 12.46 gives "12.5".
 */
fun displayMacroFormat(amount: Double) = "%.1f".format(amount).replace(".0", "")
