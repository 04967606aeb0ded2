package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

/**
 * Config for Aiac on the dashboard
 */
public class DashboardAiacConfigBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<DashboardAiacConfigMap>(customScalarAdapters) {
  /**
   * Is Aiac enabled for the dashboard
   */
  public var isDashboardAiacEnabled: Boolean? by __fields

  init {
    // Set at construction, so the built map always carries its typename.
    __typename = "DashboardAiacConfig"
  }

  /**
   * The map holds __typename plus whatever fields were assigned; isDashboardAiacEnabled may be
   * null.
   */
  public override fun build(): DashboardAiacConfigMap = DashboardAiacConfigMap(__fields)
}
