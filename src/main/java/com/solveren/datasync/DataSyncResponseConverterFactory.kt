package com.solveren.datasync

import com.solveren.datasync.model.DataSyncResponse
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Hands [DataSyncResponse] bodies to [DataSyncResponseConverter], which streams them; other types
 * are left to the converters added after this one.
 */
internal class DataSyncResponseConverterFactory : Converter.Factory() {
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<ResponseBody, *>? =
        if (type == DataSyncResponse::class.java) DataSyncResponseConverter() else null
}
