/*
 * Read-only map of plateau-ad fields, usable wherever a content-screen content map is expected.
 */
package com.solveren.contracts.graphql.android.schema.type

class WeightGraphPlateauAdMap internal constructor(
  __fields: Map<String, Any?>
) : WeightGraphContentScreenContentMap, Map<String, Any?> by __fields
