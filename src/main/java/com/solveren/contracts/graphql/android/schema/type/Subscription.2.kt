package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

/**
 * Each call uses a fresh builder with this scope's scalar adapters.
 */
public fun BuilderScope.buildSubscription(block: SubscriptionBuilder.() -> Unit): SubscriptionMap {
  val builder = SubscriptionBuilder(customScalarAdapters
  )
  block.invoke(builder)
  return builder.build()
}
