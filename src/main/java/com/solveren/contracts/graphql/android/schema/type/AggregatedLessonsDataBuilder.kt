/*
 * Collects AggregatedLessonsData fields: each property reads and writes its own key in __fields,
 * which build wraps.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

public class AggregatedLessonsDataBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<AggregatedLessonsDataMap>(customScalarAdapters) {
  init {
    __typename = "AggregatedLessonsData"
  }

  /**
   * Reading this before assigning it throws, since the key is absent.
   */
  public var sumLessonsCompleted: Int by __fields

  public var sumSecondsRead: Int by __fields

  override fun build(): AggregatedLessonsDataMap = AggregatedLessonsDataMap(__fields)
}
