/*
 * Gathers CurrencyEarnedModalIntro fields into the shared __fields map and wraps that map as a
 * CurrencyEarnedModalIntroMap in build. nextReward is stored by name through map delegation. title
 * passes through a nullable response adapter.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.nullable
import com.solveren.contracts.graphql.android.schema.type.adapter.CurrencyEarnedModalIntroTitle_ResponseAdapter

@Suppress("NAME_SHADOWING")
class CurrencyEarnedModalIntroBuilder(
  customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<CurrencyEarnedModalIntroMap>(customScalarAdapters) {
  /**
   * Reading nextReward before it is assigned throws NoSuchElementException, because map delegation
   * finds no key for it.
   */
  private val nextRewardDelegate: MutableMap<String, Any?> = __fields

  private val titleDelegate: BuilderProperty<CurrencyEarnedModalIntroTitle?> = BuilderProperty<CurrencyEarnedModalIntroTitle?>(CurrencyEarnedModalIntroTitle_ResponseAdapter.nullable())

  init {
    __typename = "CurrencyEarnedModalIntro"
  }

  var nextReward: CurrencyEarnedRewardMap?
      by nextRewardDelegate

  var title: CurrencyEarnedModalIntroTitle?
      by titleDelegate

  override fun build(): CurrencyEarnedModalIntroMap {
    return CurrencyEarnedModalIntroMap(__fields = __fields)
  }
}
