/*
 * Collects Button fields into ObjectBuilder's string-keyed map, then build() wraps that map in a
 * ButtonMap. Text and target go straight into the map. Style and size pass through nullable enum
 * response adapters via BuilderProperty.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.nullable
import com.solveren.contracts.graphql.android.schema.type.adapter.ButtonSize_ResponseAdapter
import com.solveren.contracts.graphql.android.schema.type.adapter.ButtonStyle_ResponseAdapter

class ButtonBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<ButtonMap>(customScalarAdapters) {
  var text: String by __fields

  var target: String by __fields

  /**
   * Unlike text and target, style and size are read and written through the enum's response
   * adapter. They are nullable, so they may be set to null.
   */
  var style: ButtonStyle? by BuilderProperty(ButtonStyle_ResponseAdapter.nullable())

  var size: ButtonSize? by BuilderProperty(ButtonSize_ResponseAdapter.nullable())

  init {
    // Set at construction, so every map from build() carries the Button typename.
    __typename = "Button"
  }

  override fun build(): ButtonMap = ButtonMap(__fields)
}
