/*
 * Read-only result of WeightMedsSnapshotBuilder.build, answering every Map call from the wrapped
 * map.
 */
package com.solveren.contracts.graphql.android.schema.type

class WeightMedsSnapshotMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
