/*
 * Collects CurrencyEarnedCelebrationToast fields into a shared map and turns them into a
 * CurrencyEarnedCelebrationToastMap. Setting earningReason writes into that map through a
 * BuilderProperty, and build() wraps the same map.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.nullable
import com.solveren.contracts.graphql.android.schema.type.adapter.CurrencyEarnedReason_ResponseAdapter

/**
 * ```
 * type CurrencyEarnedCelebrationToast {
 *   earningReason: CurrencyEarnedReason
 * }
 * ```
 */
public class CurrencyEarnedCelebrationToastBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<CurrencyEarnedCelebrationToastMap>(customScalarAdapters) {
  /**
   * The adapter is wrapped with nullable(), so assigning null to earningReason is accepted.
   */
  private val earningReasonDelegate = BuilderProperty<CurrencyEarnedReason?>(CurrencyEarnedReason_ResponseAdapter.nullable())

  public var earningReason: CurrencyEarnedReason? by earningReasonDelegate

  init {
    // Sets the typename as soon as the builder exists, so every built map carries it.
    __typename = "CurrencyEarnedCelebrationToast"
  }

  /**
   * Passes the builder's own field map to the result rather than a separate collection.
   */
  override fun build(): CurrencyEarnedCelebrationToastMap =
      CurrencyEarnedCelebrationToastMap(
          __fields =
              __fields
      )
}
