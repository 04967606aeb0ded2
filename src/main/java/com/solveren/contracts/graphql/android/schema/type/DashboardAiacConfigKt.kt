/*
 * Lets code in a BuilderScope build a DashboardAiacConfigMap by applying a configuration block to
 * a builder that uses the scope's scalar adapters.
 */
@file:JvmName("DashboardAiacConfigKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

/**
 * Config for Aiac on the dashboard
 */
public fun BuilderScope.buildDashboardAiacConfig(block: DashboardAiacConfigBuilder.() -> Unit):
    DashboardAiacConfigMap {
  val builder = DashboardAiacConfigBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
