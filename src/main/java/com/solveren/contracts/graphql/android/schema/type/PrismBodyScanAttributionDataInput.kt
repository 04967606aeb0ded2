/*
 * Input object carrying one required body-scan UUID as a plain String.
 */
package com.solveren.contracts.graphql.android.schema.type

data class PrismBodyScanAttributionDataInput(
  val bodyScanUuid: String,
)
