/*
 * Adapts each Retrofit call by tagging its request with a CallSiteThrowable and handing a
 * TaggedCall around it to the delegate adapter, whose response type it reports unchanged.
 */
package com.solveren.network.retrofit

import com.solveren.network.http.CallSiteThrowable
import com.solveren.network.http.RequestTagger
import com.solveren.network.http.describe
import okhttp3.Request
import retrofit2.Call
import retrofit2.CallAdapter
import java.lang.reflect.Type

internal class TaggingCallAdapter(
    private val delegate: CallAdapter<Any, Any>,
    private val tagger: RequestTagger
) : CallAdapter<Any, Any> {

    override fun responseType(): Type = delegate.responseType()

    override fun adapt(call: Call<Any>): Any = with(call) {
        val request: Request = request()
        // fillInStackTrace records the stack at adapt time, which Retrofit reaches when a service
        // method is invoked.
        val tagged = request.newBuilder()
            .tag(
                CallSiteThrowable::class.java,
                CallSiteThrowable(request.describe()).fillInStackTrace()
            )
            .build()

        delegate.adapt(TaggedCall(call, tagged))
    }
}
