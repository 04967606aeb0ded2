/*
 * Shortens currency amounts to B, M or K suffixes with at most one decimal place, all through one
 * shared DecimalFormat.
 */
package com.solveren.rewards

import android.annotation.SuppressLint
import java.text.DecimalFormat

private val decimalFormat: DecimalFormat = DecimalFormat("###0.#").apply {
  groupingSize = 3
  setGroupingUsed(true)
}

@SuppressLint("DefaultLocale")
fun formatShortCurrency(currencyAmount: Double) = when {
  currencyAmount >= 1e9 -> "%sB".format(decimalFormat.format(currencyAmount / 1e9))
  currencyAmount >= 1e6 -> "%sM".format(decimalFormat.format(currencyAmount / 1e6))
  // Amounts from 10,000 up are divided by 1,000, so 12,500 gives 12.5K; smaller amounts, negatives
  // included, print in full with grouping.
  currencyAmount >= 1e4 -> "%sK".format(decimalFormat.format(currencyAmount / 1e3))
  else -> decimalFormat.format(currencyAmount)
}
