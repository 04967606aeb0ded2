/*
 * Builds a CurrencyEarnedCelebrationModal value with two optional fields, then wraps the collected
 * field map as a CurrencyEarnedCelebrationModalMap.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.nullable
import com.solveren.contracts.graphql.android.schema.type.adapter.CurrencyEarnedModalSeedsAnimation_ResponseAdapter
import com.solveren.contracts.graphql.android.schema.type.adapter.CurrencyEarnedReason_ResponseAdapter

@Suppress("NAME_SHADOWING")
public class CurrencyEarnedCelebrationModalBuilder(
  _customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<CurrencyEarnedCelebrationModalMap>(_customScalarAdapters) {
  init {
    this.__typename = "CurrencyEarnedCelebrationModal"
  }

  /**
   * Unlike the plain map-delegated fields of CurrencyEarnedCelebrationBuilder, this property goes
   * through a response adapter wrapped with nullable(), so it also accepts null.
   */
  public var earningReason: CurrencyEarnedReason? by BuilderProperty(adapter =
      CurrencyEarnedReason_ResponseAdapter.nullable())

  /**
   * Same pattern as earningReason, using the seeds-animation adapter.
   */
  public var seedsAnimation: CurrencyEarnedModalSeedsAnimation? by BuilderProperty(adapter =
      CurrencyEarnedModalSeedsAnimation_ResponseAdapter.nullable())

  public override fun build(): CurrencyEarnedCelebrationModalMap =
      CurrencyEarnedCelebrationModalMap(__fields = this.__fields)
}
