/*
 * Fills in CoachingConfig fields, including nested config maps, then wraps them in a
 * CoachingConfigMap.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

public class CoachingConfigBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<CoachingConfigMap>(customScalarAdapters) {
  /**
   * Holds a nested map that was already built, stored in __fields under its property name.
   */
  public var coachAnnouncementsConfig: CoachAnnouncementsConfigMap? by __fields

  public var dashboardAiacConfig: DashboardAiacConfigMap? by __fields

  init {
    __typename = "CoachingConfig"
  }

  public override fun build(): CoachingConfigMap = CoachingConfigMap(__fields = __fields)
}
