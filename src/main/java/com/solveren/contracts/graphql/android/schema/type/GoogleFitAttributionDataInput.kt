package com.solveren.contracts.graphql.android.schema.type

/**
 * Google fit steps attribution data. If passed - steps will only be logged if they'll manually
 * inserted into Google Fit.
 */
data class GoogleFitAttributionDataInput(
  /**
   * Timestamp(epoch time)
   */
  public val timestamp: Int,
  /**
   * Google fit step data source package name
   */
  public val packageName: String,
  /**
   * Google fit step data source name
   */
  public val sourceName: String,
)
