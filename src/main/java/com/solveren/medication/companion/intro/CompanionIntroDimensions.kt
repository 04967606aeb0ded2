/*
 * Holds a fixed Float ratio of 300 to 88, about 3.41, as a compile-time constant.
 */
package com.solveren.medication.companion.intro

internal object CompanionIntroDimensions {
  const val MainAspectRatio: Float = 300f / 88f
}
