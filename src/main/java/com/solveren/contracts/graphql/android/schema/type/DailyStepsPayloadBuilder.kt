/*
 * Collects DailyStepsPayload fields through delegated properties, then wraps the collected map in
 * a DailyStepsPayloadMap, which also serves as a TrackerAssignmentPayloadMap.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

/**
 * Wrapper type for a daily step target
 */
public class DailyStepsPayloadBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<DailyStepsPayloadMap>(customScalarAdapters) {
  /**
   * daily steps target
   */
  public var target: Int by __fields

  init {
    // The typename is set at construction, before any caller block assigns fields.
    __typename = "DailyStepsPayload"
  }

  public override fun build(): DailyStepsPayloadMap = DailyStepsPayloadMap(__fields)
}
