/*
 * Wraps a Retrofit call so request() reports a tagged copy of its request; every other method
 * forwards to the wrapped call.
 */
package com.solveren.network.retrofit

import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class TaggedCall<T : Any>(
    private val delegate: Call<T>,
    private val tagged: Request
) : Call<T> {
    override fun clone(): Call<T> = delegate.clone()

    override fun cancel() = delegate.cancel()

    override fun enqueue(callback: Callback<T>) = delegate.enqueue(callback)

    override fun execute(): Response<T> = delegate.execute()

    override fun isCanceled() = delegate.isCanceled

    override fun isExecuted() = delegate.isExecuted

    /**
     * Only this method uses the tagged request; the delegate still runs its own.
     */
    override fun request(): Request = tagged

    override fun timeout(): Timeout = delegate.timeout()
}
