/*
 * Collects AudioResource fields in the inherited __fields map and wraps that map in an
 * AudioResourceMap on build.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class AudioResourceBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<AudioResourceMap>(customScalarAdapters){
    /**
     * Stored under the key url, so reading it before it is set throws.
     */
    var url : String by __fields

    init {
        this.__typename = "AudioResource"
    }

    override fun build(): AudioResourceMap = AudioResourceMap(__fields)
}
