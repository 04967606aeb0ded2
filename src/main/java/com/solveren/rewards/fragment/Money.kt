/*
 * Holds a parsed amount: whole units, optional nanos and a required currency code.
 */
package com.solveren.rewards.fragment

import com.apollographql.apollo.api.Executable

data class Money(
  val units: Int,
  val nanos: Int?,
  val currencyCode: String
) : Executable.Data
