/*
 * Holds one high five's data: the food name, a log count with its count type, and an interstitial
 * flag.
 */
package com.solveren.highfives

data class HighFive(
  val shouldShowInterstitial: Boolean,
  val foodName: String,
  val foodLogsCount: Int,
  val countType: CountType,
)
