package com.solveren.network.retrofit

import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * A converter factory which forwards to other known factories to provide
 * conversion functionality and wraps their converter in one that returns
 * null values for 0-length responses.
 */
internal class NullOrEmptyConverterFactory : Converter.Factory() {
    /**
     * The delegate is looked up once per type here, not once per response.
     */
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        // fetch the "next" converter which will actually perform
        // type-specific conversion from response body
        val delegate = retrofit.nextResponseBodyConverter<Any>(
            this,
            type,
            annotations
        )

        return Converter<ResponseBody, Any?> {
            // Only a length of exactly zero gives null; OkHttp reports an unknown length as -1, so
            // such bodies still go to the delegate.
            if (it.contentLength() != 0L) {
                delegate.convert(it)
            } else {
                null
            }
        }
    }
}
