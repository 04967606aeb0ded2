/*
 * Fills a ToolMetadata: the nullable successKitMetadata property is stored in the inherited
 * __fields map, __typename is preset at construction, and build wraps that map as a
 * ToolMetadataMap.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class ToolMetadataBuilder(customScalarAdapters: CustomScalarAdapters): ObjectBuilder<ToolMetadataMap>(customScalarAdapters) {
    var successKitMetadata: SuccessKitMetadataMap? by __fields
    init {
        __typename = "ToolMetadata"
    }
    override fun build(): ToolMetadataMap = ToolMetadataMap(__fields)
}
