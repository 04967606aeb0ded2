package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

/**
 * build() runs after the block, capturing every field it set.
 */
fun BuilderScope.buildAudioResource(block : AudioResourceBuilder.() -> Unit ) : AudioResourceMap {
    val builder = AudioResourceBuilder(customScalarAdapters)
    block.invoke(builder)
    return builder.build()
}
