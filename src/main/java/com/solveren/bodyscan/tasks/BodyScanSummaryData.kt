/*
 * Bundles a scan item, an optional first name and a mass unit into one summary value.
 */
package com.solveren.bodyscan.tasks

import com.solveren.bodyscan.data.BodyScanItem
import com.solveren.measurement.Mass
import com.solveren.usertasks.BodyScanSummary

data class BodyScanSummaryData(
  val item: BodyScanItem,
  val firstName: String? = null,
  val massUnit: Mass,
) : BodyScanSummary
