package com.solveren.contracts.graphql.android.schema.type

/**
 * Samsung Health Set-up data required to provide the Samsung Health attribution credit.
 */
data class SHealthAttributionDataInput(
  /**
   * An UUID data to attribute the health data of the user's account to the app
   */
  val uuid: String,
  /**
   * The package name of the application which registered the user
   */
  val packageName: String
)
