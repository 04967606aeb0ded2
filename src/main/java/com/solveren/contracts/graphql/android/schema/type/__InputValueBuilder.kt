/*
 * Mirrors the field builder for input values: delegated properties store into the inherited
 * __fields map, and build wraps it as an __InputValueMap.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class __InputValueBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<__InputValueMap>(customScalarAdapters) {
  var name: String by __fields

  var description: String? by __fields

  var type: __TypeMap by __fields

  var defaultValue: String? by __fields

  var isDeprecated: Boolean by __fields

  var deprecationReason: String? by __fields

  override fun build(): __InputValueMap = __InputValueMap(__fields)

  /**
   * Set at construction so it comes before any assignments by the caller.
   */
  init {
    __typename = "__InputValue"
  }
}
