/*
 * Read-only map of UpsellAdDataList fields, delegating every lookup to __fields.
 */
package com.solveren.contracts.graphql.android.schema.type

public class UpsellAdDataListMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
