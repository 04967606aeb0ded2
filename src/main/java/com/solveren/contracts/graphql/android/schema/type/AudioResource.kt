/*
 * Declares the AudioResource object type and gives two ways to get an AudioResourceBuilder: the
 * companion factory and the buildAudioResource scope function.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.BuilderScope

/**
 * A resource such as an audio meditation.
 */
class AudioResource {
  companion object : BuilderFactory<AudioResourceBuilder> {
    /**
     * Only the name is registered, with no fields or interfaces attached.
     */
    val type: ObjectType = ObjectType.Builder("AudioResource").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): AudioResourceBuilder =
        AudioResourceBuilder(customScalarAdapters)
  }
}

/**
 * Unlike buildOtherAssignment, this sets no typename after block, so the result holds only what
 * block set.
 */
fun BuilderScope.buildAudioResource(block : AudioResourceBuilder.() -> Unit ) : AudioResourceMap {
    val builder = AudioResourceBuilder(customScalarAdapters)
    block.invoke(builder)
    return builder.build()
}
