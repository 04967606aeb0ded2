/*
 * Carries one metric reading: a required Double value plus an optional health label.
 */
package com.solveren.bodyscan.fragment

import com.apollographql.apollo.api.Executable
import com.solveren.contracts.graphql.android.schema.type.BodyScanMetricHealthLabel

data class BodyScanMetricFragment(
  val value: Double,
  val label: BodyScanMetricHealthLabel?,
) : Executable.Data
