package com.solveren.rewards.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A monetary amount in the given currency, as whole units plus nano fractions of a unit.
 */
@Parcelize
data class Money internal constructor(
  val currencyCode: String,
  val units: Long,
  val nanos: Int,
): Parcelable
