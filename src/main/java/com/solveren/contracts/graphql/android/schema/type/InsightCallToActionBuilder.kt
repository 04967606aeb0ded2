/*
 * Fills an InsightCallToAction object as a string-keyed map: the text and link accessors read and
 * write the __fields map inherited from ObjectBuilder, and build hands that same map to
 * InsightCallToActionMap.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class InsightCallToActionBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<InsightCallToActionMap>(customScalarAdapters) {
  private val textDelegate: MutableMap<String, Any?> = __fields

  private val linkDelegate: MutableMap<String, Any?> = __fields

  init {
    __typename = "InsightCallToAction"
  }

  /**
   * The getter uses getValue, so reading text or link before assigning it throws
   * NoSuchElementException.
   */
  var text: kotlin.String
    set(value) {
      textDelegate["text"] = value
    }
    get() = textDelegate.getValue("text") as kotlin.String

  var link: kotlin.String
    set(value) {
      linkDelegate["link"] = value
    }
    get() = linkDelegate.getValue("link") as kotlin.String

  override fun build(): InsightCallToActionMap = InsightCallToActionMap(__fields = __fields)
}
