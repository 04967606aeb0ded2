/*
 * Collects WeightGraphPlateauAd fields into the inherited __fields map through delegated
 * properties, then wraps that map in a WeightGraphPlateauAdMap when build is called. The type name
 * is set at construction, and callers may set the other fields in any order before building.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.adapter.JavaLocalDateAdapter
import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.nullable
import java.time.LocalDate

class WeightGraphPlateauAdBuilder internal constructor(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<WeightGraphPlateauAdMap>(customScalarAdapters) {
  var heading: String? by __fields

  var title: String? by __fields

  var imageUrl: String? by __fields

  var text: String? by __fields

  var buttonLeft: ButtonMap? by __fields

  var buttonRight: ButtonMap? by __fields

  var medWeightInKg: Double? by __fields

  /**
   * Unlike the other properties, the date goes through the nullable LocalDate adapter instead of
   * being put into __fields directly.
   */
  var medWeightDate: LocalDate? by BuilderProperty(JavaLocalDateAdapter.nullable())

  init {
    // Set up front so every built map carries its concrete type name, which marks it as this type
    // among content-screen contents.
    this.__typename = "WeightGraphPlateauAd"
  }

  override fun build(): WeightGraphPlateauAdMap = WeightGraphPlateauAdMap(__fields)
}
