/*
 * Collects __Field values into the inherited __fields map through delegated properties, then wraps
 * that map as a __FieldMap in build.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class __FieldBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<__FieldMap>(customScalarAdapters) {
  /**
   * Reading a property before assigning it throws NoSuchElementException.
   */
  var name: String by __fields

  var description: String? by __fields

  var args: List<__InputValueMap> by __fields

  var type: __TypeMap by __fields

  var isDeprecated: Boolean by __fields

  var deprecationReason: String? by __fields

  override fun build(): __FieldMap = __FieldMap(__fields)

  init {
    __typename = "__Field"
  }
}
