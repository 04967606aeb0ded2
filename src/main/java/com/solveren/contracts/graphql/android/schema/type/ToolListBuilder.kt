/*
 * Fills a ToolList: tools is stored in the inherited __fields map, __typename is preset at
 * construction, and build wraps that map as a ToolListMap.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class ToolListBuilder(customScalarAdapters: CustomScalarAdapters): ObjectBuilder<ToolListMap>(customScalarAdapters) {
    var tools: List<ToolMap> by __fields
    init {
        __typename = "ToolList"
    }
    override fun build(): ToolListMap = ToolListMap(__fields)
}
