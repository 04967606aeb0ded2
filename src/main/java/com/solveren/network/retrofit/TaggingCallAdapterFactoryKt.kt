/*
 * Wraps a factory: the receiver becomes the outer factory of a TaggingCallAdapterFactory using the
 * given tagger.
 */
@file:JvmName("TaggingCallAdapterFactoryKt")

package com.solveren.network.retrofit

import com.solveren.network.http.RequestTagger
import retrofit2.CallAdapter

public fun CallAdapter.Factory.withTagging(tagger: RequestTagger): CallAdapter.Factory =
    TaggingCallAdapterFactory(
        outer = this,
        tagger = tagger
    )
