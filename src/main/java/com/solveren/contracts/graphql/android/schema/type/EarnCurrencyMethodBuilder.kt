/*
 * Collects EarnCurrencyMethod fields into the inherited __fields map through property delegates,
 * then wraps that same map in an EarnCurrencyMethodMap on build().
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder
import com.solveren.contracts.graphql.android.schema.type.adapter.EarnCurrencyMethodType_ResponseAdapter

public class EarnCurrencyMethodBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<EarnCurrencyMethodMap>(customScalarAdapters) {
  public var type: EarnCurrencyMethodType by BuilderProperty(EarnCurrencyMethodType_ResponseAdapter)

  /**
   * Reading value before it is assigned throws, because Kotlin map delegation finds no such key.
   */
  public var value: Int by __fields

  init {
    __typename = "EarnCurrencyMethod"
  }

  public override fun build(): EarnCurrencyMethodMap = EarnCurrencyMethodMap(__fields)
}
