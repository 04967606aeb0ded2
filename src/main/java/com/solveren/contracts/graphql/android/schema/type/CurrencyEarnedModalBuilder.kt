/*
 * Collects the fields of a CurrencyEarnedModal into the builder's shared __fields map, then wraps
 * that map as a CurrencyEarnedModalMap in build. Two properties, modalReason and seedsAnimation,
 * pass through a BuilderProperty with a response adapter. The other three are read and written by
 * property name directly in __fields through Kotlin map delegation.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.nullable
import com.solveren.contracts.graphql.android.schema.type.adapter.CurrencyEarnedModalReason_ResponseAdapter
import com.solveren.contracts.graphql.android.schema.type.adapter.CurrencyEarnedModalSeedsAnimation_ResponseAdapter

@Suppress("NAME_SHADOWING")
class CurrencyEarnedModalBuilder(
  customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<CurrencyEarnedModalMap>(customScalarAdapters) {
  /**
   * The adapter is not wrapped in nullable(), which matches the non-null CurrencyEarnedModalReason
   * type of modalReason.
   */
  private val modalReasonDelegate: BuilderProperty<CurrencyEarnedModalReason> = BuilderProperty<CurrencyEarnedModalReason>(CurrencyEarnedModalReason_ResponseAdapter)

  /**
   * Map delegation stores modalFlow under the key "modalFlow", so reading it before any assignment
   * throws NoSuchElementException.
   */
  private val modalFlowDelegate: MutableMap<String, Any?> = __fields

  /**
   * The nullable() wrapper lets the adapter accept a null seedsAnimation as well as a value.
   */
  private val seedsAnimationDelegate: BuilderProperty<CurrencyEarnedModalSeedsAnimation?> = BuilderProperty<CurrencyEarnedModalSeedsAnimation?>(CurrencyEarnedModalSeedsAnimation_ResponseAdapter.nullable())

  private val showProgressBarDelegate: MutableMap<String, Any?> = __fields

  private val leadingScreensDelegate: MutableMap<String, Any?> = __fields

  init {
    // The typename is set at construction, so it is already present before the caller assigns any
    // field.
    __typename = "CurrencyEarnedModal"
  }

  var modalReason: CurrencyEarnedModalReason
      by modalReasonDelegate

  var modalFlow: CurrencyEarnedModalFlowMap
       by modalFlowDelegate

  var seedsAnimation: CurrencyEarnedModalSeedsAnimation?
      by seedsAnimationDelegate

  var showProgressBar: Boolean?
      by showProgressBarDelegate

  var leadingScreens: List<CurrencyEarnedModalScreenMap>?
      by leadingScreensDelegate

  override fun build(): CurrencyEarnedModalMap {
    return CurrencyEarnedModalMap(__fields = __fields)
  }
}
