package com.solveren.bodyscan.data

import com.solveren.contracts.graphql.android.schema.type.BodyScanMode as BodyScanModeApi

/**
 * Maps the domain scan mode to and from the GraphQL schema enum in both directions.
 */
enum class BodyScanMode {
    NORMAL,
    ATHLETE,
}

fun BodyScanMode.toBodyScanModeApi() = when (this) {
  BodyScanMode.NORMAL -> BodyScanModeApi.NORMAL
  BodyScanMode.ATHLETE -> BodyScanModeApi.ATHLETE
}

fun BodyScanModeApi.toDomain() = when (this) {
  BodyScanModeApi.NORMAL -> BodyScanMode.NORMAL
  BodyScanModeApi.ATHLETE -> BodyScanMode.ATHLETE
  BodyScanModeApi.UNKNOWN__ -> null
}
