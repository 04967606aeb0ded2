package com.solveren.network.retrofit

import com.solveren.network.http.RequestTagger
import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Wraps each adapter of [outer] in a [TaggingCallAdapter], so every adapted call carries the
 * call-site tag. Types that [outer] does not handle are left to the next factory.
 */
internal class TaggingCallAdapterFactory(
    private val outer: CallAdapter.Factory,
    private val tagger: RequestTagger,
) : CallAdapter.Factory() {

    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): CallAdapter<*, *>? {
        @Suppress("UNCHECKED_CAST")
        val delegate = outer.get(returnType, annotations, retrofit) as CallAdapter<Any, Any>?
            ?: return null
        return TaggingCallAdapter(delegate, tagger)
    }
}
