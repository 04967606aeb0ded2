/*
 * Exposes built MeasurementDataList fields as a Map, forwarding every call to the given map.
 */
package com.solveren.contracts.graphql.android.schema.type

class MeasurementDataListMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
