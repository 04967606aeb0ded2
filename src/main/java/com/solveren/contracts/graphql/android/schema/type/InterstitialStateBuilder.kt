/*
 * Fills an InterstitialState object: shownCount is kept in the inherited __fields map,
 * lastShownDate is delegated to a BuilderProperty with a nullable LocalDate adapter, and build
 * wraps __fields in an InterstitialStateMap.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.adapter.JavaLocalDateAdapter
import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.nullable

class InterstitialStateBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<InterstitialStateMap>(customScalarAdapters) {
  private val shownCountDelegate: MutableMap<String, Any?> = __fields

  private val lastShownDateDelegate = BuilderProperty<java.time.LocalDate?>(JavaLocalDateAdapter.nullable())

  init {
    __typename = "InterstitialState"
  }

  /**
   * The getter casts through Number, so a stored Long also reads back as an Int. Reading before
   * setting throws NoSuchElementException.
   */
  var shownCount: kotlin.Int
    set(value) {
      shownCountDelegate["shownCount"] = value
    }
    get() = (shownCountDelegate.getValue("shownCount") as kotlin.Number).toInt()

  var lastShownDate: java.time.LocalDate? by lastShownDateDelegate

  override fun build(): InterstitialStateMap = InterstitialStateMap(__fields = __fields)
}
