/*
 * Builds a ShareableVideoMap by applying block to a new ShareableVideoBuilder given the scope's
 * customScalarAdapters.
 */
@file:JvmName("ShareableVideoKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildShareableVideo(block: ShareableVideoBuilder.() -> Unit): ShareableVideoMap =
    ShareableVideoBuilder(this.customScalarAdapters).apply(block).build()
