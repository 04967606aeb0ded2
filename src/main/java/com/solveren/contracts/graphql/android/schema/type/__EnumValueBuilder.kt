/*
 * Fills a field map for a GraphQL __EnumValue object through delegated properties and wraps it in
 * __EnumValueMap on build.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class __EnumValueBuilder(
   customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<__EnumValueMap>(customScalarAdapters) {
    var name: String by __fields

    var description: String? by __fields

    var isDeprecated: Boolean by __fields

    var deprecationReason: String? by __fields

    init {
        // Runs at construction, so the type name is set before the caller's block touches any
        // field.
        __typename = "__EnumValue"
    }

    override fun build(): __EnumValueMap = __EnumValueMap(
        __fields = __fields
    )
}
