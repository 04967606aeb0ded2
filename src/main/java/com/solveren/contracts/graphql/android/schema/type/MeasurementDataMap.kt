/*
 * Types a map of MeasurementData fields, adding no members beyond Map.
 */
package com.solveren.contracts.graphql.android.schema.type

interface MeasurementDataMap : Map<String, Any?>
